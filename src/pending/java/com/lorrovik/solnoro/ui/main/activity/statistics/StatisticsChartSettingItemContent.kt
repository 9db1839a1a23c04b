/*
 * Supplies the per-item composable content for three reorderable setting lists, choosing its
 * behaviour from an integer variant fixed at construction. The first constructor sets up the chart
 * variant, which draws one statistics chart item through the activity's showItemCard with
 * remembered click and drag handlers. The second sets up the list variants, which look up the item
 * at the given index, wrap it in a reorderable item whose body is a ChapterItemLambda, and add a
 * divider when it is not the last. Each invoke call first merges the caller's change flags with
 * the composer's own checks, then either composes or skips to the group end. The fields are typed
 * loosely and mean different things per variant, so each branch casts them back.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterItemLambda
import com.lorrovik.solnoro.ui.chapter.compose.StatisticsItemClickLambda
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StartActionHandler
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.VisibilityAction
import sh.calvin.reorderable.Kkkkkkkkkkk_2
import sh.calvin.reorderable.Wwwwwwwwwwwww_2
import app.ui.util2.Wwwwwwwwwwwwwwwwww_2

/**
 * Item content of the reorderable setting lists.
 * Variant 0 renders a statistics chart item, variant 1 a book action menu item
 * and any other variant a text edit toolbar item.
 */
class StatisticsChartSettingItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0 only by the first constructor; the second passes its argument through, and invoke
     * casts every loose field according to this value.
     */
    @JvmField
    val variant: Int

    /**
     * For variant 0, the activity whose showItemCard draws the card; for the list variants, the
     * list read at the lazy item index.
     */
    @JvmField
    val activityOrItems: Any

    /**
     * For variant 0, the chart item; otherwise, the reorder state handed to every reorderable
     * item.
     */
    @JvmField
    val itemOrReorderState: Any

    /**
     * For variant 0, the context captured by the click handler; for the list variants, only its
     * lastIndex is read, to decide whether a divider follows.
     */
    @JvmField
    val contextOrItems: Any

    /**
     * For variant 0, a one-argument click callback; for the others, a two-argument item action;
     * invoke casts it back to the matching shape.
     */
    @JvmField
    val callback: kotlin.Function<*>

    /**
     * Passed into every drag handler or item body that invoke builds.
     */
    @JvmField
    val dragController: app.phase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

    /**
     * Handed together with dragController to each handler or item body built in invoke.
     */
    @JvmField
    val dragState: MutableState

    /**
     * Always yields variant 0, and invoke's casts rely on exactly these argument types being
     * stored.
     */
    constructor(
        activity: StatisticsChartSettingActivity,
        item: StatisticsChartItem,
        context: Context,
        onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>,
        dragController: app.phase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        dragState: MutableState
    ) {
        variant = 0
        activityOrItems = activity
        itemOrReorderState = item
        contextOrItems = context
        callback = onItemClick
        this.dragController = dragController
        this.dragState = dragState
    }

    /**
     * Used for the list variants; the variant must not be 0, since that branch would cast the item
     * list to the activity.
     */
    constructor(
        items: List<*>,
        reorderState: Kkkkkkkkkkk_2,
        allItems: List<*>,
        dragController: app.phase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        onItemAction: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        dragState: MutableState,
        variant: Int
    ) {
        this.variant = variant
        activityOrItems = items
        itemOrReorderState = reorderState
        contextOrItems = allItems
        this.dragController = dragController
        callback = onItemAction
        this.dragState = dragState
    }

    /**
     * Arguments arrive as a scope, a second value (the dragging flag or the index), the composer
     * and the change flags.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = arg0 as Wwwwwwwwwwwww_2
                val isDragging = arg1 as Boolean
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val item = itemOrReorderState as StatisticsChartItem
                val onItemClick = callback as kotlin.jvm.functions.Function1<Any?, Any?>
                val context = contextOrItems as Context
                val composerImpl = composer as Composer
                // Change flags: bits 1-3 for the scope, bits 4-6 for the dragging flag
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composerImpl.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // The same is done for the second argument in the 0x30 slot, with 16 for unchanged
                // and 32 for changed.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(isDragging)) 32 else 16)
                }
                // Skipped only when dirty masked by 0x93 equals 146, meaning both arguments are
                // unchanged, the caller's 0x80 bit is set and bit 0 is clear. For example, changed
                // 0x80 with nothing new gives dirty 146 and skips, while a changed dragging flag
                // gives 0xA2, masked to 0x82, and composes.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val activity = activityOrItems as StatisticsChartSettingActivity
                    val clickChanged = composerImpl.changedInstance(context) or
                        composerImpl.changed(onItemClick) or
                        composerImpl.changedInstance(item)
                    // Remembered slots are read by position, so these three remember blocks must
                    // keep their order. A handler is rebuilt only when an input changed or the
                    // slot still holds Composer.Empty on first composition.
                    var onClick = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (clickChanged || onClick === empty) {
                        onClick = StatisticsItemClickLambda(context, onItemClick, item, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Both drag handlers are keyed only on dragController.
                    val controllerChanged = composerImpl.changed(dragController)
                    var onDragStarted = composerImpl.rememberedValue()
                    if (controllerChanged || onDragStarted === empty) {
                        onDragStarted = StartActionHandler(dragController, dragState, 3)
                        composerImpl.updateRememberedValue(onDragStarted)
                    }
                    val controllerChangedAgain = composerImpl.changed(dragController)
                    var onDragStopped = composerImpl.rememberedValue()
                    if (controllerChangedAgain || onDragStopped === empty) {
                        onDragStopped = VisibilityAction(dragController, dragState, 1)
                        composerImpl.updateRememberedValue(onDragStopped)
                    }
                    val modifier = Wwwwwwwwwwwwwwwwww_2.Wwww(
                        scope,
                        androidx.compose.ui.Modifier,
                        false,
                        onDragStarted as kotlin.jvm.functions.Function1<Any?, Any?>,
                        onDragStopped as kotlin.jvm.functions.Function0<Any?>,
                        3
                    )
                    // The 0x70 bits are the dragging flag's slot and line up with isDragging as
                    // showItemCard's second argument, so an unchanged flag can be skipped there;
                    // they are combined with the item's stability value.
                    val changedFlags = StatisticsChartItem.`$stable` or (dirty and 0x70)
                    activity.showItemCard(
                        item,
                        isDragging,
                        onClick as kotlin.jvm.functions.Function0<Any?>,
                        modifier,
                        composer,
                        changedFlags
                    )
                } else {
                    // Nothing changed and recomposition is not forced, so the previously emitted
                    // content is kept.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val lazyItemScope = arg0 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val composerImpl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composerImpl.changed(lazyItemScope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The index must lie within this list, and the item's id becomes the key of
                    // the reorderable item.
                    val item = (activityOrItems as List<*>)[index] as BookActionMenuSettingItem
                    // Each fixed-key replace group must be closed by the matching end call below,
                    // or the composer's group structure breaks.
                    composerImpl.startReplaceGroup(-1872888086)
                    val reorderState = itemOrReorderState as Kkkkkkkkkkk_2
                    val id = item.id
                    val onItemAction = callback as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    // Only the scope's bits (0xe) are forwarded from dirty. ChapterItemLambda
                    // receives the item, controller, action and drag state with tag 2, wrapped
                    // with its own fixed key.
                    Wwwwwww.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        lazyItemScope,
                        reorderState,
                        id,
                        null,
                        true,
                        null,
                        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            1831889364,
                            ChapterItemLambda(item, dragController, onItemAction, dragState, 2),
                            composer
                        ),
                        composer,
                        (dirty and 0xe) or 0x186000,
                        20
                    )
                    // Divider below every item except the last one
                    if (index != (contextOrItems as List<*>).lastIndex) {
                        // The empty group on the other path gives each case a distinct key, so
                        // moving between not-last and last swaps the divider's group cleanly.
                        // Whether an item is last is judged on contextOrItems, not on the indexed
                        // list.
                        composerImpl.startReplaceGroup(-1871921321)
                        ComponentsKt.ItemDivider(null, 0L, composer, 0, 3)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1871874232)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val lazyItemScope = arg0 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val composerImpl = composer as Composer
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!composerImpl.changed(lazyItemScope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Same flow as variant 1, except the list is read as an ArrayList of
                    // TextEditToolbarSettingItem and ChapterItemLambda gets tag 4.
                    val item = (activityOrItems as ArrayList<*>)[index] as TextEditToolbarSettingItem
                    composerImpl.startReplaceGroup(-297355821)
                    val reorderState = itemOrReorderState as Kkkkkkkkkkk_2
                    val id = item.id
                    val onItemAction = callback as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    Wwwwwww.Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        lazyItemScope,
                        reorderState,
                        id,
                        null,
                        true,
                        null,
                        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            1267128534,
                            ChapterItemLambda(item, dragController, onItemAction, dragState, 4),
                            composer
                        ),
                        composer,
                        (dirty and 0xe) or 0x186000,
                        20
                    )
                    // Divider below every item except the last one
                    if (index != (contextOrItems as ArrayList<*>).lastIndex) {
                        // Mirrors variant 1's divider handling with this branch's own group keys.
                        composerImpl.startReplaceGroup(-296388095)
                        ComponentsKt.ItemDivider(null, 0L, composer, 0, 3)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-296341006)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit; the output happens only through the composer.
        return Unit
    }
}
