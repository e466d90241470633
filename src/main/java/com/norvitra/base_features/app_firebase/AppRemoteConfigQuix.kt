/*
 * Wraps Firebase Remote Config. A map of in-app defaults is registered when the instance is first
 * used, and typed getters read their key again on every access. Nothing here fetches or activates
 * values, so each getter returns its default from the map until other code has done that. The two
 * flow getters parse JSON strings into FlowConfig, falling back to its constructor defaults.
 */
package com.norvitra.base_features.app_firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote-config values the app reads, each with the default the app sets. Every read asks
 * Remote Config, so a fetched value applies from then on.
 */
object AppRemoteConfigQuix {

    /**
     * Each key must match its getter's key exactly, because a key found neither here nor in
     * fetched values reads as false, 0 or an empty string. freeUsageKey defaults to 1000 * 60 =
     * 60000 ms, one minute, and endTime to 0.
     */
    private val defaults: Map<String, Any> = mapOf(
        "androidAds" to true,
        "a_ads_main_native_enabled" to true,
        "a_ads_server_inter_enabled" to true,
        "a_ads_server_native_enabled" to true,
        "a_ads_rewarded_enabled" to true,
        "a_ads_premium_exit_inter_enabled" to true,
        "a_ads_premium_exit_inter_id" to "premium_exit_inter",
        "a_ads_inter_timeout" to 10000L,
        "a_ads_reward_timeout" to 15000L,
        "a_ads_native_loader_timer" to 5000L,
        "a_offer_floating" to true,
        "endTime" to 0L,
        "freeUsageKey" to 1000 * 60L,
        "aChatUrl" to "",
        "aDefaultProtocol" to "WireGuard",
        "wireguardDelay" to 0L,
        "a_onboarding_flow_type" to 1L,
        "flow1Config" to "",
        "flow2Config" to "",
        "str_sub_cta_yearly" to "Continue",
        "str_sub_cta_monthly" to "Continue",
        "str_sub_cta_weekly" to "Continue"
    )

    /**
     * by lazy means the defaults are registered once, on the first getter read, rather than when
     * the object is created.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(defaults) }
    }

    private fun bool(key: String) = remoteConfig.getBoolean(key)
    private fun long(key: String) = remoteConfig.getLong(key)
    private fun string(key: String) = remoteConfig.getString(key)

    val androidAds: Boolean get() = bool("androidAds")
    val a_ads_main_native_enabled: Boolean get() = bool("a_ads_main_native_enabled")
    val a_ads_server_inter_enabled: Boolean get() = bool("a_ads_server_inter_enabled")
    val a_ads_server_native_enabled: Boolean get() = bool("a_ads_server_native_enabled")
    val a_ads_rewarded_enabled: Boolean get() = bool("a_ads_rewarded_enabled")
    val a_ads_premium_exit_inter_enabled: Boolean get() = bool("a_ads_premium_exit_inter_enabled")
    val a_ads_premium_exit_inter_id: String get() = string("a_ads_premium_exit_inter_id")
    val a_ads_inter_timeout: Long get() = long("a_ads_inter_timeout")
    val a_ads_reward_timeout: Long get() = long("a_ads_reward_timeout")
    val a_ads_native_loader_timer: Long get() = long("a_ads_native_loader_timer")

    /** Shows the floating deal banner on the main screen. */
    val a_offer_floating: Boolean get() = bool("a_offer_floating")

    /** The deal's end, in seconds since the epoch. */
    val endTime: Long get() = long("endTime")

    /** A free user's time allowance before any use, in ms. */
    val freeUsageKey: Long get() = long("freeUsageKey")

    /** The live-chat URL; empty hides the live chat. */
    val aChatUrl: String? get() = string("aChatUrl")
    /**
     * "WireGuard" until a fetched value replaces it.
     */
    val aDefaultProtocol: String get() = string("aDefaultProtocol")
    val wireguardDelay: Long get() = long("wireguardDelay")
    val a_onboarding_flow_type: Long get() = long("a_onboarding_flow_type")

    /** The onboarding flow of the first launch: JSON over FlowConfig's defaults. */
    val flow1Config: FlowConfig get() = FlowConfig.fromJson(string("flow1Config"), FlowConfig())

    /** The onboarding flow of later launches. */
    val flow2Config: FlowConfig get() = FlowConfig.fromJson(string("flow2Config"), FlowConfig())

    /**
     * The three paywall button labels, each "Continue" until fetched values replace them.
     */
    val str_sub_cta_yearly: String get() = string("str_sub_cta_yearly")
    val str_sub_cta_monthly: String get() = string("str_sub_cta_monthly")
    val str_sub_cta_weekly: String get() = string("str_sub_cta_weekly")
}
