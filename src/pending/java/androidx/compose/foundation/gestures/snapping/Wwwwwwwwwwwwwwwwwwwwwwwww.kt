/*
 * Picks one of thirteen small behaviours by the integer label fixed at construction, so a single
 * class can serve as many one-argument callbacks that each capture two values. invoke casts
 * capturedFirst, capturedSecond and its argument to the types the chosen branch expects, and a
 * mismatch throws ClassCastException. Labels 0 to 11 each have their own branch, and every other
 * label goes to the last branch. Labels 0 and 3 return a computed value and the rest return Unit.
 * The menu-item branches open dialogs or start activities, while labels 1, 2, 7 and 8 handle
 * layout, placement, lazy-list and pointer values.
 */
package androidx.compose.foundation.gestures.snapping

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.collection.IntIntPair
import androidx.compose.animation.core.Illlllllllllllllllllll_2
import androidx.compose.foundation.lazy.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.material3.Illlllll_2
import androidx.compose.runtime.Illlllllllllll_2
import androidx.compose.runtime.Oooooooo_2
import androidx.compose.ui.layout.Illlllllllllllllllllllll_2
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.CheckInHistoryItem
import com.lorrovik.common.model.vo.NamedItem
import com.lorrovik.common.model.vo.NoteItem
import com.lorrovik.data.repository.ActionDispatcher
import com.lorrovik.solnoro.helper.showConfirmDialog
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.ListItemContent
import com.lorrovik.solnoro.ui.compose.bottomsheet.ListItemContentType
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity

import composables.TrackedLambda
import errors.AbortException
import geometry.PackedPosition
import positioning.PositionHolder
import positioning.PositionResolver
import state.LoadState
import units.PackedOffset
import units.PackedSize

import java.util.Calendar

import kotlin.jvm.internal.Wwwwwwwwww_2

/**
 * 该类是一个用于分发和处理Lambda表达式的辅助类。
 * Lambda 分发器
 *
 * 该类实现了单参数的函数接口，用于处理和调度不同类型Lambda的执行逻辑。
 * 根据内部的`label`值，该分发器会选择不同的Lambda处理来源数据。每个Lambda执行完毕后，最终会返回相应的处理结果或`Unit`。
 *
 * @param capturedFirst Any? 第一个传入的上下文或捕获的数据，通常是UI组件或列表等。
 * @param label Int 指示当前分发的Lambda类型的标识符，用于决定哪个Lambda逻辑将被执行。
 * @param capturedSecond Any? 第二个传入的上下文或捕获的数据，常为回调函数或数据对象等。
 */
