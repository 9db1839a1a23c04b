package com.lorrovik.solnoro.ui.main.container

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ui.main.container.pager.PersonalClickListener
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.personal.PersonalContainerPresenter
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationLauncher
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingActivity
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel
import contract.PersonalContainerContract
import ui.binding.LayoutBinding

/**
 * The main screen's fourth tab: the personal page (cloud backup state, the desktop web service,
 * the loading strip, and its entries: the rows that open backup, the desktop client, AI configuration, data import,
 * tag management, the reading calendar, about and the settings home). Its views come from [LayoutBinding]; [PersonalBindingProvider],
 * [PersonalContainerCallback] and [PersonalRefreshAction] carry its reactions, [PersonalClickListener] its entries' taps.
 */
class PersonalContainerFragment : SimpleFragment(), PersonalContainerContract.PersonalContainerView {

    private val bindingLazy = lazy(PersonalBindingProvider(this, 0))

    val viewModel: PersonalViewModel by lazy { ViewModelProviders.of(this).get(PersonalViewModel::class.java) }

    val presenter by lazy { PersonalContainerPresenter(this).also { it.attachView(this) } }

    /** True while the loading strip's flipper is cycling. */
    var flipping = false

    fun getBinding(): LayoutBinding = bindingLazy.value as LayoutBinding

    override fun createCustomView(): View = getBinding().horizontalScroll

    override fun initData() {
        presenter.checkBackupServerAvailable()
        bindWebServiceStatus()
    }

    override fun initListener() {
        viewModel.loadingState.observe(viewLifecycleOwner) { PersonalRefreshAction(this, 1)() }
        WebServerService.stateLiveData.observe(viewLifecycleOwner) { PersonalContainerCallback(this, 5)(it is RunningState) }
        getBinding().smartRefreshLayout.setOnRefreshListener {
            PersonalBindingProvider(this, 1)()
            PersonalRefreshAction(this, 0)()
        }
        // The pull-to-refresh ends once the page's refresh state says it is done (PersonalRefreshAction 0).
        viewModel.refreshState().refreshing.observe(viewLifecycleOwner) { if (it == false) getBinding().smartRefreshLayout.finishRefresh() }
        entries().forEach { it.setOnClickListener(PersonalClickListener(this)) }
    }

    /** The page's entry rows, in the layout's order. */
    private fun entries(): List<View> = getBinding().run {
        listOf(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8)
    }

    /** Opens the screen of the entry [view]. */
    fun openEntry(view: View) {
        val context = requireContext()
        when (entries().indexOf(view)) {
            0 -> BackupActivity.start(context)
            1 -> startActivity(Intent(context, DesktopClientActivity::class.java))
            2 -> AIConfigurationLauncher.start(requireActivity())
            3 -> startActivity(Intent(context, ImportActivity::class.java))
            4 -> startActivity(Intent(context, TagManageActivity::class.java))
            5 -> startActivity(Intent(context, ReadCalendarActivity::class.java))
            6 -> startActivity(Intent(context, AboutActivity::class.java))
            7 -> SettingActivity.start(context)
        }
    }

    /** Starts or stops the loading strip (the flipper and its animation). */
    fun playLoadingAnimation(loading: Boolean, flipping: Boolean) {
        val binding = getBinding()
        if (loading && !flipping) {
            binding.viewFlipper.startFlipping()
            binding.lottieAnimationView.playAnimation()
        } else if (!loading && flipping) {
            binding.viewFlipper.stopFlipping()
            binding.lottieAnimationView.cancelAnimation()
        }
        this.flipping = loading
    }

    fun setLoadingVisible(loading: Boolean) {
        getBinding().viewFlipper.visibility = if (loading) View.VISIBLE else View.GONE
        playLoadingAnimation(loading, flipping)
    }

    /** The ongoing events come with the main screen's own check; this page asks the backup state again. */
    fun loadOnGoingEvents() {
        presenter.checkBackupServerAvailable()
    }

    /** Shows whether the desktop web service is running. */
    fun bindWebServiceStatus() {
        val running = WebServerService.stateLiveData.value is RunningState
        getBinding().textView5.setText(if (running) R.string.personal_web_service_running else R.string.personal_web_service_stopped)
    }

    /** The AI entries follow the setting; the page reloads its state. */
    fun refreshAiGroup() {
        viewModel.reload()
    }

    override fun showBackupServerUnavailable() {
        getBinding().cloudBackupStateView.visibility = View.GONE
    }

    override fun showBackupServerReady() {
        getBinding().cloudBackupStateView.visibility = View.VISIBLE
    }

    override fun useNightMode(isNight: Boolean) {
    }

    override fun showErrorMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun startLoading() {
        viewModel.loadingState.value = true
    }

    override fun finishLoading() {
        viewModel.loadingState.value = false
    }

    override fun pageEmpty() {
    }

    companion object {
        /** A tap on one of the page's entries ([PersonalClickListener]). */
        @JvmStatic
        fun handleClick(fragment: PersonalContainerFragment, view: View) = fragment.openEntry(view)
    }
}
