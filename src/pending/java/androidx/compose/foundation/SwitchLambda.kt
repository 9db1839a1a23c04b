/*
 * SwitchLambda is a zero-argument function whose invoke() runs one of 29 fixed actions, chosen by
 * caseIndex and applied to target, which the chosen case casts to the type it needs. Its actions
 * are building view bindings from inflated layouts, compiling a Room SQL statement, creating a
 * clearing Paint, resetting view-model state, launching a load job, and posting a config-change
 * event. Both fields are set once in the constructor, so an instance always runs the same action
 * on the same object. Cases that act only for their side effect return Done; the others return
 * what they build or compute.
 */
package androidx.compose.foundation

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionHandleState
import androidx.compose.foundation.text.selection.SelectionHandles
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.lorrovik.solnoro.viewmodel.book.BookListState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.EditableItem
import com.lorrovik.common.utils.UuidUtils
import com.lorrovik.common.widget.CirclePreviewView
import com.lorrovik.common.widget.MaskView
import com.lorrovik.common.widget.SearchField
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetState
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportItemsActivity
import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportItemsLayout
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicLoadJob
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.TagBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineScreen
import com.lorrovik.solnoro.ui.note.compose.ContentShowItemText
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import com.lorrovik.solnoro.ui.reminder.adapter.ReadEventListAdapter
import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.viewmodel.book.AuthorDetailViewModel
import coroutine.CoroutineLauncher
import databinding.BookReviewsBinding
import databinding.ImageParseBinding
import databinding.SearchNoteListBinding
import databinding.SystemShareDistributionBinding
import kotlin.Function0 as ResultProvider
import outcome.Done
import androidx.compose.runtime.ProvidedValue
import sheet.SheetContent
import views.ViewLookup

