package com.norvitra.core

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.base_features.app_localization.utils.LanguageManager
import com.app.base_features.shared_preferences.SharedPreferenceManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.norvitra.QuixVpnApp
import com.norvitra.R
import com.norvitra.base_features.ads.AdIds
import com.norvitra.base_features.ads.AdsManager
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.app_firebase.AppRemoteConfigQuix
import com.norvitra.base_features.app_subscription.QonversionManager
import com.norvitra.base_features.dialogs.showFirstTimeGiftDialog
import com.norvitra.base_features.extensions.log
import com.norvitra.base_features.extensions.snackBar
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.extensions.getColorFromAttr
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.openInBrowser
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.startMarquee
import com.norvitra.base_features.extensions.startShakeLoop
import com.norvitra.base_features.languages.ui.activities.LanguageActivity
import com.norvitra.base_features.promotion_screen.PromotionActivity
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.base_features.update_review.AppUpdateAndReview
import com.norvitra.core.utils.NavigationUtils
import com.norvitra.features.MyVpnManager
import com.norvitra.features.help_and_support.ui.activities.HelpAndSupportActivity
import com.norvitra.features.ip_information.IpInformationActivity
import com.norvitra.features.list_server.data_model_list.ServerCountries
import com.norvitra.features.open_vpn.CheckInternetConnection
import com.norvitra.features.private_browser.PrivateBrowserActivity
import com.norvitra.features.protocol.ProtocolManager
import com.norvitra.features.protocol.VpnChecker
import com.norvitra.features.select_server.SelectServerActivity
import com.norvitra.features.sign_up_sign_in.sign_in.InfoSignInActivity
import com.norvitra.features.sign_up_sign_in.sign_in.SignInActivity
import com.norvitra.features.split_switch.SplitSwitchActivity
import org.greenrobot.eventbus.EventBus

class MainActivity : AppCompatActivity() , SharedPreferences.OnSharedPreferenceChangeListener{

companion object{
    /**
     * The started MainActivity always carries the extra loadAd=true.
     */
    fun startMainActivity(activity: Activity){
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("loadAd",true)
        NavigationUtils.startActivityWithAnim(activity, intent, true)
    }
}

