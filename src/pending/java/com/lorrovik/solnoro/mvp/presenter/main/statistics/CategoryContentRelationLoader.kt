/*
 * Expands a snapshot on demand. The service and snapshot are fixed at construction, so each invoke
 * expands the same snapshot.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 在协程中展开统计快照，开始前先检查协程是否已取消。
 */
internal class ContractCategoryContentRelationLoader(
  private val expansionService: StatisticsSnapshotExpansionService,
  private val snapshot: StatisticsSnapshot,
) {
  suspend operator fun invoke(scope: CoroutineScope): StatisticsSnapshot {
    // Throws CancellationException when cancelled, so the service is not called for an abandoned
    // job.
    coroutineContext.ensureActive()
    return expansionService.expand(snapshot)
  }
}