/** Runs one of several small callbacks, selected by [caseIndex], against [target]. */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?
) : ResultProvider<Any?> {

    /**
     * Nothing is cached between calls, so each call repeats the work: case 4 returns a new Paint
     * and cases 9, 12, 22 and 28 inflate a new view tree every time. If target is not the type the
     * case expects, the cast throws. A null target fails every cast except the nullable one in
     * case 1.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> NodeStates.resolve(target as NodeState)
            // Returns target itself, unchanged, so a null target gives null here instead of
            // throwing.
            1 -> target as ProvidedValue?
            2 -> SelectionHandles.compute(target as SelectionHandleState)
            3 -> {
                // Compiles the statement's SQL against the writable database and returns the
                // compiled statement to the caller.
                val statement = target as SharedSQLiteStatement
                val sql = statement.createQuery()
                val database = statement.database as RoomDatabase
                // Room's checks run before any database access, so calling this case on the main
                // thread, or inside a suspending transaction, throws instead of compiling.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(sql)
            }
            4 -> {
                val maskView = target as MaskView
                val paint = Paint()
                paint.setColor(maskView.maskColor)
                paint.setAntiAlias(true)
                // With CLEAR, every pixel this paint draws over becomes fully transparent,
                // whatever the mask color set above. The paint is suited to cutting holes in a
                // mask.
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
                paint
            }
            5 -> (target as BookRepository).dataSource.load()
            // requireActivity throws if the presenter's fragment is not attached to an activity at
            // the time of the call.
            6 -> (target as NotePresenter).fragment.requireActivity()
            7 -> {
                (target as BookSourceActivity).getOnBackPressedDispatcher().onBackPressed()
                Done
            }
            8 -> {
                val authorEditActivity = target as AuthorEditActivity
                val viewState = authorEditActivity.viewModel.viewState
                val dialogState = DialogState.Hidden
                // Writes the Hidden state into the screen's view state, which dismisses whatever
                // dialog it was showing.
                viewState.dialogState = dialogState
                Done
            }
            9 -> {
                // The layout is inflated with no parent and is not attached, so the resulting tree
                // stands alone until the caller adds it somewhere.
                val viewInflate = (target as ImageParseFragment).getLayoutInflater().inflate(2131493047, null, false)
                // Each required child is looked up by id in a fixed order. The first one that is
                // missing throws a NullPointerException whose message carries that id's resource
                // name, so later ids are never checked.
                val bottomAppBar = ViewLookup.findChildViewById(2131296500, viewInflate) as BottomAppBar?
                if (bottomAppBar == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131296500))
                }
                val circlePreviewView = ViewLookup.findChildViewById(2131296650, viewInflate) as CirclePreviewView?
                if (circlePreviewView == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131296650))
                }
                val floatingActionButton = ViewLookup.findChildViewById(2131296914, viewInflate) as FloatingActionButton?
                if (floatingActionButton == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131296914))
                }
                val frameLayout = ViewLookup.findChildViewById(2131296949, viewInflate) as FrameLayout?
                if (frameLayout == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131296949))
                }
                val imageView = ViewLookup.findChildViewById(2131297188, viewInflate) as ImageView?
                if (imageView == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131297188))
                }
                val maskView = ViewLookup.findChildViewById(2131297363, viewInflate) as MaskView?
                if (maskView == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131297363))
                }
                val relativeLayout = ViewLookup.findChildViewById(2131297627, viewInflate) as RelativeLayout?
                if (relativeLayout == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131297627))
                }
                val relativeLayout2 = ViewLookup.findChildViewById(2131297642, viewInflate) as RelativeLayout?
                if (relativeLayout2 == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131297642))
                }
                val textView = ViewLookup.findChildViewById(2131298036, viewInflate) as TextView?
                if (textView == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(2131298036))
                }
                // The root must be a CoordinatorLayout, or this cast throws. The binding receives
                // the root plus the nine children found above.
                ImageParseBinding(viewInflate as CoordinatorLayout, bottomAppBar, circlePreviewView, floatingActionButton, frameLayout, imageView, maskView, relativeLayout, relativeLayout2, textView)
            }
            10 -> UuidUtils.getUuid(target as Context)
            11 -> {
                (target as BottomSheetState).content.value = SheetContent.Edit(EditableItem())
                Done
            }
            12 -> {
                val viewInflate2 = (target as SystemShareDistributionActivity).getLayoutInflater().inflate(2131492955, null, false)
                // Only the root is checked here. No child views are looked up, and the root must
                // be a ConstraintLayout.
                if (viewInflate2 != null) {
                    SystemShareDistributionBinding(viewInflate2 as ConstraintLayout)
                } else {
                    throw NullPointerException("rootView")
                }
            }
            13 -> {
                (target as BookBatchExportActivity).viewModel.isExporting = false
                Done
            }
            // Builds a new layout from the activity's context on every call.
            14 -> SortNoteImportItemsLayout((target as SortNoteImportItemsActivity).context)
            15 -> {
                val activity = target as CoverMosaicEditorActivity
                // The job runs in the activity's lifecycleScope, which the lifecycle library
                // cancels when the activity is destroyed. This case returns Done at once, without
                // waiting for the load.
                CoroutineLauncher.launch(activity.lifecycleScope, null, null, CoverMosaicLoadJob(activity, null), 3)
                Done
            }
            16 -> {
                val activity = target as MainActivity
                // The order is: turn off the satisfaction prompt flag, add one to the rejection
                // count (2 becomes 3, for example), then hide the prompt on screen.
                App.getAppConfig().setIsNeedShowUserSatisfactionPromptDialog(false)
                val ratingRejectCount = App.getAppConfig().getRatingRejectCount()
                App.getAppConfig().setRatingRejectCount(ratingRejectCount + 1)
                activity.hideSatisfactionPrompt()
                Done
            }
            17 -> {
                val viewState = (target as RelatedNoteListActivity).viewModel.viewState
                // Collapses the expanded state and clears the origin text, both through their
                // observable values.
                viewState.expendState.value = false
                viewState.originState.value = ""
                Done
            }
            18 -> {
                (target as AuthorBookListFragment).viewModel.viewState.state = AuthorDetailViewModel.State.Idle
                Done
            }
            19 -> {
                (target as BookShelfFragment).viewModel.viewState.isEditMode.value = false
                Done
            }
            20 -> {
                (target as DefaultBookListFragment).viewModel.viewState.state = BookListState.Idle
                Done
            }
            21 -> {
                (target as TagBookListFragment).loadData()
                Done
            }
            22 -> {
                val viewInflate3 = (target as BookReviewsFragment).getLayoutInflater().inflate(2131493033, null, false)
                // All four children must be present, checked in this order. The first one missing
                // throws with its resource name.
                val appBarLayout = ViewLookup.findChildViewById(2131296440, viewInflate3) as AppBarLayout?
                if (appBarLayout == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate3.getResources().getResourceName(2131296440))
                }
                val composeView = ViewLookup.findChildViewById(2131296675, viewInflate3) as ComposeView?
                if (composeView == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate3.getResources().getResourceName(2131296675))
                }
                val coordinatorLayout = ViewLookup.findChildViewById(2131296690, viewInflate3) as CoordinatorLayout?
                if (coordinatorLayout == null) {
                    throw NullPointerException("Missing required view with ID: " + viewInflate3.getResources().getResourceName(2131296690))
                }
                val searchField = ViewLookup.findChildViewById(2131297742, viewInflate3) as SearchField?
                if (searchField != null) {
                    // The root must be a FrameLayout. The binding is built from the root, the
                    // ComposeView and the SearchField.
                    BookReviewsBinding(viewInflate3 as FrameLayout, composeView, searchField)
                } else {
                    throw NullPointerException("Missing required view with ID: " + viewInflate3.getResources().getResourceName(2131297742))
                }
            }
            23 -> {
                (target as StatisticsFragment).refreshStatistics()
                Done
            }
            // Returns whatever the timeline's scroll helper computes from the list state.
            24 -> TimelineScreen.ListScroll.compute(target as LazyListState)
            // Creates a new state seeded with the item's text. Under structural equality, writing
            // a string equal to the current one does not count as a change, so it triggers no
            // recomposition.
            25 -> mutableStateOf((target as ContentShowItemText).text, structuralEqualityPolicy())
            26 -> {
                // Opens the AI configuration screen, using the review editor as the starting
                // context.
                AIConfigurationActivity.start(target as ReviewEditActivity)
                Done
            }
            // Builds the adapter around the view model's readEvents at the moment of the call.
            27 -> ReadEventListAdapter((target as ReminderEventActivity).viewModel.readEvents)
            28 -> {
                // The single required child is the RecyclerView. If it is missing, the call throws
                // with its resource name instead of returning a binding.
                val viewInflate4 = (target as SearchNoteListFragment).getLayoutInflater().inflate(2131493066, null, false)
                val recyclerView = ViewLookup.findChildViewById(2131297719, viewInflate4) as RecyclerView?
                if (recyclerView != null) {
                    SearchNoteListBinding(viewInflate4 as FrameLayout, recyclerView)
                } else {
                    throw NullPointerException("Missing required view with ID: " + viewInflate4.getResources().getResourceName(2131297719))
                }
            }
            else -> {
                (target as ApiIntegrationActivity).viewModel.updateConfig(null)
                // Posts to the config-changed key only after the update call has returned. The
                // event carries an empty string.
                LiveEventBus.get<String>("API_INTEGRATION_CONFIG_CHANGED").post("")
                Done
            }
        }
    }
}
