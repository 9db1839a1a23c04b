/*
 * Runs many small one-argument function bodies behind a single function type, with caseId choosing
 * which body invoke executes. The branches place a scrolled child inside a layout, place a text
 * field's content under its cursor-driven scroll, run two SQLite queries that turn rows into
 * lists, handle a finished process on the book editing screen, emit lazy grid and lazy list items,
 * save a note alignment setting, drive a fling decay frame, start a screen capture service, and
 * mark a CosConfig as the one in use. Each instance keeps two untyped captures and an int, all
 * fixed at construction. The two private invoke overloads do the query work for cases 2 and 3.
 */
package androidx.compose.foundation

import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.VerticalScrollLayoutModifier
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.material3.ProcessState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.startMatisse
import com.lorrovik.solnoro.service.ScreenShootService
import com.lorrovik.solnoro.ui.UiLambdaGroup
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda4
import com.lorrovik.solnoro.ui.common.sheet.SelectableItemListContent
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.FlingScrollController
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import com.lorrovik.solnoro.ui.time.activity.CheckInRecordItemContent
import com.lorrovik.solnoro.ui.time.activity.HistoryListItemContent
import com.lorrovik.solnoro.ui.time.activity.HistoryScreenContent
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import app.model2.BookEntity
import grouping.ListLambdaGroup
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.launch
import lambdas.KeyLambdaGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bookid.BookIdWithChapterSourceUid
import io.reactivex.schedulers.Schedulers
import app.setting.SettingsPresenter
import tasks.CallableLambdaGroup
import util.ResUtils

