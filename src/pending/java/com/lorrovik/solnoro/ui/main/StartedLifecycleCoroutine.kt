/*
 * Collects the home page load states while the activity is at least STARTED, restarting collection
 * each time it returns to STARTED; only Error states show a toast.
 */
package com.lorrovik.solnoro.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在 STARTED 状态下持续收集首页加载状态。
 */
suspend fun MainActivity.startedLifecycleCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        homeLoadCoordinator.pageLoader.pageStates.collect { state ->
            when (state) {
                is HomePageLoadState.Error -> toast("环境配置异常11:${state.message}")
                HomePageLoadState.Idle,
                HomePageLoadState.Refreshing -> Unit
            }
        }
    }
}
