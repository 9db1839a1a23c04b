/*
 * Completes an edit in one of three editor screens when used as a task via run(), and forwards a
 * camera capture result when used as a future function via apply(). The constructor chosen decides
 * which method fits: the session constructor serves apply(), and the presenter constructor serves
 * run(). For run(), the presenter's type must match what the arity branch casts it to. Each run()
 * branch passes firstArg to Kkkkkkkkkkkkkk, stores a clone of the edited item as the original,
 * updates the view if one is attached, and notifies listeners.
 */
package analytics

import android.hardware.camera2.TotalCaptureResult
import androidx.lifecycle.lifecycleScope
import callback.BookMoveCallback
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.google.common.util.concurrent.ListenableFuture
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.SaveNoteCoroutine
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditLoadLambda
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.umeng.analytics.MobclickAgent
import contract.NoteEditContractPresenter
import contract.RelevantEditContractPresenter
import notes.model.EditAction
import event.NoteChangedEvent
import event.PairListHolder
import kotlinx.coroutines.launch
import notifier.NoteChangeNotifier
import presenter.BasePresenter
import review.ReviewEditView
import task.ResultFutureFunction
import analytics.AnalyticsTracker

class EditActionTask : ResultFutureFunction, BookMoveCallback {
    // Selects the branch taken in run(): 1 = review, 2 = note, anything else = relevant content
    @JvmField
    val arity: Int
    /**
     * Passed to Kkkkkkkkkkkkkk in run() and to NoteEntityQuery.matches in apply().
     */
    @JvmField
    val firstArg: Int
    // The presenter for run(), or the capture session for apply()
    @JvmField
    val context: Any

    /**
     * The presenter must be a ReviewEditPresenter for arity 1, a NoteEditPresenter2 for arity 2,
     * and a NoteEditPresenter for any other arity, or the cast in run() throws ClassCastException.
     */
    constructor(firstArg: Int, presenter: BasePresenter, arity: Int) {
        this.arity = arity
        this.firstArg = firstArg
        this.context = presenter
    }

    /**
     * Arity is fixed at 0 because only apply() uses this form.
     */
    constructor(session: CaptureSession, firstArg: Int) {
        this.arity = 0
        this.context = session
        this.firstArg = firstArg
    }

    /**
     * Returns the processor's future for the result; a null arg passes the nullable cast
     * unchanged.
     */
    override fun apply(arg: Any?): ListenableFuture<*> {
        val castTarget = context as CaptureSession
        val checkedArg = arg as TotalCaptureResult?
        if (NoteEntityQuery.matches(firstArg, checkedArg)) {
            // The session is marked DONE before the processor sees the result, and only when
            // matches() returns true.
            castTarget.state = CaptureSession.DONE
        }
        return castTarget.processor.onImageCaptured(checkedArg)
    }

    override fun run() {
        when (arity) {
            1 -> {
                val positionId: Int = firstArg
                val presenter = context as ReviewEditPresenter
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkk(positionId)
                val viewModel = presenter.viewModel
                // The clone taken at this point becomes originalReview.
                val review: Review = presenter.viewModel.review.clone()
                viewModel.originalReview = review
                // With no attached view, the branch only logs the analytics event.
                val view = presenter.view as ReviewEditView?
                if (view != null) {
                    (view as ReviewEditActivity).editReview()
                }
                // Logged whether or not a view was attached.
                MobclickAgent.onEventObject(
                    App.appContext,
                    "edit_review",
                    AnalyticsTracker.eventParams()
                )
            }
            2 -> {
                val positionId: Int = firstArg
                val presenter = context as NoteEditPresenter2
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkk(positionId)
                val viewModel = presenter.viewModel
                val note: Note = presenter.viewModel.note.clone()
                viewModel.originalNote = note
                val view = presenter.view as NoteEditContractPresenter?
                if (view != null) {
                    // The edited note is read before the pending job is cancelled, and it is the
                    // note sent in the change event.
                    val editedNote: Note = presenter.viewModel.editedNote
                    val activity = view as NoteEditActivity
                    // The steps run in order: cancel the pending job, show the message, call the
                    // listener, post the change, and then launch the save. The save coroutine runs
                    // in the activity's lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    activity.viewModel.cancelPendingJob()
                    activity.showMessage(activity.getString(2131889353))
                    val action: EditAction = EditAction.EDIT
                    val listener = NoteChangeNotifier.onChanged
                    listener?.invoke()
                    LiveEventBus.get<Any>("action_note_changed")
                        .post(NoteChangedEvent(action, editedNote, ""))
                    activity.lifecycleScope.launch(block = SaveNoteCoroutine(activity, null))
                }
                MobclickAgent.onEventObject(
                    App.appContext,
                    "edit_note",
                    AnalyticsTracker.eventParams()
                )
            }
            else -> {
                // Reached for arity 0 and any value other than 1 or 2.
                val positionId: Int = firstArg
                val presenter = context as NoteEditPresenter
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkk(positionId)
                val viewModel = presenter.viewModel
                val categoryContent2: CategoryContent2 = presenter.viewModel.editCategoryContent.clone()
                viewModel.originalCategoryContent = categoryContent2
                val action: EditAction = EditAction.EDIT
                val id: Long = presenter.viewModel.editCategoryContent.id
                // Unlike the note branch, listeners and the "action_relevant_changed" channel are
                // notified before the view check, so they fire even with no view. This branch logs
                // no analytics event.
                val listener = NoteChangeNotifier.onChanged
                listener?.invoke()
                LiveEventBus.get<Any>("action_relevant_changed")
                    .post(PairListHolder(action, id))
                val view = presenter.view as RelevantEditContractPresenter?
                if (view != null) {
                    presenter.viewModel.editCategoryContent.id
                    val activity = view as RelevantEditActivity
                    val activityViewModel = activity.viewModel
                    val job = activityViewModel.loadJob
                    // The old load job is cancelled and the field cleared before the new load
                    // coroutine is launched.
                    job?.cancel(null)
                    activityViewModel.loadJob = null
                    activity.showMessage(activity.applicationContext.getString(2131889353))
                    activity.lifecycleScope.launch(block = RelevantEditLoadLambda(activity, null))
                }
            }
        }
    }
}
