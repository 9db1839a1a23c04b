package com.lorrovik.solnoro.ui.main.container

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.personal.PersonalContainerPresenter
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel
import contract.PersonalContainerContract
import ui.binding.LayoutBinding

/**
 * The main screen's fourth tab: the personal page (cloud backup state, the desktop web service,
 * the loading strip). Its views come from [LayoutBinding]; [PersonalBindingProvider],
 * [PersonalContainerCallback] and [PersonalRefreshAction] carry its reactions.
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
}
