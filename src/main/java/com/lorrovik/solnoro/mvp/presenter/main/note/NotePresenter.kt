package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import com.lorrovik.common.model.vo.Note
import app.util.errors.ErrorUtils
import com.lorrovik.common.utils.AppUtils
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lorrovik.data.repository.BookScope
import com.lorrovik.solnoro.R
import toast.Toaster
import app.network2.StringResources
import java.util.concurrent.CancellationException
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.flow.catch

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
    val host: FragmentActivity
        get() = hostSupport.value as FragmentActivity
    var job: Job? = null

    /** The review's running load, as the page reads it. */
    var loadJob: Job?
        get() = job
        set(value) {
            job = value
        }

    fun createViewModel(): NoteReviewViewModel = viewModel

    /** The review card's running AI chat (requestChat); a refresh of the page cancels it (NoteReviewSetupAction 3). */
    var spec: Job? = null

    /**
     * The card's AI chat request (its sheet's send, NoteReviewSetupAction 8): the shown card's note explained by the
     * AI (the note explanation prompt), the reply streamed into the card data that the sheet shows. Without an AI
     * client only the message shows, as the other pages' lookups do.
     */
    fun requestChat() {
        val note = viewModel.currentNote ?: return
        val card = fragment.getCurrentCardData()
        if (!com.lorrovik.App.hasAiClient()) return card.showMessage(fragment.getString(R.string.tip_api_set))
        spec?.cancel()
        spec = fragment.viewLifecycleOwner.lifecycleScope.launch {
            card.aiConfig = ChatResult.Loading
            AiPromptHelper().explainNote(note, note.belongBook)
                .catch { e -> card.aiConfig = ChatResult.Error(Exception(e.message ?: e.toString())) }
                .collect { card.aiConfig = OnStreamContent(it) }
        }
    }

    /** The page's state as the page reads it (the presenter itself). */
    val model: NotePresenter get() = this

    /** Where the page's send button sends a note: the services set up in the settings. */
    val bookScope: com.lorrovik.data.repository.BookScope
        get() {
            val setting = com.lorrovik.App.setting
            return com.lorrovik.data.repository.BookScope.of(
                setting.flomoApiKey.isNotBlank(), setting.writethonToken.isNotBlank(), setting.inBoxUrl.isNotBlank())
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

    /** The note repository that the review's sends go through. */
    val noteRepository: NoteRepository get() = noteRepositoryLazy.value as NoteRepository

    /**
     * The send button's note goes to the service that [bookScope] names; with more than one set up,
     * the one chosen in a list of them.
     */
    fun sendToIntegration(note: Note) {
        val send: (BookScope) -> Unit = { scope ->
            when (scope) {
                BookScope.FLOMO -> fragment.viewLifecycleOwner.lifecycleScope.launch { submitFlomoNote(note) }
                BookScope.WRITEATHON -> saveNote(note)
                BookScope.INBOX -> fragment.viewLifecycleOwner.lifecycleScope.launch { submitInboxNote(note) }
                else -> Unit
            }
        }
        if (bookScope != BookScope.MORE_THAN_ONE) return send(bookScope)
        val setting = com.lorrovik.App.setting
        val choices = listOfNotNull(
            BookScope.FLOMO.takeIf { setting.flomoApiKey.isNotBlank() },
            BookScope.WRITEATHON.takeIf { setting.writethonToken.isNotBlank() },
            BookScope.INBOX.takeIf { setting.inBoxUrl.isNotBlank() },
        )
        val labels = mapOf(BookScope.FLOMO to R.string.cooperation_flomo_app, BookScope.WRITEATHON to R.string.cooperation_writeathon,
            BookScope.INBOX to R.string.cooperation_inbox)
        MaterialDialog(fragment.requireContext()).show {
            listItems(items = choices.map { fragment.getString(labels.getValue(it)) }) { _, index, _ -> send(choices[index]) }
        }
    }

    // 保存成功后提示并发送事件，失败时把错误信息交给视图
    fun saveNote(note: Note) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                noteRepository.createCard(note)
                // When detached the toast is skipped, but the event is still posted.
                val reviewView = view as NoteReviewView?
                if (reviewView != null) {
                    val reviewFragment = reviewView as NoteReviewFragment
                    val message = reviewFragment.getString(2131889175)
                    val context = reviewFragment.context
                    // Falls back to the shared context when the fragment has none.
                    Toaster.makeText(context ?: StringResources.getContext(), message, 0).show()
                }
                Events.track("Writeathon")
            } catch (e: CancellationException) {
                // Rethrown so cancellation is not reported to the user as an error.
                throw e
            } catch (e: Exception) {
                val baseView = view
                val errorMessage = AppUtils.getErrorMessage(e)
                // Errors without a message, or with no view attached, are dropped silently.
                if (errorMessage != null && baseView != null) {
                    baseView.showToast(errorMessage)
                }
            }
        }
    }

}
