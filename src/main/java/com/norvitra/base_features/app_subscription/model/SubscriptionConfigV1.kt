/*
 * Holds one immutable set of settings for a subscription offer screen, with most texts and flags
 * given per weekly, monthly and yearly plan.
 */
package com.norvitra.base_features.app_subscription.model

/**
 * Compares by value and offers copy; defaultPlan and the price locations are plain strings with no
 * checked values, and only yearly and monthly have a price location.
 */
data class SubscriptionConfigV1(
    val benefits: List<String>,
    val closeButtonTime: Double,
    val ctaButtonTextMonthly: String,
    val ctaButtonTextWeekly: String,
    val ctaButtonTextYearly: String,
    val defaultPlan: String,
    val iconUrl: String,
    val planTopViewSingle: Boolean,
    val planTopViewTextMonthly: String,
    val planTopViewTextWeekly: String,
    val planTopViewTextYearly: String,
    val titleText: String,
    val trialTitleTextMonthly: String,
    val trialTitleTextWeekly: String,
    val trialTitleTextYearly: String,
    val trialTitleVisibilityMonthly: Boolean,
    val trialTitleVisibilityWeekly: Boolean,
    val trialTitleVisibilityYearly: Boolean,

    val defaultPriceLocationYearly: String,
    val defaultPriceLocationMonthly: String
)
