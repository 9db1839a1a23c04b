/*
 * Saves one reading-time record and returns the save coroutine's Long result. It builds a
 * statistics repository from the provider's context, then runs the save on the IO dispatcher.
 */
package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.SaveReadTimeRecordCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.DatabaseProvider

/**
 * 保存阅读记录
 */
class RecordSaveCoroutine(
    private val record: ReadTimeRecord
) {
    suspend operator fun invoke(): Long {
        // This throws when the provider has no context yet, so the provider must be set up before
        // invoke is called.
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val repository = ReadStatisticsRepository(context as Application)
        // Only the save itself switches to IO; the repository is built on the caller's context.
        return withContext(Dispatchers.IO) {
            SaveReadTimeRecordCoroutine(repository, record, null).invoke()
        }
    }
}
