/*
 * Lists every launchable app except this one with a checkbox, and keeps the ticked package names
 * as the excluded set through SplitSwitchUtils. The set is loaded once, edited in memory on each
 * tick and saved in full every time. The first change made while the VPN is running brings up a
 * notice, once per screen.
 */
package com.norvitra.features.split_switch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.databinding.AppItemListBinding
import com.norvitra.databinding.DialogVpnConnectSplitTunnlingBinding

/** The installed apps, each with a switch; a ticked app is left out of the VPN. */
class SplitSwitchActivity : AppCompatActivity() {

    companion object {
        // intent
        fun getIntent(activity: Activity) = Intent(activity, SplitSwitchActivity::class.java)
    }

    /**
     * Limits the reconnect notice to once per screen instance, however many switches change.
     */
    private var noticeShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_split_switch)

        findViewById<android.view.View>(R.id.ivBack)!!.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Split_back")
            finish()
        }

        val excluded = SplitSwitchUtils.getExcludedApps(this).toMutableSet()
        val list = findViewById<LinearLayout>(R.id.llApps)!!
        // apps with a launcher entry, by label
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // queryIntentActivities returns one entry per launcher activity, so an app with several of
        // them is cut to one row by package name. Labels are lowercased so the sort ignores case.
        packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .filter { it.packageName != packageName }
            .sortedBy { it.loadLabel(packageManager).toString().lowercase() }
            .forEach { app ->
                val row = AppItemListBinding.inflate(layoutInflater, list, true)
                row.appName.text = app.loadLabel(packageManager)
                row.appIcon.setImageDrawable(app.loadIcon(packageManager))
                // The checkbox state is set before the listener is attached, so filling the list
                // neither saves nor logs anything.
                row.appCheckbox.isChecked = app.packageName in excluded
                row.appCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Split_app_switch")
                    if (isChecked) excluded.add(app.packageName) else excluded.remove(app.packageName)
                    // The whole set is saved on every change, not just the package that was
                    // toggled.
                    SplitSwitchUtils.saveExcludedApps(this, excluded.toSet())
                    // a running tunnel keeps its old list until it reconnects
                    if (QuixVpnApp.isVpnRunning && !noticeShown) showReconnectNotice()
                }
                // Tapping anywhere on the row toggles the box, which runs the same listener as a
                // tap on the box itself.
                row.root.setOnClickListener { row.appCheckbox.toggle() }
            }
    }

    private fun showReconnectNotice() {
        // The flag is set before the dialog is shown, so a quick second change cannot open a
        // second dialog.
        noticeShown = true
        val dialogBinding = DialogVpnConnectSplitTunnlingBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvOk.setSafeOnClickListener { dialog.dismiss() }
        dialogBinding.ivCross.setSafeOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
