package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import java.time.ZoneId

/** The statistics tab's clock: each call reads the current time in the device's zone. */
class HomeReadTimeProvider(private val companion: HomeReadTime.Companion) : () -> HomeReadTime {
    override fun invoke(): HomeReadTime = HomeReadTime(System.currentTimeMillis(), ZoneId.systemDefault())
}
