package com.norvitra.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvitra.R

/** The splash: shows the app's name, then hands over to the onboarding route. */
class FirstActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
    }
}
