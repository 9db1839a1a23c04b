package com.lorrovik.data.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Members of ReadStatisticsRepository that nothing calls; they call DAO members that no file declares and stay out of
// the build.
internal object ReadStatisticsRepositoryUnused {
    /**
     * The query runs on the io scheduler and results arrive on the main thread.
     */
    fun observeStats() = roomHolder.queryStats()
        .map { it }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
