/*
 * A base fragment that hosts Compose content in a ComposeView it builds itself. The lifecycle
 * overrides are final and fix the order of the subclass hooks: onCreate runs initArgs then
 * initData, and onViewCreated runs initView, then initObserver, then sets the content. Content
 * flows DrawContent → ScreenContent → drawContent, so a subclass can override at whichever level
 * its pages use. Chapter pages also get status- and navigation-bar styling and sized bar
 * placeholder views before the hooks run.
 */
package com.lorrovik.solnoro.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment

import androidx.core.view.ViewCompat

import com.lorrovik.common.helper.setting.SettingHelper
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.App

import com.lorrovik.common.utils.ThemeUtils

import app.ui3.WindowInsetsListener

/**
 * @desc 基于Compose 的Fragment基类
 */
abstract class BaseComposeFragment : Fragment() {

    /**
     * 复合视图，在该视图中承接Compose产生的视图BUFFER
     */
    private lateinit var composeView: ComposeView

    /**
     * 根视图，通常情况下与[composeView]一致
     */
    lateinit var rootView: View

    /**
     * It is only assigned in onViewCreated, so reading it from initArgs or initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingHelper: SettingHelper

    /**
     * 是否是恢复场景
     */
    var isRestored = false

    @Composable
    open fun DrawContent() { ScreenContent() }

    /** The screen's content, for pages that name it ScreenContent. */
    @Composable
    open fun ScreenContent() {
        drawContent()
    }

    /** The screen's content, for pages that name it drawContent. */
    @Composable
    open fun drawContent() {
    }

    /** Reads the fragment's arguments; runs in onCreate before initData. */
    open fun initArgs() {
    }

    /** Starts the page's observers; runs once its view exists, after initView. */
    open fun initObserver() {
    }

    /** The app's settings. */
    val config: SpSettingHelper
        get() = App.cfg

    open fun initData() {

    }

    open fun initView() {

    }

    /**
     * Final, so subclasses cannot reorder the hooks. initArgs runs before initData so that data
     * loading can use the parsed arguments.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
        initData()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // 创建ComposeView实例
        composeView = ComposeView(requireContext()).apply {
            // MATCH_PARENT on both axes makes the Compose surface fill whatever container the
            // fragment is placed in.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置组合的释放策略
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

        }
        // rootView is this same ComposeView, so the findViewById lookups below search only inside
        // it.
        rootView = composeView
        return composeView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is true whenever a saved-state bundle is passed back, as it is after a
        // configuration change or when the fragment is recreated.
        isRestored = savedInstanceState != null
        settingHelper = SettingHelper.getInstance(requireContext().applicationContext)


        if (isChapterFragment()) {
            val bar = ImmersionBar.with(this).apply {
                // Dark status-bar font and navigation icons are requested when the theme is not in
                // dark mode, and light ones when it is.
                val isDark = !ThemeUtils.isDarkMode(requireContext())
                statusBarDarkFont(isDark)
                navigationBarDarkIcon(isDark)
            }
            bar.init()
            // 设置导航栏背景色
            val navigationColor = requireContext().getColor(R.color.chapter_nav_web_container_background)
            // This colours the navigation bar of the whole host activity's window, not just this
            // fragment's area.
            requireActivity().window.navigationBarColor = navigationColor

            // When no view with this id is found, the listener and the height sizing are both
            // skipped.
            val statusBarView = rootView.findViewById<View>(R.id.headStatusBarView)
            if (statusBarView != null) {
                // ViewCompat keeps a single insets listener per view. When both placeholder views
                // exist, the navigation-bar listener set below replaces this one on rootView.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsListener(0, statusBarView))
                val decorView = requireActivity().window.decorView
                // rootWindowInsets is null until the decor view is attached. In that case the
                // placeholder keeps its current height here.
                val rootInsets = decorView.rootWindowInsets
                rootInsets?.let {
                    val statusBarHeight = it.systemWindowInsetTop
                    // For example, a top inset of 72 px sets the placeholder view's height to 72
                    // px, while a zero inset leaves its height untouched.
                    if (statusBarHeight > 0) {
                        val layoutParams = statusBarView.layoutParams
                        layoutParams.height = statusBarHeight
                        statusBarView.layoutParams = layoutParams
                    }
                }
            }
            val navigationBarView = rootView.findViewById<View>(R.id.headNavigationBarView)
            if (navigationBarView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsListener(1, navigationBarView))
            }
        }
        // Both hooks run before setContent, so whatever state they prepare already exists at the
        // first composition.
        initView()
        initObserver()
        composeView.setContent {
            DrawContent()
        }
    }

    /**
     * 判断当前的Fragment是否是ChapterFragment
     */
    open fun isChapterFragment(): Boolean {
        // Subclasses can override this to opt in to, or out of, the chapter bar styling in
        // onViewCreated.
        return this is ChapterFragment
    }

    /**
     * 显示吐司
     */
    fun showToast(message: String) {
        // No toast is shown when StringUtils.isNotEmpty rejects the message.
        if (!StringUtils.isNotEmpty(message)) {
            return
        }
        // The toast uses the application context rather than the fragment's activity.
        Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_SHORT).show()
    }


}
