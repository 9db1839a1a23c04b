package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadResult
import kotlin.coroutines.Continuation

/**
 * 首页 ViewModel 加载器
 * 构建首页 ViewModel 数据
 */
class HomeViewModelLoader(private val presenter: TimelinePresenter2, private val request: TimelineInitialLoadRequest) :
    suspend (HomeDataRequest) -> HomeLoadResult<Any?> {

    /** The form the timeline's home-load handler builds (presenter, request, completion); the completion is the load's own. */
    constructor(presenter: TimelinePresenter2, request: TimelineInitialLoadRequest, completion: Continuation<*>?) : this(presenter, request)

    override suspend fun invoke(homeDataRequest: HomeDataRequest): HomeLoadResult<Any?> {
        // The timeline is loaded from the request given at construction.
        val result = presenter.loadTimeline(request)
        // Results built here always carry true as the second argument.
        return HomeLoadResult(result, true)
    }
}
