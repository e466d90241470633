package com.norvitra

import android.app.Application

class QuixVpnApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: QuixVpnApp
            private set
    }
}
