/*
 * Routes every value emitted into one FlowCollector to one of eighteen behaviours, chosen by the
 * integer tag fixed at construction, with payload holding the object that behaviour acts on. Each
 * branch casts both value and payload to the types it expects, so a collector must be built with a
 * tag whose branch matches the flow's element type and the payload's type, or the first emission
 * throws ClassCastException. Branches either forward the value to a panel, a Compose state holder
 * or another collector, or use it to drive verification retries, imports and navigation on the
 * payload.
 */
package androidx.compose.foundation.text.input.internal

import analytics.AppEventTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.captcha.VerificationResult
import captcha.VerificationStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.openai_sdk.ChatStreamEvent
import com.lorrovik.web.model.agent.AgentQuotaDto
import com.lorrovik.solnoro.mvp.presenter.book.BookSearchPresenter
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.mvp.presenter.main.MainPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteAssistantPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.ImportErrorMessage
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.ChapterAlignmentMap
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OpenImportPreview
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.viewmodel.data.ImportBookList
import com.lorrovik.solnoro.viewmodel.data.OpenImport
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadCoordinatorState
import app.observer2.ImportBookListRequest
import importer.ImportNavigator
import kotlinx.coroutines.flow.FlowCollector
import noteedit.NoteDiscarded
import noteedit.NoteExitEvent
import noteedit.NoteSaved
import noteedit.NoteUnchanged
import progress.ProgressUpdate
import transition.BoundsTransition
import transition.Transitions

