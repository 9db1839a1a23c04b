/*
 * Reacts to home load directives for the timeline fragment's presenter. A DORMANT directive
 * cancels the pending load, but only when the current home view model was built for the same
 * request id. Any other directive is turned into a load state. When that state is enabled, a new
 * home view model is stored on the presenter and launched on the timeline presenter's dispatcher
 * inside the page scope.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import asn1.HomeLoadLambda
import com.lorrovik.solnoro.viewmodel.main.home.CallbackWrapper
import com.lorrovik.solnoro.mvp.presenter.main.statistics.HomeViewModelLoader
import com.lorrovik.solnoro.mvp.presenter.main.statistics.RefreshHomeFunction
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter2
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter2
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.HomeSuspendLambda
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import com.lorrovik.solnoro.viewmodel.main.home.newHomeViewModel

internal class HandleHomeLoadDirectiveFunction(
    private val receiver: TimelineFragment,
) : (HomeLoadDirective) -> Unit {

    override fun invoke(loadDirective: HomeLoadDirective) {
        receiver.run {
            if (loadDirective.mode == PrefetchState.DORMANT) {
                // Drop the pending load only if it belongs to this request
                (presenter as TimelinePresenter).apply {
                    val currentRequestId = homeViewModel?.directive?.requestId
                    // A DORMANT directive for a different request id is ignored, so a newer load
                    // keeps running.
                    if (currentRequestId == loadDirective.requestId) {
                        loadJob?.cancel()
                        homeViewModel = null
                        viewModel.timelinePresenter?.selectDate(loadDirective.requestId)
                    }
                }
                // DORMANT directives never fall through to the load path below.
                return@run
            }

            with(presenter as TimelinePresenter) {
                val loadState = homeLoadBinding.buildState(loadDirective)
                // A disabled state starts nothing and leaves the previous home view model in
                // place.
                if (loadState.isEnabled()) {
                    val query = createQueryParams(loadState.directive.requestId, loadState.directive.targetRevision)
                    val queryKey = query.toKey()
                    // The key comes from the query, which is built from this request id and target
                    // revision, so it identifies this particular load.
                    val newHomeViewModel = app.camera.CommonUtils.newHomeViewModel(loadState, queryKey, HomeLoadLambda(25, this, query))
                    // It is stored before the launch so that a later DORMANT directive can match
                    // its request id and cancel this load.
                    homeViewModel = newHomeViewModel
                    // The timeline presenter is created once and cached on the view model, so
                    // later directives reuse its dispatcher.
                    val timelinePre = viewModel.timelinePresenter ?: TimelinePresenter2(StatisticsPresenter2(repositoryLazy.value)).also {
                        viewModel.timelinePresenter = it
                    }
                    val queryParams = query
                    val defaultState = timelinePre
                    timelinePre.dispatcher.launchIn(pageScope, app.camera.CommonUtils.newHomeViewModelFromState(
                        model = newHomeViewModel,
                        suspendLambda = RefreshHomeFunction(this)
                    ), query.toKey(), HomeSuspendLambda(null), CallbackWrapper(17, StatisticsCallback(this, 11)), StatisticsCallback(this, 12), HomeViewModelLoader(defaultState, queryParams, null))
                }
            }
        }
    }

}
