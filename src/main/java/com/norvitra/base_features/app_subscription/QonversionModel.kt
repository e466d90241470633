package com.norvitra.base_features.app_subscription

import com.qonversion.android.sdk.dto.products.QProduct

/**
 * A paywall plan: the Qonversion product behind it.
 */
data class QonversionModel(val qProduct: QProduct?)
