/*
 * Lets the user choose between two protocols with one switch, where on is Stealth, and holds the
 * choice on screen only until Apply commits it. The listener is attached before the saved protocol
 * is loaded, so loading it can also update the WireGuard marker. The premium icon opens the
 * subscription screen without touching the choice.
 */
package com.norvitra.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityProtocolBinding
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.services.models.ChangeProtocol
import org.greenrobot.eventbus.EventBus

class ProtocolActivity : AppCompatActivity() {

    private val binding: ActivityProtocolBinding by lazy {
        ActivityProtocolBinding.inflate(layoutInflater)
    }

    /**
     * These two strings are the values stored under ProtocolManager.PROTOCOL_KEY. Checked maps to
     * STEALTH and unchecked maps to WIRE_GUARD.
     */
    companion object {
        const val WIRE_GUARD = "WireGuard"
        const val STEALTH = "Stealth"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // edge to edge
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))

        // the switch follows the saved protocol, and WireGuard is marked while it is off
        binding.mySwitchMode.setOnCheckedChangeListener { _, isChecked ->
            binding.ivSelectionWireGuard.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }
        // Any saved name other than STEALTH, including an unknown one, leaves the switch off.
        // Setting a state the switch already has fires no listener, so the WireGuard marker then
        // keeps its layout visibility.
        ProtocolManager.getSavedProtocol(context = this) { protocolName ->
            binding.mySwitchMode.isChecked = protocolName == STEALTH
        }

        // back: nothing is saved
        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Protocol_back")
            finish()
        }

        binding.clWireGuard.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Protocol_wireguard_click")
            // Unchecking runs the listener above, which shows the WireGuard marker; the choice is
            // stored only when Apply is pressed.
            binding.mySwitchMode.isChecked = false
        }

        binding.ivPremium.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Protocol_premium")
            // A null intent from getSubscriptionIntent starts nothing.
            QonversionManager.getSubscriptionIntent(activity = this, source = "protocol", closeOnSuccess = true)
                ?.let { startActivity(it) }
        }

        // apply: save the choice where ProtocolManager reads it and tell the main screen
        binding.btnApply.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Protocol_apply")
            val protocol = if (binding.mySwitchMode.isChecked) STEALTH else WIRE_GUARD
            // The choice is stored before the event is posted, so a subscriber that reads the
            // preference on ChangeProtocol finds the new value.
            SharedPreferenceManager.saveString(applicationContext, ProtocolManager.PROTOCOL_KEY, protocol)
            EventBus.getDefault().post(ChangeProtocol())
            finish()
        }
    }
}