/**
 * Holds the bodies of several small lambdas; [caseId] selects the one that runs.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Values 0 through 9 each pick their own branch in invoke. Any other value runs the final else
     * branch, including the 10 set by the three-argument constructor.
     */
    @JvmField
    val caseId: Int
    /**
     * arg0 and arg1 are untyped, and each branch casts them to the types it needs. A capture of
     * the wrong type is not caught at construction. It throws ClassCastException only when invoke
     * runs.
     */
    @JvmField
    val arg0: Any?
    @JvmField
    val arg1: Any?
    @JvmField
    val intArg: Int

    /**
     * Both four-argument constructors fill the same four fields and differ only in where intArg
     * and arg1 sit in the parameter list. Because of that, their JVM signatures are (Any?, Any?,
     * Int, Int) and (Any?, Int, Any?, Int), and they do not clash.
     */
    constructor(arg0: Any?, arg1: Any?, intArg: Int, caseId: Int) {
        this.caseId = caseId
        this.arg0 = arg0
        this.arg1 = arg1
        this.intArg = intArg
    }

    constructor(arg0: Any?, intArg: Int, arg1: Any?, caseId: Int) {
        this.caseId = caseId
        this.arg0 = arg0
        this.intArg = intArg
        this.arg1 = arg1
    }

    /**
     * caseId is fixed at 10, which matches no numbered branch, so calls go to the else branch.
     * Note the swap: the presenter is stored in arg0 and the config in arg1, the reverse of the
     * parameter order.
     */
    constructor(intArg: Int, config: CosConfig, presenter: SettingsPresenter) {
        this.caseId = 10
        this.intArg = intArg
        this.arg0 = presenter
        this.arg1 = config
    }

    /**
     * The return value depends on the branch. UI branches return Unit, cases 2 and 3 return lists
     * built by the private overloads, and the else branch returns an unsubscribed Maybe.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val boxState = arg0 as ScrollingLayoutNode
                val placeable = arg1 as Placeable
                val placement = value as Placeable.PlacementScope
                var scroll = boxState.scrollerState.value
                // The scroll value is clamped into 0..intArg and then negated, so intArg acts as
                // the largest scroll allowed. For example, with intArg 200, a scroll of 250 gives
                // start -200 and a scroll of -5 gives start 0.
                if (scroll < 0) {
                    scroll = 0
                }
                val start = -if (scroll > intArg) {
                    intArg
                } else {
                    scroll
                }
                // Only one axis moves. A vertical box shifts y and leaves x at 0, and a horizontal
                // box does the reverse.
                val x = if (boxState.isVertical) 0 else start
                val y = if (boxState.isVertical) start else 0
                // The flag is on only for this one placeRelativeWithLayer call and is reset to
                // false right after. Other placements made through the same scope therefore do not
                // carry it.
                placement.motionFrameOfReferencePlacement = true
                with(placement) {
                    placeable.placeRelativeWithLayer(x, y)
                }
                placement.motionFrameOfReferencePlacement = false
                return Unit
            }

            1 -> {
                val field = arg0 as VerticalScrollLayoutModifier
                val placeable = arg1 as Placeable
                val placement = value as Placeable.PlacementScope
                val cursorOffset = field.cursorOffset
                val scrollerPosition = field.scrollerPosition
                val transformedText = field.transformedText
                // The provider may return null. In that case, layout?.value passes null to
                // getCursorRectInScroller.
                val layout = field.textLayoutResultProvider()
                val cursorRect = placement.getCursorRectInScroller(
                    cursorOffset,
                    transformedText,
                    layout?.value,
                    false,
                    placeable.width
                )
                // update has to run before the placement below, because the offset read there must
                // already reflect the new cursor rectangle. Here intArg is the container size and
                // placeable.height is the size of the text field content.
                scrollerPosition.update(
                    Orientation.Vertical,
                    cursorRect,
                    intArg,
                    placeable.height
                )
                with(placement) {
                    // The scroller offset is negated and rounded to whole pixels. For example, an
                    // offset of 12.6 places the content at y = -13.
                    placeable.placeRelative(
                        0,
                        Math.round(-scrollerPosition.offset)
                    )
                }
                return Unit
            }

            2 -> {
                // The static cast type picks the overload. List selects the BookEntity query, and
                // case 3's ArrayList cast selects the id and uid query. Changing either cast can
                // quietly send the call to the other query.
                return invoke(arg0 as String, arg1 as List<*>, value as SQLiteConnection, intArg)
            }

            3 -> {
                return invoke(
                    arg0 as String,
                    arg1 as ArrayList<*>,
                    value as SQLiteConnection,
                    intArg
                )
            }

            4 -> {
                // Nothing happens if the process state is cancelled. Otherwise the saving flag is
                // cleared, and then intArg picks the action: 0 searches for a cover, 1 finishes
                // editing, 2 opens the image picker. Any other value only clears the flag.
                val state = arg0 as ProcessState
                val activity = arg1 as EditOrAddBookActivity
                if (!state.isCancelled()) {
                    val vm = activity.viewModel
                    vm._isSaving.setValue(false)
                    when (intArg) {
                        0 -> {
                            val searchKey = activity.getBinding().searchInput.getText().toString().trim()
                            // The keyword is trimmed, and a blank one never opens the search
                            // screen. The message is shown only when the resource string is not
                            // empty.
                            if (searchKey.isBlank()) {
                                val message = activity.getString(2131888108)
                                if (StringUtils.isNotEmpty(message)) {
                                    Toast.makeText(activity.getApplicationContext(), message, 0)
                                        .show()
                                }
                            } else {
                                val intent = Intent(
                                    activity,
                                    SearchCoverActivity::class.java
                                )
                                intent.putExtra("keyword", searchKey)
                                // Results come back to the activity with request code 7. Whatever
                                // handles the result must check for that same code.
                                activity.startActivityForResult(intent, 7)
                            }
                        }

                        1 -> {
                            activity.finishEditing()
                        }

                        2 -> {
                            val title = ResUtils.getString(2131888797)
                            // The picker is started inside lifecycleScope, so the coroutine is
                            // cancelled if the activity's lifecycle is destroyed before it runs.
                            activity.lifecycleScope.launch {
                                activity.startMatisse(title, 1, true)
                            }
                        }

                        else -> {}
                    }
                }
                return Unit
            }

            5 -> {
                // Each list element becomes one grid item. Keys come from KeyLambdaGroup built on
                // the selector, content types come from ListLambdaGroup, and the item content
                // receives intArg, the list and itemKey.
                val items = arg0 as List<*>
                val itemKey = arg1 as (Any?) -> Any?
                val lazyGrid = value as LazyGridScope
                val keySelector = ChapterComposeLambda4(4)
                val size = items.size
                val keyLambda = KeyLambdaGroup(28, keySelector, items)
                val typeLambda = ListLambdaGroup(items, 16)
                val itemContent = composableLambdaInstance(
                    -1117249557, true,
                    SelectableItemListContent(intArg, items, itemKey)
                )
                // count is the list size, so the grid indices 0 until size line up with the list
                // indices. An empty list emits no items.
                lazyGrid.items(
                    count = size,
                    key = keyLambda,
                    contentType = typeLambda,
                    itemContent = itemContent
                )
                return Unit
            }

            6 -> {
                val activity = arg0 as NoteReviewSettingActivity
                val alignText = arg1 as String
                // Changes are written only when the stored alignment differs from intArg, with 0
                // used when the key is missing. For example, if nothing is stored and intArg is 0,
                // nothing is written and no event is posted. When there is a change, the text is
                // updated, the value is saved with apply, which writes asynchronously, and an
                // event is posted with false.
                if (activity.getSettings().sp.getInt("noteReviewTextAlign", 0) != intArg) {
                    activity.getBinding().bookSummary.setText(alignText)
                    activity.getSettings().sp.edit().putInt(
                        "noteReviewTextAlign",
                        intArg
                    ).apply()
                    LiveEventBus.get<Any>("action_note_review_setting_changed")
                        .post(false)
                }
                return Unit
            }

            7 -> {
                // Runs once per decay animation frame. delta is the animated value minus the one
                // seen on the previous frame, and lastValue is then advanced so the next frame
                // measures from here. For example, a value of 100 after 80 gives a delta of 20. If
                // computeClampedOffset returns 15, the remaining 5 is turned into a velocity.
                val controller = arg0 as FlingScrollController
                val lastValue = arg1 as Ref.FloatRef
                val decaySpec = value as AnimationScope<*, *>
                if (controller.canFling(intArg)) {
                    val delta = (decaySpec.value as Number).toFloat() - lastValue.element
                    val currentValue = (decaySpec.value as Number).toFloat()
                    lastValue.element = currentValue
                    val scrollPolicy = controller.scrollable.scrollPolicy
                    val clamped = controller.computeClampedOffset(
                        scrollPolicy.isVertical(),
                        delta
                    )
                    val remaining = delta - clamped
                    val velocity = if (remaining != 0.0f) {
                        scrollPolicy.decayAnimationSpec.getVelocity(remaining)
                    } else {
                        0.0f
                    }
                    // The animation is cancelled once both the clamped offset and the velocity are
                    // under half a pixel in size. This stops it from running frames that move
                    // nothing.
                    if (abs(clamped) < 0.5f && abs(velocity) < 0.5f) {
                        decaySpec.cancelAnimation()
                    }
                } else {
                    // If the controller cannot fling in direction intArg, the animation is
                    // cancelled on the first frame.
                    decaySpec.cancelAnimation()
                }
                return Unit
            }

            8 -> {
                val activity = arg0 as ScreenShootActivity
                val data = arg1 as Intent
                // The empty view is hidden in every case. The service starts only if a cropped
                // region has been set.
                activity.getBinding().emptyView.setVisibility(View.GONE)
                if (activity.croppedRegion != null) {
                    val windowManager = activity.context.getWindowManager()
                    val display = windowManager.getDefaultDisplay()
                    val metrics = DisplayMetrics()
                    // getRealMetrics reports the full display size, including system decorations.
                    // The service receives those pixel sizes and the density together with the
                    // capture result.
                    display.getRealMetrics(metrics)
                    val intent = Intent(activity.context, ScreenShootService::class.java).apply {
                        putExtra("widthPixels", metrics.widthPixels)
                        putExtra("heightPixels", metrics.heightPixels)
                        putExtra("densityDpi", metrics.densityDpi)
                        putExtra("resultCode", intArg)
                        putExtra("data", data)
                        putExtra("croppedRegion", activity.croppedRegion)
                    }
                    activity.serviceIntent = intent
                    // The same intent is stored, bound and then started as a foreground service,
                    // so serviceIntent, serviceBound and the running service all refer to one
                    // request. intArg is passed through as resultCode.
                    activity.serviceBound = activity.context.bindService(
                        intent,
                        activity.serviceConnection, 64
                    )
                    val context = activity.context
                    context.startForegroundService(intent)
                }
                return Unit
            }

            9 -> {
                val records = arg0 as List<*>
                val activity = arg1 as ReadingTimeRecordHistoryActivity
                val lazyList = value as LazyListScope
                // The two header items and the keyed empty-state item are always emitted, even
                // when the list is empty. The empty-state content is given the records so it can
                // decide what to show.
                lazyList.item(
                    content = composableLambdaInstance(
                        -1739882880, true,
                        HistoryListItemContent(activity, 1)
                    )
                )
                lazyList.item(
                    content = composableLambdaInstance(
                        1093195945, true,
                        HistoryListItemContent(activity, 2)
                    )
                )
                lazyList.item(
                    key = "reading_history_filter_empty_state",
                    content = composableLambdaInstance(
                        -286589368, true,
                        HistoryScreenContent(records, activity, 1)
                    )
                )
                // With no records, nothing more is added after the fixed items.
                if (records.isEmpty()) {
                    return Unit
                }
                records.forEachIndexed { index, item ->
                    val record = item as ReadingTimeRecordWithPinned
                    // Item type 2 becomes a check-in row and is skipped when it has no check-in
                    // record. Type 1 becomes a sticky header, and any other type adds nothing.
                    // Lazy list keys must be unique, so getItemKey must not repeat across records
                    // and must not equal the empty-state key.
                    when (record.itemType) {
                        2 -> {
                            val checkInRecord = record.checkInRecord ?: return@forEachIndexed
                            val key = record.getItemKey()
                            // The row content gets the full list, its index and intArg, which lets
                            // it relate each row to its neighbours.
                            lazyList.item(
                                key = key,
                                content = composableLambdaInstance(
                                    1841702761, true,
                                    CheckInRecordItemContent(activity, checkInRecord, record, records, index, intArg)
                                )
                            )
                        }

                        1 -> {
                            lazyList.stickyHeader(
                                key = record.getItemKey(),
                                content = composableLambdaInstance(
                                    -1330887732, true,
                                    UiLambdaGroup(8, activity, record)
                                )
                            )
                        }

                        else -> {}
                    }
                }
                return Unit
            }

            else -> {
                val presenter = arg0 as SettingsPresenter
                val vm = presenter.viewModel
                val config = arg1 as CosConfig
                // intArg is the index of the entry currently in use, and -1 means there is none.
                // The new config is marked after the old one is cleared. If intArg points at this
                // same config, the result is still using = true.
                if (intArg != -1) {
                    vm.cosConfigList.get(intArg).setUsing(false)
                }
                config.setUsing(true)
                val repository = presenter.getRepository()
                val list = vm.cosConfigList
                // The Maybe is only built here. Nothing is saved until a caller subscribes, after
                // which the callable runs on the io scheduler and results arrive on the main
                // thread.
                return MaybeFromCallable(CallableLambdaGroup(18, repository, list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    /**
     * SQLite parameters are 1-based. Each bindArgs element is bound as text to positions 1..n, and
     * then 2 is bound at columnIndex + 1. For example, two arguments with columnIndex 2 bind text
     * at 1 and 2 and the value 2 at 3, so columnIndex is expected to equal the argument count. The
     * finally block closes the statement whether the query succeeds or throws.
     */
    private fun invoke(state: String, bindArgs: List<*>, connection: SQLiteConnection, columnIndex: Int): List<BookEntity> {
        val statement = connection.prepare(state)
        try {
            var index = 1
            val iterator = bindArgs.iterator()
            while (iterator.hasNext()) {
                // Every argument is cast to String, so a null or non-string element throws before
                // the query runs.
                statement.bindText(index, iterator.next() as String)
                index++
            }
            statement.bindLong(columnIndex + 1, 2L)

            // Column positions are looked up once, before stepping through rows.
            // getColumnIndexOrThrow throws if the query lacks any of these names, so the query has
            // to select every one of them.
            val idIdx = getColumnIndexOrThrow(statement, "id")
            val userIdIdx = getColumnIndexOrThrow(statement, "user_id")
            val doubanIdIdx = getColumnIndexOrThrow(statement, "douban_id")
            val weReadBookIdIdx = getColumnIndexOrThrow(statement, "weread_book_id")
            val nameIdx = getColumnIndexOrThrow(statement, "name")
            val rawNameIdx = getColumnIndexOrThrow(statement, "raw_name")
            val coverIdx = getColumnIndexOrThrow(statement, "cover")
            val authorIdx = getColumnIndexOrThrow(statement, "author")
            val authorIntroIdx = getColumnIndexOrThrow(statement, "author_intro")
            val translatorIdx = getColumnIndexOrThrow(statement, "translator")
            val isbnIdx = getColumnIndexOrThrow(statement, "isbn")
            val pubDateIdx = getColumnIndexOrThrow(statement, "pub_date")
            val pressIdx = getColumnIndexOrThrow(statement, "press")
            val summaryIdx = getColumnIndexOrThrow(statement, "summary")
            val readPositionIdx = getColumnIndexOrThrow(statement, "read_position")
            val totalPositionIdx = getColumnIndexOrThrow(statement, "total_position")
            val totalPaginationIdx = getColumnIndexOrThrow(statement, "total_pagination")
            val typeIdx = getColumnIndexOrThrow(statement, "type")
            val currentPositionUnitIdx = getColumnIndexOrThrow(statement, "current_position_unit")
            val positionUnitIdx = getColumnIndexOrThrow(statement, "position_unit")
            val sourceIdIdx = getColumnIndexOrThrow(statement, "source_id")
            val purchaseDateIdx = getColumnIndexOrThrow(statement, "purchase_date")
            val priceIdx = getColumnIndexOrThrow(statement, "price")
            val bookOrderIdx = getColumnIndexOrThrow(statement, "book_order")
            val pinnedIdx = getColumnIndexOrThrow(statement, "pinned")
            val pinOrderIdx = getColumnIndexOrThrow(statement, "pin_order")
            val readStatusIdIdx = getColumnIndexOrThrow(statement, "read_status_id")
            val readStatusChangedDateIdx = getColumnIndexOrThrow(statement, "read_status_changed_date")
            val scoreIdx = getColumnIndexOrThrow(statement, "score")
            val catalogIdx = getColumnIndexOrThrow(statement, "catalog")
            val bookMarkModifiedTimeIdx = getColumnIndexOrThrow(statement, "book_mark_modified_time")
            val wordCountIdx = getColumnIndexOrThrow(statement, "word_count")
            val createdDateIdx = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIdx = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIdx = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIdx = getColumnIndexOrThrow(statement, "is_deleted")
            val result = mutableListOf<BookEntity>()
            // step returns true once per row. An empty result set gives an empty list, not null.
            while (statement.step()) {
                val item = BookEntity().apply {
                    id = statement.getLong(idIdx)
                    userId = statement.getLong(userIdIdx)
                    // Several long columns are narrowed with toInt. Values outside the Int range
                    // keep only their low 32 bits.
                    doubanId = statement.getLong(doubanIdIdx).toInt()
                    weReadBookId = statement.getText(weReadBookIdIdx)
                    // Nullable text columns are checked with isNull first, so SQL NULL becomes
                    // Kotlin null rather than going through getText.
                    name = if (statement.isNull(nameIdx)) null else statement.getText(nameIdx)
                    rawName = if (statement.isNull(rawNameIdx)) null else statement.getText(rawNameIdx)
                    cover = if (statement.isNull(coverIdx)) null else statement.getText(coverIdx)
                    author = if (statement.isNull(authorIdx)) null else statement.getText(authorIdx)
                    authorIntro = if (statement.isNull(authorIntroIdx)) null else statement.getText(authorIntroIdx)
                    translator = if (statement.isNull(translatorIdx)) null else statement.getText(translatorIdx)
                    isbn = if (statement.isNull(isbnIdx)) null else statement.getText(isbnIdx)
                    pubDate = if (statement.isNull(pubDateIdx)) null else statement.getText(pubDateIdx)
                    press = if (statement.isNull(pressIdx)) null else statement.getText(pressIdx)
                    summary = if (statement.isNull(summaryIdx)) null else statement.getText(summaryIdx)
                    readPosition = statement.getDouble(readPositionIdx)
                    totalPosition = statement.getLong(totalPositionIdx).toInt()
                    totalPagination = statement.getLong(totalPaginationIdx).toInt()
                    type = statement.getLong(typeIdx).toInt()
                    currentPositionUnit = statement.getLong(currentPositionUnitIdx).toInt()
                    positionUnit = statement.getLong(positionUnitIdx).toInt()
                    sourceId = statement.getLong(sourceIdIdx)
                    purchaseDate = statement.getLong(purchaseDateIdx)
                    // price is read as a double and narrowed to Float, which can lose precision.
                    price = statement.getDouble(priceIdx).toFloat()
                    bookOrder = statement.getLong(bookOrderIdx).toInt()
                    pinned = statement.getLong(pinnedIdx).toInt()
                    pinOrder = statement.getLong(pinOrderIdx).toInt()
                    readStatusId = statement.getLong(readStatusIdIdx).toInt()
                    readStatusChangedDate = statement.getLong(readStatusChangedDateIdx)
                    score = statement.getLong(scoreIdx).toInt()
                    catalog = if (statement.isNull(catalogIdx)) null else statement.getText(catalogIdx)
                    bookMarkModifiedTime = statement.getLong(bookMarkModifiedTimeIdx)
                    // word_count is the one numeric column read as nullable. Every other numeric
                    // column is read directly.
                    wordCount = if (statement.isNull(wordCountIdx)) null else statement.getLong(wordCountIdx)
                    createdDate = statement.getLong(createdDateIdx)
                    updatedDate = statement.getLong(updatedDateIdx)
                    lastSyncDate = statement.getLong(lastSyncDateIdx)
                    isDeleted = statement.getLong(isDeletedIdx).toInt()
                }
                result.add(item)
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * This follows the same binding scheme as the overload above, but it binds Number elements as
     * longs and then binds 1 at columnIndex + 1. Casting to Number means both Int and Long
     * elements are accepted.
     */
    private fun invoke(state: String, bindArgs: ArrayList<*>, connection: SQLiteConnection, columnIndex: Int): List<BookIdWithChapterSourceUid> {
        val statement = connection.prepare(state)
        try {
            var index = 1
            val iterator = bindArgs.iterator()
            while (iterator.hasNext()) {
                statement.bindLong(index, (iterator.next() as Number).toLong())
                index++
            }
            statement.bindLong(columnIndex + 1, 1)
            val result = mutableListOf<BookIdWithChapterSourceUid>()
            while (statement.step()) {
                // Columns are read by position rather than by name. The query must therefore
                // select the book id first and the chapter source uid second.
                val tempBookId = statement.getLong(0)
                val chapterSourceUid = statement.getText(1)
                result.add(BookIdWithChapterSourceUid(tempBookId, chapterSourceUid))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
