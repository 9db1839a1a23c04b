/*
 * Builds a single no-argument function out of many small unrelated tasks, picking the task by the
 * integer it was created with and applying it to one captured object. Some branches resolve or
 * construct helpers: view models scoped to an activity, a text-to-speech speaker, a repository, a
 * system service, a Compose state holder, a stored token bundle, or the free space on a file's
 * volume. Others run side effects: navigating between screens, dispatching a back press, or
 * posting an event on a shared bus. The remaining branches inflate a layout and gather its
 * required child views into a binding object, throwing as soon as one is absent. Every result
 * comes back as Any?, so each caller must already know which type its chosen branch returns.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.getbase.floatingactionbutton.FloatingActionButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.notion.NotionOAuthTokenStore
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.common.widget.BottomSheetConflictRecyclerView
import com.lorrovik.common.widget.SearchField
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import com.lorrovik.solnoro.mvp.presenter.time.ReadingTimeHistoryPresenter
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.mvp.presenter.note.TagNotePresenter
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.service.ScreenShootService
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.camera.activity.OCRActivity
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.viewmodel.data.CoverViewModel
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter
import com.lorrovik.solnoro.service.ServerStartAction
import com.lorrovik.solnoro.service.SyncState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterChanged
import app.settings.PreferenceStore
import io.github.mthli.knife.KnifeText
import androidx.viewbinding.ViewBindings
import ui.binding.BadgeLottieBinding
import ui.binding.BannerLayout
import ui.binding.SearchBarBinding as BookAddBinding
import ui.binding.BottomSheetListBinding
import ui.binding.KnifeEditorBinding
import ui.binding.LinearRootLayout
import ui.binding.SearchListBinding
import app.ui.util2.TextViewUtils
import java.io.File

/**
 * Several no-argument lambdas grouped into one class; [arity] selects the body that [invoke] runs
 * and [firstArg] is the value that body captured.
 */
