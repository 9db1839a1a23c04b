package base

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * The presenter screens' base (ChapterSortActivity): the app's view base (app.ui.base.BaseActivity) whose content
 * is the screen's root view; the screen builds its presenter, then its views, then its observers, and re-checks the
 * premium state in the base's periodic task.
 */
abstract class BaseActivity<P : Any> : app.ui.base.BaseActivity() {
    lateinit var presenter: P

    /** True when the screen was rebuilt from saved state (its view model already holds the data). */
    val isInitialized: Boolean get() = restored

    abstract fun getRootView(): View

    open fun initView() {}

    open fun initObservers() {}

    open fun checkVipStatus() {}

    override fun getContentView(): View = getRootView()

    override fun initViews() {
        initPresenter()
        initView()
    }

    override fun bindViews() {
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        launchPeriodicTask()
    }

    override fun launchPeriodicTask() {
        checkVipStatus()
    }

    fun setupToolbar(toolbar: Toolbar, title: String) {
        setupSimpleToolbar(toolbar, title)
    }

    /** The list's container; the screens show no illustration of their own on it. */
    fun applyZeroStateIllustration(view: View) {}
}