/**
 * Flow collector that handles each emitted value according to the tag it was created with.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(@JvmField val tag: Int, @JvmField val payload: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The tag never changes, so every emission on one collector takes the same branch.
        when (tag) {
            0 -> {
                val manager = payload as Wwwwwwwwwwwwwwwwwwww_2
                // Below SDK 34 each emission does nothing, and the emitted value itself is never
                // read in this branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        .startStylusHandwriting(manager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                }
            }

            1 -> {
                val feature = value as androidx.window.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val listener = (payload as androidx.slidingpanelayout.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // With no listener the new feature is dropped and not stored on the layout.
                if (listener != null) {
                    val layout = listener.Illllllllll as SlidingPaneLayout
                    layout.O000000000 = feature
                    // Animate the panes into their new positions for the changed fold.
                    val transition = BoundsTransition()
                    transition.duration = 300L
                    // A cubic Bézier with control points (0.2, 0) and (0, 1), so the motion eases
                    // in briefly and then slows sharply into its end position over the 300 ms.
                    transition.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    // The transition is begun before requestLayout, so the relayout that the
                    // stored feature causes is what the transition animates.
                    Transitions.beginDelayed(layout, transition)
                    layout.requestLayout()
                }
            }

            2 -> {
                // Relays each quota unchanged to the downstream collector and suspends until that
                // collector has handled it.
                val quota = value as AgentQuotaDto
                (payload as FlowCollector<AgentQuotaDto>).emit(quota)
            }

            3 -> {
                // Tags 3 to 7 differ only in which host owns the AI panel; stream events reach the
                // panel in emission order.
                val event = value as ChatStreamEvent
                (payload as ReviewEditPresenter).requireView().aiPanel.onStreamEvent(event)
            }

            4 -> {
                val event = value as ChatStreamEvent
                (payload as NoteAssistantPresenter).requireView().aiPanel.onStreamEvent(event)
            }

            5 -> {
                val event = value as ChatStreamEvent
                (payload as RelevantPresenter).requireView().aiReplyPanel.onStreamEvent(event)
            }

            6 -> {
                val event = value as ChatStreamEvent
                (payload as NoteEditPresenter2).host.assistantPanel.onStreamEvent(event)
            }

            7 -> {
                val event = value as ChatStreamEvent
                (payload as NoteEditPresenter).host.assistantPanel.onStreamEvent(event)
            }

            8 -> {
                val result = value as VerificationResult
                val presenter = (payload as BookSearchFragment).presenter as BookSearchPresenter
                val activity = presenter.activity
                val pending = presenter.pendingSearch
                // Only react to the verification that belongs to the search waiting for it.
                if (pending != null && pending.requestId == result.requestId) {
                    when (result.status) {
                        VerificationStatus.Success -> {
                            // The session is copied out before pendingSearch is cleared, because
                            // pending is the only place it is held.
                            presenter.session = pending.session
                            // Clearing pendingSearch first means a second result with the same
                            // requestId is ignored, and any pending search that search itself
                            // records is not wiped afterwards.
                            presenter.pendingSearch = null
                            val keyword = pending.keyword
                            val source = pending.source
                            presenter.search(pending.query, source, keyword)
                        }
                        VerificationStatus.Cancelled -> {
                            // The toast is shown only while the presenter still has a view; the
                            // reset happens either way.
                            presenter.resetVerification()
                            val view = presenter.mvpView
                            if (view != null) {
                                val message = activity.getString(2131887735)
                                (view as BaseFragment).showToast(message)
                            }
                        }
                        VerificationStatus.Failed -> {
                            presenter.resetVerification()
                            val view = presenter.mvpView
                            if (view != null) {
                                // An error message carried by the result wins; the string resource
                                // is used only when it is null.
                                val message = result.errorMessage ?: activity.getString(2131887738)
                                (view as BaseFragment).showToast(message)
                            }
                        }
                    }
                }
            }

            9 -> {
                val update = value as ProgressUpdate
                (payload as androidx.compose.runtime.Illlllllllllllllllllllll).floatValue = update.progress
            }

            10 -> {
                val event = value as OpenImport
                val dest = "API导入"
                // The event is tracked before the import starts, so it is counted even if starting
                // the activity fails.
                AppEventTracker.trackEvent(dest)
                val context: Context = payload as ApiImportActivity
                val books = event.bookList
                val request = ImportBookListRequest(books, 1, false, false)
                // The book list is posted on the bus before ImportActivity is started.
                LiveEventBus.get("action_import_book_list").post(request)
                val intent = Intent(context, ImportActivity::class.java)
                context.startActivity(intent)
            }

            11 -> {
                val event = value as ChapterAlignmentMap
                val activity = payload as KindleOtgActivity
                when (event) {
                    is OpenImportPreview -> {
                        val state = activity.viewModel
                        val pendingId = state.pendingImportId
                        val current = event.id
                        // Only the preview whose id equals the awaited id starts an import; a
                        // stale or unrequested preview is ignored.
                        if (pendingId != null && pendingId == current) {
                            // Clearing pendingImportId before launching means a duplicate preview
                            // with the same id cannot start a second import.
                            state.pendingImportId = null
                            state.isStarting = true
                            val data = event.data
                            try {
                                val launcher = activity.importLauncher
                                val books = data.bookList
                                val importType = data.importType
                                val request = ImportBookListRequest(books, importType, false, true)
                                LiveEventBus.get("action_import_book_list").post(request)
                                launcher.launch(Intent(activity, ImportActivity::class.java), null)
                                // Tracking runs only after posting and launching succeed, since
                                // any throw jumps straight to the catch.
                                AppEventTracker.trackEvent("Kindle")
                            } catch (e: Throwable) {
                                // Any Throwable from posting or launching undoes isStarting,
                                // queues an error message without suspending and resets the import
                                // state.
                                val state2 = activity.viewModel
                                state2.isStarting = false
                                state2.eventChannel.tryEmit(ImportErrorMessage(2131888276))
                                state2.resetImport()
                            }
                        }
                    }
                    is ImportErrorMessage -> {
                        // Error events carry a string resource id, which is resolved and shown as
                        // a toast.
                        val message = activity.getString(event.messageRes)
                        activity.showToast(message)
                    }
                }
            }

            12 -> {
                val event = value as ImportBookList
                // Opens the import flow for the emitted book list, with the payload as the Context
                // and fixed arguments.
                ImportNavigator.open(payload as Context, event.bookList, 4, false, 24)
            }

            13 -> {
                // Writes the emitted count into Compose int state, so readers of selectedCount
                // recompose with it.
                val count = value as Int
                (payload as BookSelectorViewModel).selectedCount.intValue = count
            }

            14 -> {
                val state = value as HomeLoadCoordinatorState
                val activity = payload as MainActivity
                // The activity is told about the new state before the destination is resolved from
                // it.
                activity.onHomeLoadStateChanged()
                val destination = activity.resolveHomeDestination()
                val pending = activity.pendingDestination
                // Drop a pending destination that no longer matches the loaded home state.
                if (pending != null && (!state.isLoaded || destination != pending || state.error != null)) {
                    activity.pendingDestination = null
                    activity.pendingDestinationExtra = null
                    val job = (activity.presenter as MainPresenter).loadJob
                    // Besides clearing the stored destination, the presenter's load job, if any,
                    // gets a null argument.
                    job?.Wwwwwwwwwwwwwwwwwwwwwwwww(null)
                }
                // Navigation does not depend on the pending destination: with pending X, a loaded
                // error-free state resolving to Y clears X above and then navigates to Y, while a
                // refreshing state navigates nowhere.
                if (state.isLoaded && destination != null && state.error == null && !state.isRefreshing) {
                    activity.navigateTo(destination)
                }
            }

            15 -> {
                // True switches the refresh indicator on and false switches it off.
                val active = value as Boolean
                (payload as PersonalContainerFragment).requireBinding().refreshIndicator.setRefreshActive(active)
            }

            16 -> {
                val active = value as Boolean
                (payload as StatisticsContainerFragment).requireBinding().refreshIndicator.setRefreshActive(active)
            }

            else -> {
                // Every tag outside 0 to 16 falls into this branch.
                val event = value as NoteExitEvent
                val activity = payload as NoteEditActivity
                // Exit events are ignored entirely while shouldHandleExit returns false.
                if (activity.shouldHandleExit()) {
                    val returnResult = activity.returnResult
                    // Unchanged and discarded notes both finish without saving; only a saved note
                    // goes through finishAfterSave, and both paths get the same returnResult.
                    when (event) {
                        is NoteSaved -> activity.finishAfterSave(returnResult)
                        is NoteUnchanged, is NoteDiscarded -> activity.finishWithoutSave(returnResult)
                    }
                }
            }
        }
    }
}
