/*
 * Turns each home load directive into a home view model call on the statistics presenter. A
 * DORMANT directive only marks its request id as dormant. Any other directive builds the page UI
 * state, one state snapshot and a reading time chart loader, then hands them to `launchIn`. That
 * call runs in the fragment's view lifecycle scope.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.lifecycleScope
import callbacks.PresenterCallback
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.mvp.presenter.main.statistics.HomeSessionCoroutine
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingTimeChartLoader
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingTimeLoadCoroutine
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsViewModelLambda
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import app.dispatch6.LambdaDispatcher
import app.camera.CommonUtils
import com.lorrovik.solnoro.viewmodel.main.home.newHomeViewModel

/**
 * 把 [HomeLoadDirective] 转成 Presenter 对主页 ViewModel 的调用。
 * DORMANT 时只通知 ViewModel，其余情况装配参数后启动加载。
 */
class HomeLoadDirectiveHandler(
    private val fragment: StatisticsFragment
) : (HomeLoadDirective) -> Unit {

    override fun invoke(directive: HomeLoadDirective) {
        // This check comes before the binding lookup, so a dormant directive still works when
        // `homeLoadBinding` is null.
        if (directive.prefetchState == PrefetchState.DORMANT) {
            (fragment.presenter as StatisticsPresenter).homeViewModel.markDormant(directive.requestId)
            return
        }
        val presenter = fragment.presenter as StatisticsPresenter
        // Only non-dormant directives need the binding. If it is not set yet, the call fails with
        // `UninitializedPropertyAccessException` before anything launches.
        val homeLoadBinding = fragment.homeLoadBinding
            ?: throw UninitializedPropertyAccessException("homeLoadBinding")
        val tabKey = homeLoadBinding.buildHomePageUiState(directive)
        // The view model factory, `launchIn` and the reading time coroutine all get this one
        // snapshot, so they work from the same state.
        val input = presenter.buildState()
        val useCase = LambdaDispatcher(23, presenter)
        // The time is read once, so the rebuilt loader and its coroutine see the same value.
        val time: HomeReadTime = presenter.homeReadTimeProvider()
        val loaderTemplate = presenter.readingTimeChartLoader
        // 以当前读取时间和本次入参重新组装阅读时长图表加载器
        val readingTimeChartLoader = ReadingTimeChartLoader(loaderTemplate.preferenceSource, loaderTemplate.dataPresenter, input, time)
        // Work launched in the view lifecycle scope is cancelled when the fragment's view is
        // destroyed.
        presenter.homeViewModel.launchIn(
            presenter.fragment.viewLifecycleOwner.lifecycleScope,
            CommonUtils.newHomeViewModel(tabKey, input, StatisticsViewModelLambda(presenter, 2)),
            input,
            HomeSessionCoroutine(presenter, tabKey, null),
            PresenterCallback(16, presenter),
            useCase,
            ReadingTimeLoadCoroutine(readingTimeChartLoader, presenter, input, time, null)
        )
    }
}
