/*
 * Dispatches a single-argument function call to one of fourteen unrelated actions, chosen by the
 * integer branch given at construction. The two other constructor values and the call argument are
 * cast to whatever types the chosen branch expects. The actions cover Compose placement, database
 * inserts and a schema migration, adding a book, deleting a backup server through RxJava, styling
 * a menu row, a layout constraint, a batch menu for selected books, timeline and note updates, and
 * heat-chart settings. No state is shared between calls because all three fields are read-only. A
 * value of the wrong type for the chosen branch fails with ClassCastException at its cast.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Kkkkkkkkkkkkkkk_2
import androidx.compose.foundation.lazy.staggeredgrid.Kkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BackupServerInfo
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note2
import com.lorrovik.solnoro.mvp.presenter.backup.ErrorConsumer
import com.lorrovik.solnoro.mvp.presenter.backup.SuccessConsumer
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerPresenter
import com.lorrovik.solnoro.mvp.presenter.search.SearchNotePresenter
import com.lorrovik.solnoro.mvp.presenter.search.SendNoteToWriteathonCoroutine
import com.lorrovik.solnoro.mvp.presenter.time.TimePresenter
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.LoadState
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadStatusSheet
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load.FileLayout
import com.lorrovik.solnoro.ui.group.sheet.GroupSheetFragment
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksTagListCoroutine
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineAdapter
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemType
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.viewmodel.book.MoveBooksToEndCallback
import com.lorrovik.solnoro.viewmodel.book.MoveBooksToEndTask
import com.lorrovik.solnoro.viewmodel.book.MoveBooksToStartCallback
import com.lorrovik.solnoro.viewmodel.book.MoveBooksToStartTask
import com.lorrovik.solnoro.viewmodel.book.PinBooksCallback
import com.lorrovik.solnoro.viewmodel.book.PinBooksTask
import dialog.ConfirmDialog
import entity.ItemEntity
import entity.RecordEntity
import exception.HintException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import local.RecordDaoImpl
import menu.BooksMenu.ActionType
import migration.MigrationHelper
import sheet.BookSourceSheet
import store.ItemDaoImpl
import toast.AppToast
import util.ResourceUtils

/**
 * 按 branch 分发的单参数回调，每个 branch 对应一段独立逻辑，未列出的 branch 走最后一个分支。
 */
