/*
 * Packs many unrelated zero-argument actions into one Function0 object. An integer code picks the
 * action, and a single captured object is its input. Calling invoke casts that object to the type
 * the chosen code expects. It then either builds and returns a value, such as a view binding, a
 * Paint, a DAO, a repository, a query result or a callback holder, or it changes state on an
 * activity, fragment or view model and returns Unit. The code and the object are set at
 * construction and never change, so one instance always repeats the same action. A code paired
 * with an object of the wrong type fails with a ClassCastException at the cast.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.text.selection.QQOOOOOOOO_2
import androidx.compose.foundation.text.selection.QQOOOOO_2
import androidx.compose.runtime.Oooooooooo_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.helper.CallbackHolder
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.utils.StringHelper
import com.lorrovik.common.widget.BottomSheetConflictRecyclerView
import com.lorrovik.common.widget.MaskView
import com.lorrovik.data.db.NoteDatabase_Impl
import com.lorrovik.data.helper.note_parse_helper.HanWangHtmlParser
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ImportStatHelper
import com.lorrovik.solnoro.mvp.presenter.book.BookPresenter
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import com.lorrovik.solnoro.ui.compose.model.FieldState
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.book.RatingBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.SourceBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity
import com.lorrovik.solnoro.viewmodel.main.note.TagNoteListContract

import dao.NoteDaoImpl

import databinding.ActivityEditTagCollectionBinding
import databinding.DatePickerSheetBinding
import databinding.PopwindowBookSearchSortByBinding

import event.BookSourceEvent

import util.ResUtils

/**
 * The first constructor field holds the action code and the second holds the object it acts on.
 * Both are read-only public JVM fields, so the pairing chosen by the caller alone decides what
 * invoke does.
 */
class Wwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illlllllllllllllllllllllll: Any
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val target = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> {
                // Reads the target's current value at call time, casts it to a one-argument
                // function and wraps it in a new object, so each invoke sees whatever the target
                // holds at that moment.
                return Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2((target as Oooooooooo_2<*>).value as Function1<*, *>)
            }
            1 -> {
                val window = target as Kkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Passes the negation of the window's boolean field to its stored one-argument
                // callback, so true sends false and false sends true; the field itself is not
                // changed here.
                window.O0000000.invoke(!window.O00000000)
            }
            2 -> {
                // True unless the packed value equals the unspecified (NaN) marker
                return ((target as androidx.compose.foundation.text.selection.Wwwwwwwwwwwww_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0x7fffffff7fffffffL) != 9205357640488583168L
            }
            3 -> {
                // Delegates to a static helper with the target and hands its result back
                // unchanged.
                return QQOOOOO_2.Wwwwwwwwwwwwwwwwwwww(target as QQOOOOOOOO_2)
            }
            4 -> {
                return Xxxxxxxxx.Kkkkkkkkkkkkkkkk_2.Kkkkkkkkkkkkkkkk(target as Xxxxxxxxx.Kkkkkkkkkkkkkkkk_2)
            }
            5 -> {
                return SpSettingHelper.getImportTypeItems2(target as SpSettingHelper)
            }
            6 -> {
                val maskView = target as MaskView
                // Builds a fresh anti-aliased outline Paint on every call, using the mask view's
                // current stroke colour and a fixed width of 4 pixels; a later change to
                // strokeColor only affects Paints built afterwards.
                val result = Paint()
                result.setAntiAlias(true)
                result.setColor(maskView.strokeColor)
                result.setStyle(Paint.Style.STROKE)
                result.setStrokeWidth(4f)
                return result
            }
            7 -> {
                // Creates a new DAO bound to the given database on each call, so repeated invokes
                // do not share one DAO.
                return NoteDaoImpl(target as NoteDatabase_Impl)
            }
            8 -> {
                return (target as BookRepository).bookDao.queryAll()
            }
            9 -> {
                // Builds a new repository from the application each time, so nothing is cached
                // between calls.
                return NoteRepository2(target as Application)
            }
            10 -> {
                val presenter = target as BookPresenter
                // The holder is created with 0 and gets two callbacks that both wrap the same
                // presenter, one with code 9 and one with code 6. Those codes pick which action
                // each wrapper runs, so changing them changes what the holder triggers.
                val video = CallbackHolder(0)
                video.primaryCallback = androidx.compose.foundation.text.Wwwwwwwwwwww_2(9, presenter)
                video.secondaryCallback = androidx.compose.foundation.text.Wwwwwwwwwww_2(6, presenter)
                return video
            }
            11 -> {
                (target as BookSourceActivity).viewModel.actions.dispatch(BookSourceEvent.Kind.DEFAULT)
            }
            // The unchecked cast means a function with a different parameter type is not rejected
            // here and can only fail when it uses the true argument.
            12 -> {
                (target as Function1<Boolean, Any?>).invoke(true)
            }
            13 -> {
                val editActivity = target as AuthorEditActivity
                // Status and message are reset together, so the field returns to its default state
                // with empty message text.
                editActivity.viewModel.uiState.status.value = FieldState.Status.DEFAULT
                editActivity.viewModel.uiState.message.value = ""
            }
            14 -> {
                val activity = target as AuthorManagementActivity
                // In select mode a back press leaves the mode instead of the screen. The toggle
                // can only set selectMode to false here, because this branch runs only when it is
                // true. Both selection collections are cleared so no stale picks remain. Outside
                // select mode the press goes to the back dispatcher.
                if (activity.viewModel.listState.isSelectMode()) {
                    activity.viewModel.listState.selectMode.value = !activity.viewModel.listState.isSelectMode()
                    activity.viewModel.listState.selectedItems.clear()
                    activity.viewModel.listState.selectedIds.clear()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            15 -> {
                val searchFragment = target as BookSearchFragment
                // Inflates the sort popup layout without a parent, then looks up each required
                // child by ID. The first missing child throws a NullPointerException naming that
                // ID's resource name. The root is cast to RelativeLayout for the binding.
                val beautyView = searchFragment.layoutInflater.inflate(R.layout.popwindow_book_search_sort_by, null, false)
                val recycleViewRvSort = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.recycle_view_rv_sort, beautyView) as BottomSheetConflictRecyclerView?
                if (recycleViewRvSort != null) {
                    val searchRefreshLayout = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.search_refresh_layout, beautyView) as SwipeRefreshLayout?
                    if (searchRefreshLayout != null) {
                        return PopwindowBookSearchSortByBinding(beautyView as RelativeLayout, recycleViewRvSort, searchRefreshLayout)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(beautyView.resources.getResourceName(R.id.search_refresh_layout)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(beautyView.resources.getResourceName(R.id.recycle_view_rv_sort)))
                }
            }
            16 -> {
                // Looks for the toolbar only inside the container view of the activity's binding;
                // findViewById returns null if no such child exists.
                return (target as QRCodeScanActivity).binding.toolbarContainer.findViewById<Toolbar>(R.id.toolbar)
            }
            17 -> {
                // Inflates a new binding from the fragment's layoutInflater on every call.
                return DatePickerSheetBinding.inflate((target as DatePickerSheetFragment).layoutInflater)
            }
            18 -> {
                val activity = target as NoteBatchExportActivity
                // Leaves search mode and empties the keyword in the same step, so the two fields
                // stay consistent.
                activity.viewModel.isSearchMode = false
                activity.viewModel.searchKeyword = ""
            }
            19 -> {
                val activity = target as HanWangScanResultActivity
                // The checks run in order. A blank title shows a message and stops, a missing scan
                // result stops silently, and blank HTML shows a message and stops. Only when all
                // three pass is the HTML parsed.
                val rawName = activity.viewModel.bookTitle.value
                if (rawName.isBlank()) {
                    activity.showMessage(ResUtils.getString(R.string.book_name_not_empty))
                    return Unit
                }
                val hanWangResult = activity.viewModel.scanResult.value
                if (hanWangResult == null) {
                    return Unit
                }
                if (hanWangResult.html.isBlank()) {
                    activity.showMessage(ResUtils.getString(R.string.book_author_not_empty))
                    return Unit
                }
                val bookTitle = activity.viewModel.bookTitle.value
                // The non-null assertion relies on the null check above; the value is read again
                // from the view model rather than reusing hanWangResult.
                val html = activity.viewModel.scanResult.value!!.html
                try {
                    // Parsing, posting the list, opening the import screen and recording the
                    // source all share one try block, so if parsing throws, nothing is posted and
                    // no screen opens. The posted Triple carries the parsed list, the number 19
                    // and false to observers of the action_import_book_list key.
                    val bookList = HanWangHtmlParser(bookTitle, html).parseBookList()
                    LiveEventBus.get<Any>("action_import_book_list").post(Triple(bookList, 19, false))
                    activity.startActivity(Intent(activity, ImportActivity::class.java))
                    // Records a fixed source label only after the import screen has been started.
                    ImportStatHelper.recordImportSource("\u6c49\u738b\u9605\u8bfb\u5668")
                } catch (e: Exception) {
                    // Any exception is printed and its message shown as a short toast; a null or
                    // empty message shows no toast.
                    e.printStackTrace()
                    val errorMsg = e.message.orEmpty()
                    if (StringHelper.isNotEmpty(errorMsg)) {
                        Toast.makeText(activity.applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            20 -> {
                // getDimension returns pixels as a float and toInt truncates, so 56.75 becomes 56.
                return (target as Context).resources.getDimension(R.dimen.action_bar_size).toInt()
            }
            21 -> {
                (target as CoverMosaicEditorActivity).viewModel.updateSelection(null)
            }
            22 -> {
                val activity = target as EditCollectionActivity
                // Inflates the collection editor layout without a parent and checks its required
                // children one by one, from the coordinator layout to the title length text. Each
                // missing view throws a NullPointerException naming its resource. The coordinator
                // layout is checked but not passed to the binding, which takes the root cast to
                // RelativeLayout.
                val inflated = activity.layoutInflater.inflate(R.layout.activity_edit_tag_collection, null, false)
                val coordinatorLayout = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.coordinator_layout, inflated) as CoordinatorLayout?
                if (coordinatorLayout != null) {
                    val etTagCollectionTitle = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.et_tag_collection_title, inflated) as TextInputEditText?
                    if (etTagCollectionTitle != null) {
                        val etTagCollectionDesc = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.et_tag_collection_desc, inflated) as TextInputEditText?
                        if (etTagCollectionDesc != null) {
                            val editBookList = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.recycle_view_rv_sort, inflated) as RecyclerView?
                            if (editBookList != null) {
                                val tilDescLength = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.til_desc_length, inflated) as TextInputLayout?
                                if (tilDescLength != null) {
                                    val tilTitleLength = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.til_title_length, inflated) as TextInputLayout?
                                    if (tilTitleLength != null) {
                                        // The placeholder is kept as a plain View without a cast,
                                        // so any view type with that ID satisfies the check.
                                        val vPlaceholder = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.v_placeholder, inflated)
                                        if (vPlaceholder != null) {
                                            val tvDescLength = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.tv_desc_length, inflated) as TextView?
                                            if (tvDescLength != null) {
                                                val tvTitleLength = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(R.id.tv_title_length, inflated) as TextView?
                                                if (tvTitleLength != null) {
                                                    return ActivityEditTagCollectionBinding(inflated as RelativeLayout, etTagCollectionTitle, etTagCollectionDesc, editBookList, vPlaceholder, tvDescLength, tvTitleLength)
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.tv_title_length)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.tv_desc_length)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.v_placeholder)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.til_title_length)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.til_desc_length)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.recycle_view_rv_sort)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.et_tag_collection_desc)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.et_tag_collection_title)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.coordinator_layout)))
                }
            }
            23 -> {
                (target as RelatedNoteListActivity).onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                (target as TagNoteListActivity).viewModel.pageState.mode.value = TagNoteListContract.Display.Mode.DEFAULT
            }
            // Codes 25 to 28 each only ask a fragment to refresh its own data and return Unit.
            25 -> {
                (target as RatingBookListFragment).refreshRatingBooks()
            }
            26 -> {
                (target as SourceBookListFragment).refreshSourceBooks()
            }
            27 -> {
                (target as StatisticsFragment).refreshStatistics()
            }
            28 -> {
                (target as TimelineFragment).refreshTimeline()
            }
            else -> {
                // Every code outside 0 to 28 lands here, so an unexpected code also requires a
                // NoteEditSettingActivity target.
                val activity = target as NoteEditSettingActivity
                val window = activity.window
                val params = window.attributes
                // A screenBrightness of -1 stops the window from overriding brightness, so the
                // user's system setting applies again.
                params.screenBrightness = -1f
                // Assigning the attributes back is what applies the change; editing the params
                // object alone does not update the window.
                window.attributes = params
                // The boost flag is cleared after the window is restored, so the view model state
                // matches the screen.
                activity.viewModel.settingState.brightnessBoost.value = false
            }
        }
        // Shared Unit result for every branch that does not return a value of its own.
        return Unit
    }
}
