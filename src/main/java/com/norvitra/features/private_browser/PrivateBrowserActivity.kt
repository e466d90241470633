/*
 * Hosts a WebView that loads typed addresses or search terms and tries to leave nothing behind.
 * onCreate turns off cookies and caching and clears history after each page. load turns the typed
 * text into a URL and swaps the intro views for the WebView. onDestroy wipes history, cache and
 * cookies before destroying the WebView.
 */
package com.norvitra.features.private_browser

import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norvitra.R
import com.norvitra.base_features.app_firebase.AppFirebaseCustomEvents
import com.norvitra.base_features.extensions.hide
import com.norvitra.base_features.extensions.setSafeOnClickListener
import com.norvitra.base_features.extensions.setupEdgeToEdge
import com.norvitra.base_features.extensions.show
import com.norvitra.base_features.extensions.toast
import com.norvitra.base_features.theme.ThemesManager
import com.norvitra.databinding.ActivityPrivateBrowserBinding

/** A browser that keeps no history, cookies or cache. */
class PrivateBrowserActivity : AppCompatActivity() {

    companion object {
        /**
         * Search terms are appended after q= once Uri.encode has percent-encoded them.
         */
        const val SEARCH_URL = "https://duckduckgo.com/?q="
    }

    private val binding: ActivityPrivateBrowserBinding by lazy {
        ActivityPrivateBrowserBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // edge to edge
        setupEdgeToEdge(binding.main, ThemesManager.isDarkMode(applicationContext))

        // CookieManager is one per process, so this turns cookies off for every WebView in the
        // app, not just this one.
        CookieManager.getInstance().setAcceptCookie(false)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // no way back through earlier pages
                view.clearHistory()
            }
        }

        // Only the keyboard's search action is consumed, by returning true; other actions return
        // false and keep their default handling.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Browser_search")
                load(binding.edtSearch.text.toString().trim())
                true
            } else false
        }

        binding.btnClose.setSafeOnClickListener {
            AppFirebaseCustomEvents.logEvent(context = applicationContext, key = "a_Browser_close")
            finish()
        }
    }

    private fun load(text: String) {
        // Empty input, already trimmed by the caller, stops here with a hint, and the intro views
        // stay visible.
        if (text.isEmpty()) {
            toast(getString(R.string.browser_enter_address))
            return
        }
        // an address has a dot and no spaces; anything else is searched for
        val url = when {
            text.startsWith("http://") || text.startsWith("https://") -> text
            text.contains('.') && !text.contains(' ') -> "https://$text"
            else -> SEARCH_URL + Uri.encode(text)
        }
        binding.imgLogo.hide()
        binding.txtTitle.hide()
        binding.txtPrivateMode.hide()
        binding.txtDescription.hide()
        binding.txtPrivacyInfo.hide()
        binding.webView.show()
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Cleanup runs before destroy, since the WebView is unusable afterwards; clearCache(true)
        // also removes the disk files.
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        binding.webView.destroy()
        super.onDestroy()
    }
}
