package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import com.lorrovik.common.model.vo.Note
import app.util.errors.ErrorUtils
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportDependencyFactory
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.lorrovik.solnoro.viewmodel.main.note.ReadVersion
import app.lifecycle2.BaseLifecycleHelper
import contract.NoteReviewView
import analytics.AnalyticsTracker as Events
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import toast.Toaster
import app.network2.StringResources
import java.util.concurrent.CancellationException

// Members of NotePresenter that nothing calls; they need names no file declares and stay out of the build.
internal object NotePresenterUnused {
    // 版本过期且没有进行中的任务时重新加载笔记

    fun loadNotes() {
        // A load still running is never restarted or duplicated.
        if (job?.isActive == true) return
        val version = ReadVersion(viewModel.homeState.homeSeq, viewModel.readSeq)
        if (!viewModel.isStale(version)) return
        // Input is captured before launching, so the coroutine works from one consistent snapshot
        // even if the view model changes meanwhile.
        val input = viewModel.captureHomeInput()
        job = with(viewModel) {
            // Tied to the view lifecycle, so the load is cancelled when the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The cache is scoped to this coroutine and ends with it.
                val pagingDataFlow = notePager.flow.cachedIn(this)
                // Not awaited here. The Deferred goes into the state so section data loads
                // concurrently and consumers await it.
                val sectionData = async {
                    val effectiveData = when (input.sortType) {
                        NOTE_SORT_BY_LATEST.toInt() -> noteRepository.getLatestNoteGroupData(
                            bookId = input.bookId).asSections{ noteWithKeyword -> noteWithKeyword.note.content }
                        NOTE_SORT_BY_ORIGIN_LATEST.toInt() -> noteRepository.getLatestCreateTimeGroupData(
                            bookId = input.bookId).asSections{ it.date.asKeyword() }
                        NOTE_SORT_BY_HOT.toInt() -> noteRepository.getReadHotNoteGroupData(
                            bookId = input.bookId).asSections{ "${it.note.readTimes}次" }
                        else -> noteRepository.getReadHotNoteGroupData(
                            bookId = input.bookId).asSections{ "${it.note.readTimes}次" }
                    }
                    effectiveData
                }
                // Stores the home sequence this load was built from, alongside its results.
                viewModel.updateHomeState {
                    it.copy(
                        reviewSort = input.sortType,
                        reviewFilter = input.bookId,
                        targetBooksSection = input.book,
                        pagingDataFlow = pagingDataFlow,
                        sectionData = sectionData,
                        homeSeq = version.homeSeq)
                }
            }
        }
    }
}
