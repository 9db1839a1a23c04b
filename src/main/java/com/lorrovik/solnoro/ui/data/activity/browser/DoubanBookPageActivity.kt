/*
 * Shows a web page in the app: intent extras give a toolbar title and a URL, and the URL is loaded
 * into an AgentWeb view inside the footer layout. Back presses walk back through the web history
 * before closing, and the activity's pause, resume and destroy are passed on to the web view.
 */
package com.lorrovik.solnoro.ui.data.activity.browser

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.click.DoubanBookWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import ui.binding.FooterLayoutBinding

/**
 * 功能：在应用内浏览豆瓣图书网页
 */
class DoubanBookPageActivity : BaseActivity() {

    private val binding: FooterLayoutBinding by kotlin.lazy { FooterLayoutBinding.inflate(layoutInflater) }
    private lateinit var title: String
    lateinit var url: String
    lateinit var agentWeb: AgentWeb
    private lateinit var toolbar: Toolbar

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isTransparentNavBar(): Boolean {
        return true
    }

    override fun getContentView(): View {
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the activity was started without extras, while a missing key yields an
        // empty string instead.
        val extras = intent.extras!!
        title = extras.getString("title", "")
        url = extras.getString("url", "")
        // Both fields are set before super.onCreate, so they already hold values for any setup it
        // runs.
        super.onCreate(savedInstanceState)
    }


    override fun initListeners() {
        toolbar = binding.toolbar.findViewById(R.id.toolbar)
        setupToolbar(toolbar, this.title, R.menu.menu_douban_book_detail_web_page)
        toolbar.setNavigationOnClickListener { finish() }
    }

    var backPressedCallback: OnBackPressedCallback? = null

    override fun bindViews() {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back() returns true when it handled the press inside the web view, and only a
                // false result ends the activity.
                if (agentWeb.back()) {
                    // 回退webView
                } else {
                    // 退出页面
                    finish()
                }
            }
        }
        // 注册返回按钮进行逐级页面回退的功能
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)

        // The -1 sizes make the web view fill the footer layout in both directions, and the
        // progress indicator is red with a height of 3.
        agentWeb = AgentWeb.with(this@DoubanBookPageActivity)
            .setAgentWebParent(binding.footerLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(this@DoubanBookPageActivity.getColor(R.color.red), 3)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setWebViewClient(DoubanBookWebViewClient(this))
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        agentWeb.webCreator.webView.setDownloadListener(null)
        // This uses the toolbar set in initListeners, which must have run first, and every menu
        // click is consumed with no action.
        toolbar.setOnMenuItemClickListener { true }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onCreateFinished() {
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }
}
