/*
 * Loads the home screen's annual statistics as a suspend function from HomeDataRequest to a
 * Collection2 list. It first passes runWhenReady a migration, flagged as due only in annual mode
 * while the shared-preference flag "annual_read_done_stats_migrated" is false, then runs the
 * annual query with the request's annual flag and zone.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.AnnualStatsMigration
import com.lorrovik.data.repository.AnnualStatsLoader as AnnualStatsQuery
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主页的年度统计加载器：按需执行统计迁移，再查询年度统计。
 */
internal class AnnualStatsLoader(
    private val viewModel: BookCollectionViewModel) : suspend (HomeDataRequest) -> List<Collection2> {
    /** The form the view model builds it in (a coroutine block with no continuation yet). */
    constructor(
        viewModel: BookCollectionViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend operator fun invoke(request: HomeDataRequest): List<Collection2> {
        // Fails with ClassCastException unless the repository delegate is an AnnualReadRepository.
        val annualStatsRepository = viewModel.repository.delegate as AnnualReadRepository
        // 仅在年度模式下且尚未迁移过时执行迁移
        request.runWhenReady(
            request.emptyResult.annual && !annualStatsRepository.preferenceStore.sharedPreferences.getBoolean(
                "annual_read_done_stats_migrated", false
            )
        ) {
            // The migration gets the request host's traceLauncher and runs on Dispatchers.IO.
            withContext(Dispatchers.IO, AnnualStatsMigration(annualStatsRepository, request.host.traceLauncher, null))
        }
        // Runs on Dispatchers.IO once runWhenReady has returned.
        return withContext(
            Dispatchers.IO,
            AnnualStatsQuery(annualStatsRepository, request.emptyResult.annual, request.emptyResult.zone, null)
        )
    }
}
