package com.lorrovik.solnoro.mvp.presenter.data

// Branches of DataBindingDispatcher that no caller constructs; they need names that no file declares and stay out of the build.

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
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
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
import com.lorrovik.common.utils.NetworkAddressUtils
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.common.widget.BottomSheetConflictRecyclerView
import com.lorrovik.common.widget.SearchField
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.data.repository.ReadTimeRecordRepository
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
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailActivity
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.camera.activity.OCRActivity
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.DefaultKindleImportParseGateway
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.viewmodel.data.CoverViewModel
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import com.lorrovik.solnoro.ui.note.activity.NotesImportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.WeReadAuthPresenter as MainPageHelper
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.mvp.presenter.time.ReadingTimeHistoryPresenter
import com.lorrovik.solnoro.service.ServerEvent
import com.lorrovik.solnoro.service.WebServerStartTask
import com.lorrovik.solnoro.service.ServerStartAction
import com.lorrovik.solnoro.service.SyncState
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterChanged
import app.livedata.factories.PreferenceStore
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.github.mthli.knife.KnifeText
import androidx.viewbinding.ViewBindings
import ui.binding.BadgeLottieBinding
import ui.binding.BannerLayout
import databinding.BookAddBinding
import ui.binding.BottomSheetListBinding
import databinding.EditCollectionBookBinding
import ui.binding.KnifeEditorBinding
import ui.binding.LinearRootLayout
import ui.binding.PlaceholderLayout
import ui.binding.SearchListBinding
import app.ui.util2.TextViewUtils
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import java.io.File

internal object DataBindingDispatcherUnused {
    fun branch7(o: Any, arity: Int): Any? {
        when (arity) {
            7 -> {
                val service = o as WebServerService
                // Nothing happens when the service is already started; both paths return Unit, so
                // the caller cannot tell whether a start was queued.
                if (!service.isStarted) {
                    val ip = NetworkAddressUtils.getLocalIpAddress(service)
                    // Without a local address the start is abandoned: the pending start is
                    // cleared, a stopped event is published and the state goes back to WAITING,
                    // and no task is queued.
                    if (ip == null) {
                        service.clearPendingStart()
                        WebServerService.markStopped(ServerEvent.STOPPED)
                        service.updateState(SyncState.WAITING)
                    } else {
                        val port = WebServerService.defaultPort()
                        val startTime = service.requestTime
                        // The check and the fields below read requestTime once, so the duplicate
                        // check, the start action and service.startTime all use the same value.
                        val hasDuplicateIntent = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(startTime, service.lastRequestTime)
                        val action = ServerStartAction(service, startTime, ip, port, 0)
                        // The counter is raised before the task is built, so the task carries the
                        // new value and each start here gets a number one higher than the one
                        // before it.
                        val immediateGeneration = ++service.counter
                        // address and startTime are set on the calling thread before the task is
                        // queued, so the task and any later reader see the values for this start.
                        service.address = ip
                        service.startTime = startTime
                        service.executor.execute(
                            WebServerStartTask(
                                service = service,
                                ip = ip,
                                port = port,
                                hasDuplicateIntent = hasDuplicateIntent,
                                immediateGeneration = immediateGeneration,
                                action = action,
                            )
                        )
                    }
                }
                return Unit
            }
        }
        return null
    }

    fun branch12(o: Any, arity: Int): Any? {
        when (arity) {
            12 -> {
                val activity = o as EditCollectionBookActivity
                val layoutInflater = activity.layoutInflater
                val inflate = layoutInflater.inflate(2131492906, null as ViewGroup?, false)
                val view: View = inflate
                val appBarBack: CollapsingToolbarLayout
                val cTbLayout = ViewBindings.findChildViewById<android.view.View>(view, 2131296667) as CollapsingToolbarLayout?
                appBarBack = if (cTbLayout != null) {
                    cTbLayout
                } else {
                    missing(view, 2131296667)
                }

                // Views that are checked but not stored still fail the whole binding when absent.
                ViewBindings.findChildViewById<android.view.View>(view, 2131296669) as RelativeLayout? ?: missing(view, 2131296669)
                ViewBindings.findChildViewById<android.view.View>(view, 2131296693) as CoordinatorLayout? ?: missing(view, 2131296693)

                val customFieldsContainer: LinearLayout
                val customFieldsContainer2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296696) as LinearLayout?
                customFieldsContainer = if (customFieldsContainer2 != null) {
                    customFieldsContainer2
                } else {
                    missing(view, 2131296696)
                }

                val editBookAuthor: EditText
                val editBookAuthor2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296805) as EditText?
                editBookAuthor = if (editBookAuthor2 != null) {
                    editBookAuthor2
                } else {
                    missing(view, 2131296805)
                }

                val editBookPublish: EditText
                val editBookPublish2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296809) as EditText?
                editBookPublish = if (editBookPublish2 != null) {
                    editBookPublish2
                } else {
                    missing(view, 2131296809)
                }

