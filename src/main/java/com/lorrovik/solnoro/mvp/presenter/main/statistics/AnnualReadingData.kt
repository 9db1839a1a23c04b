package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * 年读书目标和已读完的书单快照。
 */
data class AnnualReadingData(
    val targetBookCount: Int,
    val readDoneBooks: List<Any>,
)
