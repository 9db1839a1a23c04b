/*
 * Builds the reading celebration: it loads the total read count, this calendar year's count and
 * the daily target, packs them into ConfettiParams, and attaches a confetti view to the note
 * manager activity. The three loads run one after another, each suspending until its result
 * arrives; any failure is shown as a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import io.reactivex.schedulers.Schedulers
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import com.lorrovik.solnoro.ui.note.view.ConfettiParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import io.reactivex.Maybe

/**
 * @desc 展示阅读庆祝彩纸
 */
internal suspend fun NoteManagerPresenter.showCelebration() {
    try {
        //已读数量
        val readCount = Maybe.fromCallable<Long> { bookRepository.getReadCount() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await()
        //获取年度已读数量
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val yearReadCount = withContext(Dispatchers.IO) {
            bookRepository.getYearCountContinuation(year)
        }
        val dailyTarget = bookStatus.loadDailyTargetMaybe().await()
        // An empty Maybe awaits to null, so these !! turn a missing count or target into an
        // exception that the catch reports as a toast.
        val confettiParams = ConfettiParams(readCount!!.toInt(), yearReadCount, dailyTarget!!)
        view?.let { activity ->
            val confettiView = CelebrationConfettiView(activity as NoteManagerActivity)
            confettiView.updateMessage(confettiParams)
            confettiView.attachToActivity()
        }
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let {
            view?.showToast(it)
        }
    }
}
