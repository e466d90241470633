/*
 * Pairs a profile identifier with its profile string in one read-only value.
 */
package com.norvitra.features.stealth_mode.model

data class VlessProfileModel(
    val profileId: String,
    val vlProfile: String
)
