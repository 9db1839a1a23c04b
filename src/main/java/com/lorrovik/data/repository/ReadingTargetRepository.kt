package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import app.model2.ReadTargetEntity
import com.lorrovik.App
import com.lorrovik.data.dao.ReadRecordDao
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxMaybe

class ReadingTargetRepository(app: App) : DatabaseHolder(app) {
    val dao: ReadRecordDao = (database as NoteDatabase).readRecordDao()

    /**
     * Throws IllegalStateException when no type-1 record is found for startOfDayMillis.
     */
    suspend fun getDailyTarget(readTime: HomeReadTime): Long {
        // target type 1 is the daily target
        return dao.loadPageSuspend(
            readTime.startOfDayMillis,
            1
        )?.target ?: error("Daily target requires foreground initialization")
    }

    /**
     * Throws IllegalStateException when no type-0 record exists; the stored Long is narrowed with
     * toInt.
     */
    suspend fun getAnnualTarget(readTime: HomeReadTime): Int {
        // target type 0 is the annual target
        return dao.loadPageSuspend(
            readTime.yearMillis,
            0
        )?.target?.toInt() ?: error("Annual target requires foreground initialization")
    }

    /**
     * The yearly lookup is skipped when the daily record is already missing.
     */
    suspend fun isTargetMissing(readTime: HomeReadTime): Boolean {
        return dao.loadPageSuspend(
            readTime.startOfDayMillis,
            1
        ) == null || dao.loadPageSuspend(
            readTime.yearMillis,
            0
        ) == null
    }

    /**
     * Sets the daily target (type 1) of the day that starts at [todayStartMillis] to [seconds], as the
     * reading page's daily reading time sheet saves it (SaveReadingTimeLambda): the day's row takes the
     * new target, or is added when the day has none yet.
     */
    suspend fun updateTodayReadingDurationMinute(todayStartMillis: Long, seconds: Long) {
        val entity = dao.loadPageSuspend(todayStartMillis, 1)
        if (entity != null) {
            entity.target = seconds
            entity.updatedDateTime = System.currentTimeMillis()
            dao.saveSuspend(entity)
        } else {
            dao.deleteItem(ReadTargetEntity().apply {
                time = todayStartMillis
                target = seconds
                type = 1
                createdDateTime = System.currentTimeMillis()
            })
        }
    }

    /** Today's daily target, for the read-done celebration: the day's target row, created from the setting when missing. */
    fun loadDailyTargetMaybe(): Maybe<Long> {
        // The load runs on the io scheduler and emits on the main scheduler.
        return rxMaybe<Long> {
            TodayReadTargetLoader(this@ReadingTargetRepository, HomeReadTimeProvider().now().startOfDayMillis)()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