class Wwwwwwwwwwwwwwwwwwwwwwwww(
    val capturedFirst: Any?,
    val label: Int,
    val capturedSecond: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes the label at 8, storing progress as capturedFirst and lambda as capturedSecond, which
     * is the order the label 8 branch casts them back in.
     */
    constructor(
        progress: Illlllllllllll_2<*>,
        lambda: (Float) -> Unit,
    ) : this(progress, 8, lambda)

    /**
     * The result depends only on label, so a caller has to pair each label with captured values of
     * the types that branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
        when (label) {
            0 -> {
                // Passes both captured values and the argument, cast to Float, to
                // Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and returns its
                // result; a null or non-Float argument throws.
                return Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    capturedFirst as Wwwwwwwwww_2,
                    capturedSecond as (Any?) -> Any?,
                    p1 as Float
                )
            }

            1 -> {
                val holder = capturedFirst as PositionHolder
                val resolver = capturedSecond as PositionResolver
                // The argument may be null, and that case is handled below instead of throwing.
                val coordinates = p1 as Illlllllllllllllllllllll_2?
                var x = 0
                var y = 0
                // With null coordinates the resolver is never called, so the holder gets position
                // (0, 0) and its coordinates are cleared.
                if (coordinates != null) {
                    x = resolver.resolveX(coordinates)
                    y = resolver.resolveY(coordinates)
                }
                // The resolved position is stored before the coordinates it came from, and both
                // are overwritten on every call.
                holder.position = IntIntPair(x, y)
                holder.coordinates = coordinates

                return Unit
            }

            2 -> {
                // Either captured list may be null, and a null list is simply skipped by the safe
                // calls below.
                val list = capturedFirst as List<*>?
                val list2 = capturedSecond as List<*>?
                val emitter = p1 as Illlllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Each entry of the first list pairs an Illlllllllllllllllllllll_2 with a ready
                // PackedOffset whose packedValue is passed on unchanged.
                list?.forEach {
                    val pair = it as Pair<*, *>
                    Illlllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
                        emitter,
                        pair.component1() as Illlllllllllllllllllllll_2,
                        (pair.component2() as PackedOffset).packedValue
                    )
                }
                // The second list is handled after the first, through the same emitter; its
                // offsets come from providers that are called only at this point, and a null
                // provider gives 0L.
                list2?.forEach {
                    val pair = it as Pair<*, *>
                    val placeable = pair.component1() as Illlllllllllllllllllllll_2
                    val offsetProvider = pair.component2() as (() -> Any?)?
                    Illlllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
                        emitter,
                        placeable,
                        if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packedValue else 0L
                    )
                }
                return Unit

            }

            3 -> {
                val t = capturedFirst as StatisticsPresenter
                val namedItem = capturedSecond as NamedItem
                val timelineMode = p1 as Boolean
                // A true argument throws AbortException before anything is loaded; false returns
                // the repository's load result for the captured item.
                if (timelineMode) {
                    throw AbortException()
                }
                return t.repository()
                    .load(namedItem)
            }

            4 -> {
                val bookDetailDialog = capturedFirst as Illlllll_2
                val editBook = capturedSecond as EditOrAddBookActivity
                // The load state is reset to Idle only when the dialog's check returns false;
                // otherwise it is left as it was.
                if (!bookDetailDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    editBook.viewModel.loadState.value = LoadState.Idle
                }
                return Unit
            }

            5 -> {
                val checkInHistoryActivity = this.capturedFirst as CheckInHistoryActivity
                val historyItem = this.capturedSecond as CheckInHistoryItem
                val menuItem = p1 as MenuItem
                // Throws NullPointerException when the history item has no record, before any
                // dialog is built.
                val record = historyItem.record!!

                // Calendar.MONTH counts from zero, so the +1 turns March, stored as 2, into 3.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                App.getContext().getString(
                    2131886546,
                    "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
                )
                val dialogTitle = checkInHistoryActivity.getString(2131888109)
                val recordId = record.id
                val bookId = record.bookId
                val readAmount = record.amount
                val supportFragmentManager: FragmentManager = checkInHistoryActivity.supportFragmentManager

                // The dialog gets the record id, book id and read amount through its arguments
                // bundle, with an empty positive title and a title read from the activity's
                // resources.
                val dialog = CheckInDialog()
                val bundle = Bundle()
                bundle.putLong("ARG_CHECK_IN_RECORD_ID", recordId)
                bundle.putLong("AGG_BOOK_ID", bookId)
                bundle.putInt("ARG_READ_AMOUNT", readAmount)
                bundle.putString("ARG_POSITIVE_TITLE", "")
                bundle.putString("ARG_DIALOG_TITLE", dialogTitle)
                dialog.arguments = bundle
                // Shown on the activity's fragment manager under the tag "CheckInDialog".
                dialog.show(supportFragmentManager, "CheckInDialog")
                return Unit
            }

            6 -> {
                val itemSelectorDialog = capturedFirst as ItemSelectorDialog
                val adapter = capturedSecond as BaseQuickAdapter<*, *>
                val menuItem = p1 as MenuItem
                // Any menu item binds the captured adapter to the selector dialog, passing true.
                itemSelectorDialog.bindAdapter(adapter, true)
                return Unit
            }

            7 -> {
                val list = capturedFirst as List<*>
                val onItemClick = capturedSecond as (Any?) -> Any?
                val lazyListScope = p1 as Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                // The content type and item content both read the same captured list, so the item
                // count given below, list.size, matches what they index.
                val contentType = ListItemContentType(list)
                val itemContent = ListItemContent(list, onItemClick)
                lazyListScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    list.size,
                    null,
                    contentType,
                    TrackedLambda(802480018, itemContent, true)
                )
                return Unit
            }

            8 -> {
                val lambda = capturedSecond as (Float) -> Unit
                val progress: Oooooooo_2<*> = capturedFirst as Illlllllllllll_2<*>
                val delta = p1 as PackedPosition
                // Width is the high 32 bits of the packed size read as an int; the check skips
                // zero or negative widths, so no division by zero happens and the lambda is not
                // called.
                if (((progress.value as PackedSize).packedValue shr 32).toInt() > 0) {
                    // 将横向位置占宽度的比例换算为 0~360 度的角度
                    val angle = Float.fromBits((delta.packedValue shr 32).toInt()) /
                        ((progress.value as PackedSize).packedValue shr 32).toInt() * 360f
                    // The x part is the high 32 bits of the position read as float bits; with
                    // width 200, x 50 gives 50 / 200 * 360 = 90, x 250 gives 450 clamped to 360,
                    // and x -10 gives -18 clamped to 0.
                    lambda.invoke(angle.coerceIn(0f, 360f))
                }
                return Unit
            }


            9 -> {
                val collectionListFragment = this.capturedFirst as CollectionListFragment
                val confirmToDeleteBookCollection = this.capturedSecond as BookCollection
                // The collection is only captured here, inside the ActionDispatcher built with the
                // fragment and 11 as the positive action; the negative action is
                // Illlllllllllllllllllll_2 built with 14.
                val item = p1 as MenuItem
                // 弹出确认对话框
                showConfirmDialog(
                    collectionListFragment.context,
                    collectionListFragment.getString(2131886993),
                    collectionListFragment.getString(2131886941),
                    positiveAction = ActionDispatcher(
                        collectionListFragment,
                        11,
                        confirmToDeleteBookCollection
                    ),
                    negativeAction = Illlllllllllllllllllll_2(14)
                )


                return Unit
            }

            10 -> {
                val timeLineFragment: SimpleFragment = this.capturedFirst as TimelineFragment
                val noteItem = this.capturedSecond as NoteItem
                val menuItem = p1 as MenuItem
                // Opens NoteManagerActivity from the fragment's context for the note's book,
                // passing false.
                NoteManagerActivity.start(
                    timeLineFragment.context,
                    noteItem.bookId,
                    false
                )
                return Unit
            }

            11 -> {
                val reviewFragment = this.capturedFirst as ReviewListFragment
                val noteItem = this.capturedSecond as NoteItem
                val menuItem = p1 as MenuItem
                // The book id comes from the fragment's view model, not from the note; only the
                // note's id is taken from the captured item.
                ReviewEditActivity.start(
                    reviewFragment.context,
                    reviewFragment.viewModel.bookId,
                    noteItem.id
                )
                return Unit
            }

            else -> {
                // Every label outside 0 to 11 reaches this branch.
                val activity = capturedFirst as DailyReadingBookActivity
                val multiItemEntity = capturedSecond as MultiItemEntity
                val menuItem = p1 as MenuItem
                val context = activity.context
                // Throws when the activity has no book or when the captured entity is not a
                // NoteItem.
                val bookId = activity.book!!.bookId
                val reviewId = (multiItemEntity as NoteItem).id
                // Builds the intent by hand with "reviewId" and "bookId" extras and starts it from
                // the activity's context.
                val intent = Intent(context, ReviewEditActivity::class.java)
                intent.putExtra("reviewId", reviewId)
                intent.putExtra("bookId", bookId)
                context.startActivity(intent)
                return Unit
            }
        }
    }
}