                val editBookSummary: EditText
                val editBookSummary2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296814) as EditText?
                editBookSummary = if (editBookSummary2 != null) {
                    editBookSummary2
                } else {
                    missing(view, 2131296814)
                }

                val editBookTitle: EditText
                val editBookTitle2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296845) as EditText?
                editBookTitle = if (editBookTitle2 != null) {
                    editBookTitle2
                } else {
                    missing(view, 2131296845)
                }

                val ivBook: ImageView
                val ivBook2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297087) as ImageView?
                ivBook = if (ivBook2 != null) {
                    ivBook2
                } else {
                    missing(view, 2131297087)
                }

                // The root is cast here, midway through the lookups, so a layout whose root is not
                // a LinearLayout fails before the remaining children are checked.
                val rootLayout = view as LinearLayout

                val progressBar: ProgressBar
                val progressBar2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297547) as ProgressBar?
                progressBar = if (progressBar2 != null) {
                    progressBar2
                } else {
                    missing(view, 2131297547)
                }

                val retryBtn: RelativeLayout
                val retryBtn2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297553) as RelativeLayout?
                retryBtn = if (retryBtn2 != null) {
                    retryBtn2
                } else {
                    missing(view, 2131297553)
                }

                ViewBindings.findChildViewById<android.view.View>(view, 2131297725) as NestedScrollView? ?: missing(view, 2131297725)
                val myToolbar: Toolbar
                val myToolbar2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297913) as Toolbar?
                myToolbar = if (myToolbar2 != null) {
                    myToolbar2
                } else {
                    missing(view, 2131297913)
                }

                val appBar: AppBarLayout
                val appBar2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297914) as AppBarLayout?
                appBar = if (appBar2 != null) {
                    appBar2
                } else {
                    missing(view, 2131297914)
                }

                ViewBindings.findChildViewById<android.view.View>(view, 2131297948) as TextView? ?: missing(view, 2131297948)
                ViewBindings.findChildViewById<android.view.View>(view, 2131297989) as TextView? ?: missing(view, 2131297989)
                ViewBindings.findChildViewById<android.view.View>(view, 2131298004) as TextView? ?: missing(view, 2131298004)
                ViewBindings.findChildViewById<android.view.View>(view, 2131298138) as TextView? ?: missing(view, 2131298138)
                val bookImgBg: TextView
                val bookImgBg2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298146) as TextView?
                bookImgBg = if (bookImgBg2 != null) {
                    bookImgBg2
                } else {
                    missing(view, 2131298146)
                }

                ViewBindings.findChildViewById<android.view.View>(view, 2131298147) as TextView? ?: missing(view, 2131298147)
                val tvSave: TextView
                val tvSave2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298196) as TextView?
                tvSave = if (tvSave2 != null) {
                    tvSave2
                } else {
                    missing(view, 2131298196)
                }

                // Presence check only; the result is dropped.
                ViewBindings.findChildViewById<android.view.View>(view, 2131298333) ?: missing(view, 2131298333)
                return EditCollectionBookBinding(rootLayout, appBarBack, customFieldsContainer, editBookAuthor, editBookPublish, editBookSummary, editBookTitle, ivBook, progressBar, retryBtn, myToolbar, appBar, bookImgBg, tvSave)
            }
        }
        return null
    }

    fun branch22(o: Any, arity: Int): Any? {
        when (arity) {
            22 -> {
                val activity = o as NoteImportServerActivity
                val layoutInflater = activity.layoutInflater
                val inflate = layoutInflater.inflate(2131492923, null as ViewGroup?, false)
                val view: View = inflate
                val badge: BadgeView
                val badge2 = ViewBindings.findChildViewById<android.view.View>(view, 2131296459) as BadgeView?
                badge = if (badge2 != null) {
                    badge2
                } else {
                    missing(view, 2131296459)
                }

                val ivConnect: LottieAnimationView
                val ivConnect2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297348) as LottieAnimationView?
                ivConnect = if (ivConnect2 != null) {
                    ivConnect2
                } else {
                    missing(view, 2131297348)
                }

                val ivShutdown: LottieAnimationView
                val ivShutdown2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297349) as LottieAnimationView?
                ivShutdown = if (ivShutdown2 != null) {
                    ivShutdown2
                } else {
                    missing(view, 2131297349)
                }

                // Checked for presence only, like the last lookup in this branch.
                ViewBindings.findChildViewById<android.view.View>(view, 2131297749) as LinearLayout? ?: missing(view, 2131297749)
                val leftTopOffsetBase: View
                val leftTopOffsetBase2 = ViewBindings.findChildViewById<android.view.View>(view, 2131297914)
                leftTopOffsetBase = if (leftTopOffsetBase2 != null) {
                    leftTopOffsetBase2
                } else {
                    missing(view, 2131297914)
                }

                val offsetLeftTop: TextView
                val offsetLeftTop2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298207) as TextView?
                offsetLeftTop = if (offsetLeftTop2 != null) {
                    offsetLeftTop2
                } else {
                    missing(view, 2131298207)
                }

                val offsetLeftTop2x: TextView
                val offsetLeftTop2x2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298208) as TextView?
                offsetLeftTop2x = if (offsetLeftTop2x2 != null) {
                    offsetLeftTop2x2
                } else {
                    missing(view, 2131298208)
                }

                val offsetRightBottom: TextView
                val offsetRightBottom2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298246) as TextView?
                offsetRightBottom = if (offsetRightBottom2 != null) {
                    offsetRightBottom2
                } else {
                    missing(view, 2131298246)
                }

                val offsetRightBottom2x: TextView
                val offsetRightBottom2x2 = ViewBindings.findChildViewById<android.view.View>(view, 2131298270) as TextView?
                offsetRightBottom2x = if (offsetRightBottom2x2 != null) {
                    offsetRightBottom2x2
                } else {
                    missing(view, 2131298270)
                }

                ViewBindings.findChildViewById<android.view.View>(view, 2131298333) ?: missing(view, 2131298333)
                // leftTopOffsetBase is held as a plain View, so its concrete class is not checked.
                return BadgeLottieBinding(view as RelativeLayout, badge, ivConnect, ivShutdown, leftTopOffsetBase, offsetLeftTop, offsetLeftTop2x, offsetRightBottom, offsetRightBottom2x)
            }
        }
        return null
    }

    fun branch26(o: Any, arity: Int): Any? {
        when (arity) {
            26 -> {
                return (o as PreferenceStore).pdfFontMode
            }
        }
        return null
    }

    fun branch27(o: Any, arity: Int): Any? {
        when (arity) {
            27 -> {
                val activity = o as MosaicExportActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
        return null
    }

    fun branch0(o: Any, arity: Int): Any? {
        when (arity) {
            0 -> {
                // The gateway gets the application context, not the presenter's context.
                val applicationContext: Context = (o as NotesImportPresenter).context.applicationContext
                return DefaultKindleImportParseGateway(applicationContext)
            }
        }
        return null
    }

    fun branch23(o: Any, arity: Int): Any? {
        when (arity) {
            23 -> {
                val activity = o as ImportActivity
                val layoutInflater = activity.layoutInflater
                val inflate = layoutInflater.inflate(2131492914, null as ViewGroup?, false)
                val view: View = inflate
                // The included card is required, and the cast below throws ClassCastException if
                // its root is not a CardView.
                val inflate7 = ViewBindings.findChildViewById<android.view.View>(view, 2131296508) ?: missing(view, 2131296508)
                val maybeCard = inflate7 as CardView
                // The title sits inside the included card, so it is looked up there.
                val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(inflate7, 2131298074) as TextView? ?: missing(inflate7, 2131298074)
                val mergedTitledCard = okhttp3.Wwwwwwwwwwwwwww_2(maybeCard, tvPageTitle)
                // The fragment container is required but is not stored in the returned layout.
                ViewBindings.findChildViewById<android.view.View>(view, 2131296962) as FragmentContainerView? ?: missing(view, 2131296962)
                // The root must be a LinearLayout.
                return PlaceholderLayout(view as LinearLayout, mergedTitledCard)
            }
        }
        return null
    }

    fun branch2(o: Any, arity: Int): Any? {
        when (arity) {
            2 -> {
                // Scoped to the presenter's activity; calls with the same activity share one
                // NoteBookExportViewModel.
                return ViewModelProviders.of((o as NoteExportPresenter).activity)
                    .get(NoteBookExportViewModel::class.java)
            }
        }
        return null
    }

    fun branch14(o: Any, arity: Int): Any? {
        when (arity) {
            14 -> {
                val activity = o as ShareBookReadingDetailActivity
                // Same back handling as the other activities: registered callbacks first, default
                // behavior otherwise.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
        return null
    }

    fun branch28(o: Any, arity: Int): Any? {
        when (arity) {
            28 -> {
                val activity = o as BookSelectorActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
        return null
    }
}
