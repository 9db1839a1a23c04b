package com.app.common.ui.base

import android.view.View

/**
 * The simple browser's base (`browser/WebViewActivity`): the app's screen base, its content inflated once from
 * [getLayoutId].
 */
abstract class BaseActivity : app.ui.base.BaseActivity() {

    abstract fun getLayoutId(): Int

    private val content: View by lazy { layoutInflater.inflate(getLayoutId(), null) }

    override fun getContentView(): View = content

    override fun bindViews() {
    }
}
