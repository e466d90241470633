/*
 * Checks that the Robolectric application is QuixVpnApp, that the launcher intent names
 * FirstActivity, and that this activity can be built and set up with that intent.
 */
package com.norvitra

import com.norvitra.core.FirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherStartsFirstActivityInQuixVpnApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is QuixVpnApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(FirstActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(FirstActivity::class.java, launch).setup().get()
        // Passes when either the window is on screen or the activity has not begun finishing.
        assertTrue(activity.window.decorView.isShown || !activity.isFinishing)
    }
}