class DataBindingDispatcher(
    val arity: Int,
    val firstArg: Any,
) : () -> Any? {

    /**
     * Declared to return Nothing, so each `if (found != null) found else missing(...)` expression
     * has the non-null view type. The message uses getResourceName, which yields the full
     * "package:type/entry" form of the id rather than the raw integer.
     */
    private fun missing(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Each branch casts firstArg to the type it needs, so a mismatch between arity and the
     * captured object fails with ClassCastException. Side-effect branches return Unit.
     */
    override fun invoke(): Any? {
        val o = firstArg
        when (arity) {
            1 -> {
                // ViewModelProviders.of scopes the view model to the presenter's context as owner;
                // repeated calls against the same owner return the same CoverViewModel instance
                // instead of a new one.
                return ViewModelProviders.of((o as WeReadAuthPresenter).context).get(CoverViewModel::class.java)
            }
            3 -> {
                // A new TtsSpeaker is built on every invocation, bound to the activity that the
                // presenter holds, so callers should keep the result instead of invoking again.
                val activity: TagNoteListActivity = (o as TagNotePresenter).activity
                return TtsSpeaker(activity)
            }
            4 -> {
                // Scoped to the presenter's activity, so anything else using that activity as
                // owner shares this ReadingTimeViewModel instance.
                return ViewModelProviders.of((o as ReadingTimeHistoryPresenter).activity)
                    .get(ReadingTimeViewModel::class.java)
            }
            5 -> {
                // Passes the service's Application rather than the service itself, so the
                // repository is tied to the application instead of to this service's lifetime; a
                // fresh repository is made on each call.
                val application: Application = (o as ReadTimingService).application
                return ReadTimeRecordRepository(application)
            }
            6 -> {
                val application = (o as ScreenShootService).application
                // The string is the platform's media projection service name. A null result would
                // make the non-null cast on the next line throw instead of returning null.
                val systemService = application.getSystemService("media_projection")
                return systemService as MediaProjectionManager
            }
            8 -> {
                val activity = o as OnBoardingActivity
                // Writes a flag before leaving the onboarding screen, then starts MainActivity and
                // finishes this activity so Back from the main screen does not return to
                // onboarding.
                TextViewUtils.addSearchHistory("IS_DISPLAY_ON_BOARDING")
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                return Unit
            }
            9 -> {
                val activity = o as SplashActivity
                // Only triggers the splash screen's own loading; the returned Unit carries no
                // result.
                activity.startLoading()
                return Unit
            }
            10 -> {
                val activity = o as BookAddContainerActivity
                val layoutInflater = activity.layoutInflater
                // Inflated with no parent and attachToRoot false, so the caller must install the
                // returned root itself, typically as the activity's content view.
                val inflate = layoutInflater.inflate(2131492897, null as ViewGroup?, false)
                val view: View = inflate
                val bookAddContainerBackBtn: ImageButton
                // Child lookups run in order and the first absent one throws, so the exception
                // names the earliest missing id; a present view of the wrong class fails the
                // nullable cast with ClassCastException instead.
                val bookAddContainerBackBtn2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296522) as ImageButton?
                bookAddContainerBackBtn = if (bookAddContainerBackBtn2 != null) {
                    bookAddContainerBackBtn2
                } else {
                    missing(view, 2131296522)
                }

                val bookAddContainerSearchBtn: ImageButton
                val bookAddContainerSearchBtn2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296585) as ImageButton?
                bookAddContainerSearchBtn = if (bookAddContainerSearchBtn2 != null) {
                    bookAddContainerSearchBtn2
                } else {
                    missing(view, 2131296585)
                }

                val fbAddBook: ExtendedFloatingActionButton
                val exFbAddBook = ViewBindings.findChildViewById<android.view.View>(view, 2131296878) as ExtendedFloatingActionButton?
                fbAddBook = if (exFbAddBook != null) {
                    exFbAddBook
                } else {
                    missing(view, 2131296878)
                }

                val fbProBookSearch: FloatingActionButton
                val exFbProBookSearch = ViewBindings.findChildViewById<android.view.View>(view, 2131296911) as FloatingActionButton?
                fbProBookSearch = if (exFbProBookSearch != null) {
                    exFbProBookSearch
                } else {
                    missing(view, 2131296911)
                }

                val fbTextBookSearch: FloatingActionButton
                val exFbTextBookSearch = ViewBindings.findChildViewById<android.view.View>(view, 2131296915) as FloatingActionButton?
                fbTextBookSearch = if (exFbTextBookSearch != null) {
                    exFbTextBookSearch
                } else {
                    missing(view, 2131296915)
                }

                // Checked only for presence: the layout must contain this FrameLayout or inflation
                // fails here, but the view is not kept in the returned binding.
                ViewBindings.findChildViewById<android.view.View>(view, 2131296953) as FrameLayout? ?: missing(view, 2131296953)

                val fragmentContainer: FrameLayout
                val exFragmentContainer = ViewBindings.findChildViewById<android.view.View>(view, 2131296948) as FrameLayout?
                fragmentContainer = if (exFragmentContainer != null) {
                    exFragmentContainer
                } else {
                    missing(view, 2131296948)
                }

                val searchField: SearchField
                val exSearchField = ViewBindings.findChildViewById<android.view.View>(view, 2131297728) as SearchField?
                searchField = if (exSearchField != null) {
                    exSearchField
                } else {
                    missing(view, 2131297728)
                }

                val topScrim: View
                val exTopScrim = ViewBindings.findChildViewById<android.view.View>(view, 2131298333)
                topScrim = if (exTopScrim != null) {
                    exTopScrim
                } else {
                    missing(view, 2131298333)
                }

                // Another presence-only check; the result is discarded.
                ViewBindings.findChildViewById<android.view.View>(view, 2131298334) ?: missing(view, 2131298334)
                // BookAddBinding is the import alias for SearchBarBinding. The root must be a
                // RelativeLayout or this cast throws; the arguments follow the binding's
                // constructor order, so reordering them would swap fields of the same type.
                return BookAddBinding(view as RelativeLayout, bookAddContainerBackBtn, bookAddContainerSearchBtn, fbProBookSearch, fbTextBookSearch, fragmentContainer, searchField, topScrim)
            }
            11 -> {
                val activity = o as BookInfoActivity
                // Goes through the dispatcher, so registered OnBackPressedCallbacks run first and
                // the default back handling applies only when none of them is enabled.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            13 -> {
                val activity = o as SearchCoverActivity
                val layoutInflater = activity.layoutInflater
                // Same detached-inflation pattern as the book-add branch; the caller attaches the
                // root.
                val inflate = layoutInflater.inflate(2131492947, null as ViewGroup?, false)
                val view: View = inflate
                val backBtn: ImageButton
                val backBtn2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296522) as ImageButton?
                backBtn = if (backBtn2 != null) {
                    backBtn2
                } else {
                    missing(view, 2131296522)
                }

                val btnSearch: Button
                val btnSearch2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296584) as Button?
                btnSearch = if (btnSearch2 != null) {
                    btnSearch2
                } else {
                    missing(view, 2131296584)
                }

                val recyclerView: RecyclerView
                val recyclerView2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297697) as RecyclerView?
                recyclerView = if (recyclerView2 != null) {
                    recyclerView2
                } else {
                    missing(view, 2131297697)
                }

                val searchBarContainer: SearchField
                val searchBarContainer2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297728) as SearchField?
                searchBarContainer = if (searchBarContainer2 != null) {
                    searchBarContainer2
                } else {
                    missing(view, 2131297728)
                }

                val swipeRefreshLayout: SwipeRefreshLayout
                val swipeRefreshLayout2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297793) as SwipeRefreshLayout?
                swipeRefreshLayout = if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2
                } else {
                    missing(view, 2131297793)
                }

                // Presence-only check; this id is also required by the book-add branch, and here
                // too the found view is dropped.
                ViewBindings.findChildViewById<android.view.View>(view, 2131298334) ?: missing(view, 2131298334)
                // Requires a LinearLayout root, unlike the RelativeLayout roots of the
                // neighbouring binding branches.
                return SearchListBinding(view as LinearLayout, backBtn, btnSearch, recyclerView, searchBarContainer, swipeRefreshLayout)
            }
            15 -> {
                val bookSearchFragment = o as BookSearchFragment
                val layoutInflater = bookSearchFragment.layoutInflater
                // Uses the fragment's layoutInflater, which is only available once the fragment is
                // attached, so this must not run before then.
                val inflate = layoutInflater.inflate(2131493034, null as ViewGroup?, false)
                val view: View = inflate
                val rvBookSearchResult: BottomSheetConflictRecyclerView
                val rvBookSearchResult2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297691) as BottomSheetConflictRecyclerView?
                rvBookSearchResult = if (rvBookSearchResult2 != null) {
                    rvBookSearchResult2
                } else {
                    missing(view, 2131297691)
                }

                val swipeRefreshLayout: SwipeRefreshLayout
                val swipeRefreshLayout2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297794) as SwipeRefreshLayout?
                swipeRefreshLayout = if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2
                } else {
                    missing(view, 2131297794)
                }

                // Only two children are required here; any other views in the layout are left out
                // of the binding.
                return BottomSheetListBinding(view as RelativeLayout, rvBookSearchResult, swipeRefreshLayout)
            }
            16 -> {
                val activity = o as OCRActivity
                val layoutInflater = activity.layoutInflater
                val inflate = layoutInflater.inflate(2131492930, null as ViewGroup?, false)
                // Kotlin sees inflate's result as a platform type, so this explicit check turns a
                // null root into a NullPointerException with the message "rootView" rather than a
                // failure inside the cast below.
                if (inflate == null) {
                    throw NullPointerException("rootView")
                }
                val view: LinearLayout = inflate as LinearLayout
                // The binding wraps only the root; no children are looked up, so no child id can
                // make this branch throw.
                return LinearRootLayout(view)
            }
            17 -> {
                val activity = o as BatchAddChapterActivity
                val layoutInflater = activity.layoutInflater
                // Inflates the editor layout detached, like the other binding branches; seven
                // views are then required in order.
                val inflate = layoutInflater.inflate(2131492894, null as ViewGroup?, false)
                val view: View = inflate
                val batchAddEditor: KnifeText
                val batchAddEditor2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296813) as KnifeText?
                batchAddEditor = if (batchAddEditor2 != null) {
                    batchAddEditor2
                } else {
                    missing(view, 2131296813)
                }

                val ivDismiss: ImageView
                val ivDismiss2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297150) as ImageView?
                ivDismiss = if (ivDismiss2 != null) {
                    ivDismiss2
                } else {
                    missing(view, 2131297150)
                }

                // Presence-only check on a LinearLayout that the returned binding does not keep.
                ViewBindings.findChildViewById<android.view.View>(view, 2131297330) as LinearLayout? ?: missing(view, 2131297330)
                val llTextEditContainer: LinearLayout
                val llTextEditContainer2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297533) as LinearLayout?
                llTextEditContainer = if (llTextEditContainer2 != null) {
                    llTextEditContainer2
                } else {
                    missing(view, 2131297533)
                }

                val toolbar: TextEditToolbarView
                val toolbar2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297886) as TextEditToolbarView?
                toolbar = if (toolbar2 != null) {
                    toolbar2
                } else {
                    missing(view, 2131297886)
                }

                val topDevider: View
                val topDevider2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297914)
                topDevider = if (topDevider2 != null) {
                    topDevider2
                } else {
                    missing(view, 2131297914)
                }

                val widget: TextView
                val widget2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298130) as TextView?
                widget = if (widget2 != null) {
                    widget2
                } else {
                    missing(view, 2131298130)
                }

                val topScrim: View
                val topScrim2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298321)
                topScrim = if (topScrim2 != null) {
                    topScrim2
                } else {
                    missing(view, 2131298321)
                }

                // Eight values go in positionally; topDevider and topScrim are both plain Views,
                // so swapping them here would compile and silently bind the wrong views.
                return KnifeEditorBinding(view as RelativeLayout, batchAddEditor, ivDismiss, llTextEditContainer, toolbar, topDevider, widget, topScrim)
            }
            18 -> {
                val source = (o as ChapterChanged).source
                // Observers subscribed to the same key string receive the source value; a typo in
                // either key means the event is never delivered, with no error.
                LiveEventBus.get<Any>("action_chapter_changed").post(source)
                return Unit
            }
            19 -> {
                val linkItem = o as ProLinkItem
                // Posts the chosen link item under its own key; as with the chapter event,
                // delivery depends on the key matching the observers exactly.
                LiveEventBus.get<Any>("action_background_image_choice").post(linkItem)
                return Unit
            }
            20 -> {
                // Returns a fresh Compose int state seeded with the month, for example 7 for a
                // YearMonth2 whose month is 7; later writes to the state do not change the
                // YearMonth2.
                return androidx.compose.runtime.mutableIntStateOf((o as YearMonth2).month)
            }
            21 -> {
                val activity = o as ImageViewActivity
                val layoutInflater = activity.layoutInflater
                // Detached inflation again; the three child views below must all be present or the
                // branch throws.
                val inflate = layoutInflater.inflate(2131492913, null as ViewGroup?, false)
                val view: View = inflate
                val coverExit: ImageView
                val coverExit2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297137) as ImageView?
                coverExit = if (coverExit2 != null) {
                    coverExit2
                } else {
                    missing(view, 2131297137)
                }

                val counts: TextView
                val counts2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298142) as TextView?
                counts = if (counts2 != null) {
                    counts2
                } else {
                    missing(view, 2131298142)
                }

                val viewpager: ViewPager
                val viewpager2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298326) as ViewPager?
                viewpager = if (viewpager2 != null) {
                    viewpager2
                } else {
                    missing(view, 2131298326)
                }

                // The root must be a RelativeLayout; coverExit, counts and viewpager go in that
                // order.
                return BannerLayout(view as RelativeLayout, coverExit, counts, viewpager)
            }
            24 -> {
                val parentFile = (o as File).parentFile
                // Measures the volume that holds the file's directory, not the file itself. A path
                // with no parent, such as File("notes.txt"), has a null parentFile and yields 0L
                // instead of throwing.
                return parentFile?.getUsableSpace() ?: 0L
            }
            25 -> {
                val activity = o as AppCompatActivity
                val applicationContext: Context = activity.applicationContext
                // Built from the application context so the store does not hold the activity;
                // load() is called on each invocation, and the caller receives only its
                // tokenBundle.
                return NotionOAuthTokenStore(applicationContext).load().tokenBundle
            }
            else -> {
                // Any arity not matched above lands here, so an unexpected arity with a
                // non-PageBindingObserver argument fails with ClassCastException. requireActivity
                // throws IllegalStateException if the fragment is not attached.
                val activity = (o as PageBindingObserver).fragment.requireActivity()
                // Uses the activity as owner, so every fragment of that activity shares one
                // HomeViewModel2 instance.
                return ViewModelProvider(activity).get(HomeViewModel2::class.java)
            }
        }
    }
}
