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

class NotePresenter(val fragment: NoteReviewFragment) : ListeningFragmentPresenter(), BaseLifecycleHelper {

    val viewModelLazy = lazy(NoteViewModelFactory(this, 0))
    val primaryDependency = lazy(ExportDependencyFactory(17))
    val secondaryDependency = lazy(ExportDependencyFactory(18))
    val noteRepositoryLazy = lazy(ExportDependencyFactory(19))

    init {
        lazy(ExportDependencyFactory(20))
    }

    val hostSupport = lazy(NoteViewModelFactory(this, 1))

    val viewModel: NoteReviewViewModel
        get() = viewModelLazy.value as NoteReviewViewModel
    val host: Kkkkkkkkkkkkkkkkkkkk_2
        get() = hostSupport.value as Kkkkkkkkkkkkkkkkkkkk_2
    var job: Job? = null

    /** The review's running load, as the page reads it. */
    var loadJob: Job?
        get() = job
        set(value) {
            job = value
        }

    fun createViewModel(): NoteReviewViewModel = viewModel

    /** The page's state as the page reads it (the presenter itself). */
    val model: NotePresenter get() = this

    /** Where the page's send button sends a note: the services set up in the settings. */
    val bookScope: com.lorrovik.data.repository.BookScope
        get() {
            val setting = com.lorrovik.App.setting
            return com.lorrovik.data.repository.BookScope.of(
                setting.flomoApiKey.isNotBlank(), false, setting.inBoxUrl.isNotBlank())
        }

    /** Loads the review's first notes anew, replacing the shown ones. */
    fun reload() {
        job?.cancel()
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateNotes(viewModel.loadReviewNotes(0))
        }
    }

    /** Adds the next notes of the review after the shown ones (none while a load runs). */
    fun loadMore() {
        if (job?.isActive == true) return
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateNotes(viewModel.notes + viewModel.loadReviewNotes(viewModel.notes.size))
        }
    }

    /**
     * The review's more-options dialog hands the chosen label here (login, typeface, reset
     * settings); the code does not show what each option does, so nothing is done with it.
     */
    fun onMoreOptionSelected(option: String) {
    }

    /**
     * The send button's note, for the service that [bookScope] names; the code does not show how
     * the review sends it, so nothing is sent from here.
     */
    fun sendToIntegration(note: Note) {
    }

}
