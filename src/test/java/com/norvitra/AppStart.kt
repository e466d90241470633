/*
 * Starts the app under Robolectric the way the launcher would, with two local HTTP servers whose
 * base URLs reach the networking layer through system properties, then walks the chain of
 * activities the start opens. Each round moves the main looper's clock and, if an activity was
 * started, builds and sets up that one, so the last activity built is the screen reported.
 */
package com.norvitra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvitra.core.AppConstants
import com.norvitra.stubs.IpInfoServer
import com.norvitra.stubs.VpnProviderApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start in its host: launches the manifest's launcher activity with the launcher
 * intent, lets the looper run, follows the activities the start flow opens and prints where it
 * lands and the texts that screen shows, with the stand-in servers the app reaches running on this
 * machine. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val api = VpnProviderApiServer(AppConstants.apiKey).start()
        val ipInfo = IpInfoServer().start()
        System.setProperty("androidnetworking.host.api.proxy.example", api.baseUrl)
        System.setProperty("androidnetworking.host.ip-info.example", ipInfo.baseUrl)
        // The finally block clears both properties and stops both servers even when the run
        // throws, so no later test in the same JVM reaches them.
        try {
            run()
        } finally {
            System.clearProperty("androidnetworking.host.api.proxy.example")
            System.clearProperty("androidnetworking.host.ip-info.example")
            api.stop()
            ipInfo.stop()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launch.component!!.className
        var activity: Activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        // Twenty rounds of 500 ms give the start flow up to 10 s of looper time; a round with no
        // started activity, or one without a component, just moves on.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next: Intent = shadowOf(app).nextStartedActivity ?: return@repeat
            val cls = next.component?.className ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
        }
        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is printed.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and other TextView subclasses land here too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