class Sssssssss_2(
    @JvmField val Illlllllllllllllllllllllll: Any?,
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illllllllllllllllllllllll: Any?,
) : (Any?) -> Any? {

    /**
     * What p1 means depends on the branch: a placement scope, a SQLite connection, an existence
     * flag, a menu row holder, an action type or a boolean. Branches 3, 5, 7, 9, 11, 12 and the
     * last branch ignore it; every branch except 7 returns Unit or the result of the call it
     * wraps.
     */
    override fun invoke(p1: Any?): Any? {
        // The fields are copied to locals to give their roles names: target is the object acted
        // on, and payload is the extra value bound at construction.
        val branch = Illllllllllllllllllllllllll
        val payload = Illllllllllllllllllllllll
        val target = Illlllllllllllllllllllllll
        // Any branch value outside 0 to 12, negative ones included, reaches the else branch, so
        // that branch also requires an activity target and a Pair payload.
        when (branch) {

            0 -> {
                // 按各自的偏移放置子元素，未提供偏移时放在原点
                @Suppress("UNCHECKED_CAST")
                val sections = target as List<Pair<Placeable, IntOffset>>?
                @Suppress("UNCHECKED_CAST")
                val pinned = payload as List<Pair<Placeable, (() -> IntOffset)?>>?
                val scope = p1 as Placeable.PlacementScope
                // A null list places nothing. The fixed-offset children are placed first and the
                // children in the second list after them.
                sections?.forEach { (child, offset) ->
                    with(scope) { child.Wwwwwwwwwwwww(offset) }
                }
                // Each offset function is called here during placement, so the offset used is the
                // one it returns at that moment rather than when this object was built.
                pinned?.forEach { (child, offsetFn) ->
                    val offsetY = offsetFn?.invoke() ?: IntOffset.Zero
                    with(scope) { child.Wwwwwwwwwwwww(offsetY) }
                }
                return Unit
            }

            1 -> {
                // 通过插入适配器写入实体
                val dao = target as RecordDaoImpl
                val entity = payload as RecordEntity
                val connection = p1 as SQLiteConnection
                // The connection is supplied per call while the DAO and entity are bound ahead of
                // time. The result of the insert adapter is passed back unchanged as the result of
                // invoke.
                return dao.insertAdapter.insert(connection, entity)
            }

            2 -> {
                // 通过插入适配器写入实体
                val dao = target as ItemDaoImpl
                val entity = payload as ItemEntity
                val connection = p1 as SQLiteConnection
                // Same shape as branch 1, with the item DAO and entity types instead.
                return dao.insertAdapter.insert(connection, entity)
            }

            3 -> {
                // MIGRATION_27_28：创建 author 表，失败时只记录日志
                val database = target as SupportSQLiteDatabase
                val helper = payload as MigrationHelper
                try {
                    // IF NOT EXISTS makes a rerun harmless when the table already exists. Every
                    // column except id is NOT NULL with no default, so any insert into this table
                    // must supply all of them.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `author` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`douban_personage_id` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthdate` TEXT NOT NULL, `birthPlace` TEXT NOT NULL, `deathdate` TEXT NOT NULL, `bio`  TEXT NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL,`is_deleted` INTEGER NOT NULL)")
                } catch (e: Exception) {
                    // The exception is not rethrown, so the migration step still returns normally.
                    // A null message is replaced by the fixed fallback text.
                    Log.e(
                        helper.tag,
                        "MIGRATION_27_28 => author表创建失败：${e.message ?: "未知错误"}"
                    )
                }
                return Unit
            }

            4 -> {
                // 书籍已存在时抛出异常，否则添加书籍
                val presenter = target as TimePresenter
                val book = payload as Book
                val exists = p1 as Boolean
                // The flag is the outcome of a duplicate check supplied by the caller. True aborts
                // with HintException before anything is written, so the repository is reached only
                // for books reported as new.
                if (exists) {
                    throw HintException("要添加的书籍已经存在了")
                }
                // The first argument is read from presenter.provider at the time of this call.
                // Whatever addBook returns becomes the result of invoke.
                return presenter.bookRepository.addBook(
                    presenter.provider.get(),
                    book,
                )
            }

            5 -> {
                // 删除备份服务器，结果在主线程处理
                val activity = target as WebDavServerManagerActivity
                val server = payload as BackupServerInfo
                val presenter = activity.presenter as WebDavServerPresenter
                val repository = presenter.repository
                val id = server.id
                // The timestamp is taken on the calling thread before subscription and passed with
                // the id to markDeleted, so the record is marked with this time rather than
                // removed here.
                val currentTimeMillis = System.currentTimeMillis()
                // subscribeOn(io) runs the DAO work off the main thread. observeOn(mainThread)
                // delivers both the success and the error consumer on the main thread.
                val disposable = repository.backupServerDao.markDeleted(id, currentTimeMillis)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SuccessConsumer(0, Kkkkkkkkkkkkkkk_2(7, presenter)),
                        ErrorConsumer(0, Kkkkkkkkkkkkkkkkkkkkk_2(7, presenter)),
                    )
                // Handing the disposable to the presenter ties the subscription to the presenter's
                // own disposal instead of leaving it untracked.
                presenter.addDisposable(disposable)
                return Unit
            }

            6 -> {
                // 菜单项样式：标题、图标着色与背景
                val itemType = target as Context
                @Suppress("UNCHECKED_CAST")
                val backgroundProvider = payload as () -> Drawable
                val ds = p1 as me.saket.cascade.Kkkkkkkkkkkkkkkk_2
                val tvItemTitle: TextView = ds.Illlllllllllllllllllllllll
                tvItemTitle.setTextSize(14.0f)
                // The row whose title matches that one string resource gets the same colour
                // resource for its icon tint and its text. Every other row gets separate resources
                // for the icon and the title.
                if (tvItemTitle.getText() == itemType.getString(2131886982)) {
                    ds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().setImageTintList(ColorStateList.valueOf(itemType.getColor(2131100011)))
                    tvItemTitle.setTextColor(itemType.getColor(2131100011))
                } else {
                    ds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().setImageTintList(ColorStateList.valueOf(itemType.getColor(2131100096)))
                    tvItemTitle.setTextColor(itemType.getColor(2131100732))
                }
                // The provider is invoked on every call, so the item background is whatever it
                // returns at this point.
                ds.itemView.setBackground(backgroundProvider.invoke())
                // The fixed colour is parsed on each call and applied below to the second view's
                // PaintDrawable.
                val bgColor = Color.parseColor("#BED9CF")
                val bgView: View = ds.Illllllllllllllllllll
                // An existing PaintDrawable is reused and only recoloured; any other background,
                // or none, is replaced by a new PaintDrawable. Either way the view ends up with
                // that single colour.
                var paintDrawable: PaintDrawable? = if (bgView.getBackground() is PaintDrawable) {
                    bgView.getBackground() as PaintDrawable?
                } else {
                    null
                }
                if (paintDrawable == null) {
                    paintDrawable = PaintDrawable()
                }
                paintDrawable.getPaint().setColor(bgColor)
                bgView.setBackground(paintDrawable)
                return Unit
            }

            7 -> {
                // topTo 约束，位置取自给定的 View
                val contourLayout = target as FileLayout.ContentLayout
                val fileRv = payload as View
                // The contour helper wraps the value the layout reports for fileRv. Unlike the
                // other branches, this one returns a value instead of Unit.
                val measured = contourLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fileRv)
                return com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww_2(measured)
            }

            8 -> {
                // 书籍批量操作菜单
                val host = target as GroupBooksActivity
                val sheetContext = payload as Context
                val vo = p1 as ActionType
                // ActionType values not listed here fall to the empty else branch and do nothing.
                when (vo) {
                    ActionType.EXIT -> {
                        // Leaving selection mode turns the flag off, empties the selection, then
                        // resets the title and the query to empty strings.
                        val uiState = host.viewModel.uiState
                        uiState.isSelectMode.value = false
                        uiState.selectedBooks.clear()
                        host.viewModel.uiState.setTitle("")
                        host.viewModel.updateQuery("")
                    }
                    ActionType.BACK_TO_TOP -> {
                        val vm = host.viewModel.uiState
                        // A new Any() is posted each time, so no two scroll-to-top requests carry
                        // the same value.
                        vm.scrollToTopEvent.setValue(Any())
                    }
                    ActionType.BOOK_PIN -> {
                        val vm = host.viewModel
                        // The pin and move actions share one loading-text resource and pass null
                        // as the second constructor argument to both the task and the callback.
                        // runWithLoading receives the work and its completion handler together.
                        vm.runWithLoading(
                            ResourceUtils.getString(2131887631),
                            PinBooksTask(vm, null),
                            PinBooksCallback(vm, null),
                        )
                    }
                    ActionType.MOVE_BOOK_TO_START -> {
                        val vm = host.viewModel
                        vm.runWithLoading(
                            ResourceUtils.getString(2131887631),
                            MoveBooksToStartTask(vm, null),
                            MoveBooksToStartCallback(vm, null),
                        )
                    }
                    ActionType.MOVE_BOOK_TO_END -> {
                        val vm = host.viewModel
                        vm.runWithLoading(
                            ResourceUtils.getString(2131887631),
                            MoveBooksToEndTask(vm, null),
                            MoveBooksToEndCallback(vm, null),
                        )
                    }
                    ActionType.MOVE_BOOK_TO_GROUP -> {
                        val sheet = GroupSheetFragment.Builder()
                        sheet.title = host.getString(2131887905)
                        val books = host.viewModel.uiState.selectedBooks
                        // The ids replace the builder's current bookIds through clear() then
                        // addAll(), so ids left from earlier use of the set are dropped.
                        val ids = books.map { it.id }
                        val selectedIds = sheet.bookIds
                        selectedIds.clear()
                        selectedIds.addAll(ids)
                        sheet.moveMode = true
                        sheet.excludeCurrentGroup = true
                        // 分组 id 无法解析时保持为 0
                        var currentGroupId = 0L
                        // For example, a groupId of "12" gives 12L; a groupId that is not a number
                        // leaves 0.
                        try { currentGroupId = host.viewModel.groupId.toLong() } catch (_: Exception) {}
                        sheet.currentGroupId = currentGroupId
                        val fm = host.getSupportFragmentManager()
                        sheet.show(fm)
                    }
                    ActionType.MOVE_BOOK_OUT_FROM_GROUP -> {
                        // This branch only raises the event; code observing moveOutOfGroupEvent
                        // carries out the move.
                        host.viewModel.uiState.moveOutOfGroupEvent.value = true
                    }
                    ActionType.ADD_TO_BOOK_LIST -> {
                        // 打开书单选择面板，把当前选中的书加入书单
                        val title = host.getString(2131887906)
                        val books = host.viewModel.uiState.selectedBooks
                        val ids = books.map { it.id }
                        val fm = host.getSupportFragmentManager()
                        val args = Bundle()
                        args.putString("key_title", title)
                        args.putBoolean("key_is_support_create_collection", true)
                        args.putBoolean("key_is_support_cancel", true)
                        // Bundle needs a primitive array, so the Long ids are converted with
                        // toLongArray().
                        args.putLongArray("key_book_ids", ids.toLongArray())
                        val sheet = PickCollectionSheetFragment()
                        sheet.setArguments(args)
                        // The sheet's canonical class name serves as the fragment tag.
                        val dialogTag = PickCollectionSheetFragment::class.java.getCanonicalName()
                        sheet.showSheet(fm, dialogTag)
                    }
                    ActionType.ADD_TAG -> {
                        // Among these actions, only adding a tag checks for an empty selection. It
                        // shows a toast and returns before the coroutine is launched.
                        if (host.viewModel.uiState.selectedBooks.isEmpty()) {
                            AppToast.make(2131887591, 0, host).show()
                            return Unit
                        }
                        host.lifecycleScope.launch(block = GroupBooksTagListCoroutine(host, null))
                    }
                    ActionType.SET_BOOK_READ_STATUS -> {
                        val vm = host.viewModel.uiState
                        val currentTimeMillis = System.currentTimeMillis()
                        // The request carries null, the current time and 0, and is handed to
                        // readStatusRequest for observers to act on.
                        val qqoValue = ReadStatusSheet.Request(null, currentTimeMillis, 0)
                        vm.readStatusRequest.setValue(qqoValue)
                    }
                    ActionType.SET_BOOK_SOURCE -> {
                        var sourceId: Long? = null
                        // A source id is derived only when groupType is 3. For example, type 3
                        // with groupId "5" gives 5L, while any other type, or a groupId that is
                        // not a number, leaves it null.
                        if (host.viewModel.uiState.groupType.intValue == 3) {
                            try { sourceId = host.viewModel.groupId.toLong() } catch (_: Exception) {}
                        }
                        val vm = host.viewModel.uiState
                        val books = host.viewModel.uiState.selectedBooks
                        val ids = books.map { it.id }
                        val qqoValue = BookSourceSheet.Request(ids, sourceId)
                        vm.bookSourceRequest.setValue(qqoValue)
                    }
                    ActionType.EXPORT_NOTE -> {
                        val books = host.viewModel.uiState.selectedBooks
                        val ids = books.map { it.id }
                        // Both exports start their activity from the sheet's Context rather than
                        // the host, passing the selected ids and 4.
                        NoteBatchExportActivity.start(sheetContext, ids, 4)
                    }
                    ActionType.EXPORT_BOOK -> {
                        val books = host.viewModel.uiState.selectedBooks
                        val ids = books.map { it.id }
                        BookBatchExportActivity.start(sheetContext, ids, 4)
                    }
                    ActionType.DELETE -> {
                        val vm = host.viewModel.uiState
                        val qqoValue = ConfirmDialog.Request("所选书籍中包含的所有数据都将被删除，要继续吗？")
                        // Nothing is deleted here; this only posts a confirmation request with the
                        // warning text to deleteConfirmRequest.
                        vm.deleteConfirmRequest.setValue(qqoValue)
                    }
                    else -> {}
                }
                return Unit
            }

            9 -> {
                // TimelineFragment 出错时更新加载状态
                val ptrManager = target as androidx.compose.material3.IIlllllll_2
                val fragment = payload as TimelineFragment
                // The load state becomes Error only when this check on ptrManager returns false;
                // otherwise it is left as it is.
                if (!ptrManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    val vm = fragment.uiState
                    val qqoValue = LoadState.Error
                    vm.loadState.setValue(qqoValue)
                }
                return Unit
            }
            10 -> {
                // 时间线条目状态变化，按想法类型回调
                val adapter = target as TimelineAdapter
                val item = payload as MultiItemEntity
                val value = p1 as Boolean
                // The type passed is always NOTE_IDEA. The item is cast to Note2, so any other
                // MultiItemEntity fails here.
                adapter.onItemStateChange.invoke(
                    TimelineItemType.NOTE_IDEA,
                    (item as Note2).id,
                    value,
                )
                return Unit
            }

            11 -> {
                // 记录长按选中的笔记
                val notesFragment = target as NotesFragment
                val item = payload as Note2
                // The flag, the note and its id are stored together so later code can tell that
                // the selection came from a long press.
                notesFragment.viewModel.openFromLongClick = true
                notesFragment.viewModel.selectedNote = item
                notesFragment.viewModel.selectedNoteId = item.id
                return Unit
            }
            12 -> {
                // 菜单项点击后在协程中处理该笔记
                val searchFragment = target as SearchNoteListFragment
                val note = payload as Note2
                val presenter = searchFragment.presenter as SearchNotePresenter
                // The block runs in the lifecycle scope of the presenter's lifecycle owner, so it
                // is cancelled when that lifecycle is destroyed.
                presenter.lifecycleOwner.lifecycleScope.launch(
                    block = SendNoteToWriteathonCoroutine(presenter, note, null)
                )
                return Unit
            }
            else -> {
                // 切换热力图统计数据类型并通知设置已变更
                val activity = target as HeatChartSettingActivity
                val pair = payload as Pair<*, *>
                // Only the second value of the pair is used, converted through Number. For
                // example, Pair(x, 2L) sets the data type to 2.
                activity.heatChartSetting.setHeatChartStatisticsDataType((pair.second as Number).toInt())
                // The setting is stored before the view and chart are refreshed, so both read the
                // new type. Listeners on the event key are notified last, with true.
                activity.updateDataTypeView()
                activity.refreshHeatChart()
                LiveEventBus.get("action_heat_chart_setting_changed").post(true)
                return Unit
            }
        }
    }
}
