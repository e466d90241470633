/*
 * Shows what an IP-information service reports about the device's current public address. onCreate
 * sets up the screen and its back and premium buttons, then fires one GET request whose JSON is
 * parsed into IpInformation. showIpInformation writes each field into its text view, or a
 * placeholder string when the field is null or blank. On a request error only a toast appears.
 */
package com.norvitra.features.ip_information

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityIpInformationBinding

class IpInformationActivity : AppCompatActivity() {

    companion object {
        // the IP-information service: it answers with what it knows of the caller
        const val IP_INFO_URL = "https://ip-info.example/json"
    }

    /**
     * by lazy inflates on first use, which is the setContentView call, so the binding is ready
     * before any listener touches it.
     */
    private val binding: ActivityIpInformationBinding by lazy {
        ActivityIpInformationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // edge to edge
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))

        binding.ivBack.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_MyIp_back")
            finish()
        }

        binding.ivPremium.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_MyIp_premium")
            // The subscription intent can be null, in which case the tap only logs the event.
            QonversionManager.getSubscriptionIntent(activity = this, source = "ip_information", closeOnSuccess = true)
                ?.let { startActivity(it) }
        }

        getIpInformation()
    }

    private fun getIpInformation() {
        // The request is tagged with this activity, so it can be found or cancelled through the
        // library by that tag.
        AndroidNetworking.get(IP_INFO_URL)
            .setTag(this)
            .setPriority(Priority.HIGH)
            .build()
            .getAsObject(IpInformation::class.java, object : ParsedRequestListener<IpInformation> {
                override fun onResponse(response: IpInformation?) {
                    // A null body becomes an all-null IpInformation, so every field then shows the
                    // unknown text rather than the layout's default text.
                    showIpInformation(response ?: IpInformation())
                }

                override fun onError(anError: ANError?) {
                    // On failure the text views keep whatever the layout set, and the request is
                    // not retried.
                    toast(getString(R.string.ip_information_unavailable))
                }
            })
    }

    private fun showIpInformation(info: IpInformation) {
        // an unknown field shows a dash
        fun TextView.setValue(value: String?) {
            // isNullOrBlank treats an empty or all-space string like null, so a service that sends
            // empty fields shows the same placeholder.
            text = if (value.isNullOrBlank()) getString(R.string.ip_unknown) else value
        }
        binding.tvIpAddress.setValue(info.ip)
        binding.tvHostName.setValue(info.hostname)
        binding.tvCity.setValue(info.city)
        binding.tvRegion.setValue(info.region)
        binding.tvCountry.setValue(info.country)
        binding.tvLocation.setValue(info.loc)
        binding.tvISP.setValue(info.isp)
        binding.tvOrg.setValue(info.org)
        // asName is read from the JSON key "as" through its SerializedName annotation, since as is
        // a Kotlin keyword.
        binding.tvAS.setValue(info.asName)
        binding.tvPostal.setValue(info.postal)
        binding.tvTimeZone.setValue(info.timezone)
    }
}
