// Stand-in for the Qonversion SDK's QRemoteConfig (the SDK is not served here).
package com.qonversion.android.sdk.dto

class QRemoteConfig(val payload: Map<String, Any>)
