package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.HomeReadTimeProvider

/**
 * Each invocation calls now again; no result is cached.
 */
private class ReadTimeCaptureReference(
    private val provider: HomeReadTimeProvider,
) : () -> HomeReadTime {
    override fun invoke(): HomeReadTime = provider.now()
}