    private var connection: CheckInternetConnection? = null
    private var mDatabase: DatabaseReference? = null
    private var vpnIntent: Intent? = null
    private var currentLanguageCode: String = ""
    private val handler = Handler(Looper.getMainLooper())
    private var calledFrom: String? = null
    var connectText: String = ""
    private val commonClickListener: (View) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView, so whatever language it sets is in
        // place before the layout and strings load.
        LanguageManager.initLanguage(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))
        AppFirebaseCustomEvents.eventLog(applicationContext, "A_main_screen_launch")
        loadDisconnectedNativeAd()
        // Any exception from reading the chat URL is swallowed, and the live-chat view keeps its
        // layout state.
        try {
            val aChatUrl = AppRemoteConfigQuix.aChatUrl

            // Null leaves the live-chat view untouched, empty hides it, and any other value shows
            // it. The click reads the URL again, so it uses whatever value the config holds at
            // click time.
            if (aChatUrl == null) {
                // do nothing
            } else {
                runOnUiThread {
                    if (aChatUrl.length > 0) {
                        binding.clLiveChat?.show()
                        binding.clLiveChat?.setSafeOnClickListener {
                            AppRemoteConfigQuix.aChatUrl?.let { url -> openInBrowser(url) }
                        }
                    } else {
                        binding.clLiveChat?.hide()
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The default is true, so a missing key means this screen has not been opened before.
        val isFirstTime = SharedPreferenceManager.getBoolean(applicationContext, "isFirstTimeMainActivity", true)


        // The default is true, so a missing key means the gift dialog has not been completed.
        val isFirstTimeGiftBox = SharedPreferenceManager.getBoolean(applicationContext, "isFirstTimeGiftBoxShown", true)
        
        // Only show rating dialog on subsequent openings (not on first launch)
        if (!isFirstTime && !MyVpnManager.isMyVpnConnected(applicationContext)) {
            val lastReviewTime = SharedPreferenceManager.getLong(applicationContext, "lastReviewTime", 0L)
            val currentTime = System.currentTimeMillis()
            // 21600 s × 1000 = 21,600,000 ms.
            val cooldownPeriod = 21600 * 1000L // 6 hours in milliseconds

            // Check if enough time has passed since last rating dialog
            if (currentTime - lastReviewTime > cooldownPeriod) {
                try {
                    val appUpdateAndReview = AppUpdateAndReview()
                    appUpdateAndReview.showInAppReview(this)
                    
                    // Update the last review time
                    SharedPreferenceManager.saveLong(applicationContext, "lastReviewTime", currentTime)
                } catch (e: NoClassDefFoundError) {
                    log("AppUpdateAndReview not available: ${e.message}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        // This runs after the review check has read the old value. The first launch therefore
        // skips the rating dialog, and later launches allow it.
        if (isFirstTime) {
            SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeMainActivity", false)
        }

        // For non-subscribers the flag is cleared only in onDismissed. If the app closes while the
        // dialog is open, the gift dialog shows again on the next launch. Subscribed users get the
        // flag cleared at once and never see it.
        if (isFirstTimeGiftBox) {
            if (!QuixVpnApp.isUserSubscribed()) {
                showFirstTimeGiftDialog(
                    this,
                    onReactClicked = {
                        showAdTimerDialog { }
                    },
                    onSubClicked = {
                        val subIntent = QonversionManager.getSubscriptionIntent(
                            this,
                            "main",
                            true
                        )
                        subIntent?.let { startActivity(it) }
                    },
                    onDismissed = {
                        SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeGiftBoxShown", false)
                    }
                )
            } else {
                SharedPreferenceManager.saveBoolean(applicationContext, "isFirstTimeGiftBoxShown", false)
            }
        }


        calledFrom = "resume"
        binding.tvServerSelectionCountry.startMarquee()
        binding.imageView?.startShakeLoop()
        setDataInViews()
        // This text is the snackbar message for every guarded click that is refused.
        connectText = getString(R.string.please_wait_while_we_are_establishing_your_connection)


        try {
            val appUpdateAndReview = AppUpdateAndReview()
            appUpdateAndReview.checkForAppUpdate(this)
        } catch (e: NoClassDefFoundError) {
            log("AppUpdateAndReview not available: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This loads the stored first-connection flag into AppConstants, treating a missing value
        // as true.
        AppConstants.setFirstTimeConnection(
            SharedPreferenceManager.getBoolean(
                applicationContext,
                AppConstants.isFirstTimeConnectionKey(),
                true
            )
        )

        // The deal banner visibility follows the remote flag each time the screen is created.
        if (AppRemoteConfigQuix.a_offer_floating) binding.clDealBanner.show()
        else binding.clDealBanner.hide()

        binding.clIpInfoMain?.hide()


        binding.ivPremium.playAnimation()
        binding.ivPremium.setAnimation("crown.json")

        binding.ivStealth.playAnimation()
        binding.ivStealth.setAnimation("carnival-mask.json")
        binding.ivStealth.setSafeOnClickListener { }

        manager = ReviewManagerFactory.create(applicationContext)
        mDatabase = FirebaseDatabase.getInstance().reference



        val applicationContext = applicationContext
        AppFirebaseCustomEvents.logEvent(applicationContext, "a_Main_screen_Launch")

        binding.tvTime.text = "00:00:00"
        // The running state is recomputed from VpnChecker on every creation, and the status view
        // is set from that value.
        QuixVpnApp.setVpnRunning(VpnChecker.shouldUpdateApp(applicationContext))
        status(if (QuixVpnApp.isVpnRunning()) "CONNECTED" else "DISCONNECTED")
        val serverDataSpf = QuixVpnApp.getServerDataSpf(applicationContext)

        log(("NiloServertest:0$serverDataSpf"))

        // VpnService.prepare returns null when VPN consent is already granted. Otherwise it
        // returns an Intent that must be launched to ask the user.
        vpnIntent = VpnService.prepare(applicationContext)
        connection = CheckInternetConnection()
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val prefs = SharedPreferenceManager.getSpf(applicationContext)
        // SharedPreferences keeps only weak references to listeners. Registering the activity
        // itself keeps the listener alive as long as the activity.
        prefs.registerOnSharedPreferenceChangeListener(this)

        ProtocolManager.getSavedProtocol(this) {
            setProtocol(it)
        }

        // This is null when no server response has been stored yet.
        val conList: ArrayList<ServerCountries>? = QuixVpnApp.getDataResponse()?.data?.servers

        // The saved server is applied only if it equals an entry in the current server list. With
        // no list loaded, the stored default is reapplied and default data shown.
        if (conList != null) {
            for (entirelist in conList) {
                if (serverDataSpf == entirelist) {
                    log(("NiloServertest:1$serverDataSpf"))
                    QuixVpnApp.setServer(applicationContext, serverDataSpf)
                    setDataInViews()
                }
            }
        } else {
            val defaultServer = QuixVpnApp.getServer(applicationContext)
            QuixVpnApp.setServer(applicationContext, defaultServer)
            log(("NiloServertest:1$serverDataSpf"))

            setDefaultData()

        }



        binding.ivPremium.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_subs_click"
            )
            // When this guard returns false, the click only shows connectText in a snackbar and
            // the subscription screen is not opened.
            if (!getIvPremiumClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "crown",
                true
            )
            subIntent?.let { startActivity(it) }
        }

        binding.clUnlockPremiumBanner?.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_unlock_premium_banner_click"
            )
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "main",
                true
            )
            subIntent?.let { startActivity(it) }
        }

        binding.clUnlockPremiumBannerDrawer?.setSafeOnClickListener {
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_unlock_premium_banner_drawer_click"
            )
            // The drawer is closed before the subscription screen opens.
            binding.drawerLayout.closeDrawer(binding.navView)
            val subIntent = QonversionManager.getSubscriptionIntent(
                this@MainActivity,
                "main",
                true
            )
            subIntent?.let { startActivity(it) }
        }




        binding.clDealBanner.setSafeOnClickListener {
            if (!getClCultureBannerClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.logEvent(applicationContext, "a_Banner_click")
            val intent = Intent(this, PromotionActivity::class.java)
            startActivity(intent)

        }
        val endDate = AppRemoteConfigQuix.endTime
        // endTime is in seconds, hence the multiplication by 1000. For example, an end 3,600 s
        // from now gives 3,600,000 ms left. A zero or past end gives a value of 0 or less and
        // shows zeros.
        val remainingTimeInMillis = endDate * 1000L - System.currentTimeMillis()
        if (remainingTimeInMillis > 0) startTimer1(remainingTimeInMillis)
        else {
            binding.tvDays!!.text = "00"
            binding.tvHours!!.text = "00"
            binding.tvMinutes.text = "00"
        }

        // The connect area and the status image share one listener so that both behave the same.
        binding.clConnect.setSafeOnClickListener(commonClickListener)
        binding.ivStatusImage.setSafeOnClickListener(commonClickListener)
        binding.tvAddMoreTime.startMarquee()
        binding.clAddMoreTime.setSafeOnClickListener {
            if (!getClAddMoreTimeClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            // Any one of subscription, unlimited time or lifetime counts as already paid, so no
            // ad-timer dialog is shown.
            val isUserSubscribed =
                QuixVpnApp.isUserSubscribed() || QuixVpnApp.isUserUnlimitedTime() || QuixVpnApp.isUserLifetime()
            if (!isUserSubscribed) {
                showAdTimerDialog { }
            } else {
                toast(this, getString(R.string.you_are_already_subscribed))

            }
        }

        binding.ivDrawerButton.setSafeOnClickListener {
            if (!getIvDrawerButtonClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            binding.drawerLayout.openDrawer(binding.navView)
        }

        binding.btnCancelDrawer.setSafeOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navView)
        }

        binding.btnInfoUser.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_btn_click"
            )
            InfoSignInActivity.startInfoSignInActivity(this,true)
            // Here the drawer closes 1500 ms after the info screen starts; the other drawer items
            // close it immediately.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.btnCancelDrawer.performClick()
                },
                1500
            )
        }

        binding.ivAppIcon.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_Image_click"
            )
            InfoSignInActivity.startInfoSignInActivity(this,true)
            binding.btnCancelDrawer.performClick()

        }
        binding.tvAppName.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Info_Name_click"
            )
            InfoSignInActivity.startInfoSignInActivity(this,true)
            binding.btnCancelDrawer.performClick()
        }


        binding.clIpInformation.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_MyIp_click"
            )
            val intent = Intent(this,IpInformationActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }

        binding.clSplitSwitch.setSafeOnClickListener{
            startActivity(SplitSwitchActivity.getIntent(this))
        }


        binding.clFavourite.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Favourite_Location_click"
            )
            // The favourites list uses the same request code as normal server selection, so both
            // results are handled the same way.
            startActivityForResult(
                SelectServerActivity.getIntent(
                    applicationContext,
                    QuixVpnApp.isVpnRunning(),
                    binding.tvServerSelectionCountry.text.toString(),
                    isFavourite = true,
                ),
                SELECT_SERVER_REQUEST_CODE
            )
            binding.btnCancelDrawer.performClick()

        }

        binding.ivStealth.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Main_Stealth_Mode_click"
            )
            val intent = Intent(this, ProtocolActivity::class.java)
            startActivity(intent)
        }


        binding.clProtocol.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Protocol_click"
            )
            val intent = Intent(this, ProtocolActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }

        binding.clThemes.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Theme_click"
            )
            this.showThemeSelectionDialog(this)
            binding.btnCancelDrawer.performClick()
        }

        binding.clLanguages.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Language_click"
            )
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            binding.btnCancelDrawer.performClick()
        }



        binding.clHelpAndSupport.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Help_Support_click"
            )
            startActivity(HelpAndSupportActivity.getIntent(this))
            binding.btnCancelDrawer.performClick()
        }

        binding.clPrivacyPolicy.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Privacy_policy_click"
            )
            openInBrowser("https://www.sample-app.example/privacy-policy/")
            binding.btnCancelDrawer.performClick()
        }

        binding.clTermsOfUse.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Term_of_use_click",
            )
            openInBrowser("https://www.sample-app.example/terms-of-service/")
            binding.btnCancelDrawer.performClick()
        }

        binding.clRateUs.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Rate_Us_click"
            )
            showRateUsDialog()
            binding.btnCancelDrawer.performClick()
        }

        binding.clShare.setOnClickListener {
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_Share_App_click"
            )
            shareApp()
            binding.btnCancelDrawer.performClick()
        }

        // This forwards to the live-chat click. Nothing happens when clLiveChat is null or the
        // chat URL was null or empty, because then no chat listener was set.
        binding.clContactUs.setOnClickListener {
            binding.clLiveChat?.performClick()
        }

        binding.clSeverSelection.setSafeOnClickListener {
            if (!getClSeverSelectionClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_select_sever"
            )
            // The interstitial is shown only when both remote flags are on. The server screen then
            // starts from the ad callback, and its arguments are read at that moment, not at tap
            // time.
            if (AppRemoteConfigQuix.a_ads_server_inter_enabled && AppRemoteConfigQuix.androidAds) {
                AdsManager.showInterstitialOnDemand(
                    activity = this@MainActivity,
                    adUnitId = AdIds.selectServerInterId()
                ) {
                    startActivityForResult(
                        SelectServerActivity.getIntent(
                            applicationContext,
                            QuixVpnApp.isVpnRunning(),
                            binding.tvServerSelectionCountry.text.toString(),
                            isFavourite = false
                        ),
                        SELECT_SERVER_REQUEST_CODE
                    )
                }
            } else {
                startActivityForResult(
                    SelectServerActivity.getIntent(
                        applicationContext,
                        QuixVpnApp.isVpnRunning(),
                        binding.tvServerSelectionCountry.text.toString(),
                        isFavourite = false
                    ),
                    SELECT_SERVER_REQUEST_CODE
                )
            }
        }

        // This repeats the clSeverSelection handler, guard included, so a change to one must be
        // made in both.
        binding.clSever.setSafeOnClickListener {
            if (!getClSeverSelectionClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }
            AppFirebaseCustomEvents.eventLog(
                applicationContext,
                "A_main_screen_select_sever"
            )
            if (AppRemoteConfigQuix.a_ads_server_inter_enabled && AppRemoteConfigQuix.androidAds) {
                AdsManager.showInterstitialOnDemand(
                    activity = this@MainActivity,
                    adUnitId = AdIds.selectServerInterId()
                ) {
                    startActivityForResult(
                        SelectServerActivity.getIntent(
                            applicationContext,
                            QuixVpnApp.isVpnRunning(),
                            binding.tvServerSelectionCountry.text.toString(),
                            isFavourite = false
                        ),
                        SELECT_SERVER_REQUEST_CODE
                    )
                }
            } else {
                startActivityForResult(
                    SelectServerActivity.getIntent(
                        applicationContext,
                        QuixVpnApp.isVpnRunning(),
                        binding.tvServerSelectionCountry.text.toString(),
                        isFavourite = false
                    ),
                    SELECT_SERVER_REQUEST_CODE
                )
            }
        }

        binding.navView.setBackgroundColor(getColorFromAttr(this,R.attr.themeColor))

        binding.btnLogin.setSafeOnClickListener{
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Drawer_sign_in_click"
            )
            SignInActivity.startSingInActivity(this,true)
            binding.btnCancelDrawer.performClick()
        }

        binding.llBrowser.setSafeOnClickListener {
            if (!getClAddMoreTimeClick()) {
                snackBar(applicationContext, connectText)
                return@setSafeOnClickListener
            }


            // The browser tab is highlighted and home is dimmed. After 1000 ms the colours swap
            // back, so home is highlighted when the user returns.
            binding.tvBrowser.setTextColor(getColorFromAttr(this,R.attr.colorPrimary))
            binding.ivBrowser.imageTintList =
                ColorStateList.valueOf(getColorFromAttr(this,R.attr.colorPrimary))
            binding.tvHomeMain.setTextColor(getColorFromAttr(this,R.attr.subTextColor))
            binding.ivHomeMain.imageTintList =
                ColorStateList.valueOf(getColorFromAttr(this,R.attr.subTextColor))
            AppFirebaseCustomEvents.logEvent(
                applicationContext,
                "a_Main_Private_Browser_click"
            )
            val intent = Intent(this, PrivateBrowserActivity::class.java)
            startActivity(intent)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvHomeMain.setTextColor(getColorFromAttr(this,R.attr.colorPrimary))
                binding.ivHomeMain.imageTintList =
                    ColorStateList.valueOf(getColorFromAttr(this,R.attr.colorPrimary))
                binding.tvBrowser.setTextColor(getColorFromAttr(this,R.attr.subTextColor))
                binding.ivBrowser.imageTintList =
                    ColorStateList.valueOf(getColorFromAttr(this,R.attr.subTextColor))
            },1000)
        }

        // This is recorded last and holds the language code this screen was built with.
        currentLanguageCode = LanguageManager.getLanguageCode(this)
    }

}
