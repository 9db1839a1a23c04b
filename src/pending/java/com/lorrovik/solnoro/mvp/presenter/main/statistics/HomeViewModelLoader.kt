package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadResult

/**
 * 首页 ViewModel 加载器
 * 构建首页 ViewModel 数据
 */
class HomeViewModelLoader(private val presenter: TimelinePresenter2, private val request: TimelineInitialLoadRequest) {
    suspend operator fun invoke(homeDataRequest: HomeDataRequest): HomeLoadResult {
        // The timeline is loaded from the request given at construction.
        val result = presenter.loadTimeline(request)
        // Results built here always carry true as the second argument.
        return HomeLoadResult(result, true)
    }
}
