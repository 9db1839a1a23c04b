/*
 * Shows a single web page in an AgentWeb view under a toolbar, with menu actions to copy the link
 * or open it in an external browser. The title and url come from intent extras that onCreate
 * reads, and the start helper writes them. initViews sets up the toolbar and initListeners builds
 * the AgentWeb instance. The back key, other key events and pause, resume and destroy are
 * forwarded to AgentWeb, so those overrides assume initListeners has already run.
 */
package com.lorrovik.solnoro.ui.data.activity.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.app.common.ui.base.BaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lorrovik.solnoro.R
import androidx.core.content.ContextCompat

/**
 * @desc 简易浏览器Activity
 */
class WebViewActivity : BaseActivity() {
    /**
     * Built in initListeners, and read by every lifecycle and key override; if it is used before
     * being built, the lateinit access throws.
     */
    private lateinit var agentWeb: AgentWeb
    private lateinit var title: String
    private lateinit var url: String
    private lateinit var toolbar: Toolbar

    /**
     * Returns true for every item, including ids it does not handle, so all menu clicks count as
     * consumed.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy_link -> {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the current url as plain text under the label "text".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", url))
            }
            R.id.action_open_with_local_browser -> {
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    // No installed app can handle ACTION_VIEW for this uri, for example an empty
                    // url, so the user gets a toast instead of a crash.
                    Toast.makeText(context, R.string.text_failed_to_resolve_intent, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
        return true
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    override fun initListeners() {
        var fixedContext: Context = context
        if (Build.VERSION.SDK_INT < 23) {
            fixedContext = fixedContext.createConfigurationContext(Configuration())
        }
        // The web view fills its container, since -1 is match_parent for both dimensions. It shows
        // a progress indicator in green87 with a height of 3, asks before leaving for other apps,
        // and loads url right away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.ll_webview_container), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(context, R.color.green87), 3)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(url)
        // Clears any download listener on the underlying WebView, so download links get no handler
        // from this activity.
        agentWeb.webCreator.webView.setDownloadListener(null)
        toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
    }

    override fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar, title, R.menu.webview_menu)
        toolbar.setNavigationOnClickListener(this::onNavigationClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun onBackPressed() {
        // back() navigates the page history when it can; only when there is no history left does
        // the activity close.
        if (!agentWeb.back()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are required, and this throws if the activity was started without any. The
        // start helper always supplies them.
        val bundle = intent.extras!!
        // These values are set before super.onCreate so they are already assigned if the base
        // onCreate runs the init methods that read them. A missing key, or a null stored by start,
        // becomes "".
        title = bundle.getString("title", "")
        url = bundle.getString("url", "")
        super.onCreate(savedInstanceState)
    }

    /**
     * Forwards lifecycle events to AgentWeb before the activity's own handling.
     */
    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb sees every key first. The activity handles the key only when AgentWeb does not.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    companion object {

        /**
         * Passing null for title or url stores null, which onCreate then reads back as "".
         */
        fun start(activity: Activity, title: String?, url: String?) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

}
