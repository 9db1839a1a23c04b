/*
 * Runs one of many Compose content bodies, picked by the integer tag fixed at construction. Each
 * body takes its inputs from the four untyped constructor fields and from the three invoke
 * arguments: a scope, Modifier or UI state, then the Composer, then an Int of change flags. Bodies
 * that read the flags first settle whether their first argument changed, then call shouldExecute
 * and either emit UI or call skipToGroupEnd. Layout nodes are emitted by hand in a fixed order:
 * open a reusable node, create or reuse it, write its settings, emit children, close it. Callbacks
 * and helper objects are cached with rememberedValue and updateRememberedValue and rebuilt only
 * when their inputs report a change.
 */
package app.compose

import Ccccc.Wwwwwwwwwwwwwwwwwwwww_2
import IIlllll.Kkkkkkkkk_2
import Kkkkkkkkkkkk.O000000000_2
import android.content.Context
import androidx.compose.animation.Kkkkkkkkkkkk_2
import androidx.compose.animation.core.Illllllllllllllllllllllll_2
import androidx.compose.foundation.text.Illllllllllllllllllllllllllll
import androidx.compose.material.Xxx_2
import androidx.compose.material.MaterialText
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Sssssss_2
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.platform.Llllllllllll_2
import androidx.compose.ui.platform.QQOOO_2
import com.lorrovik.common.model.vo.ChapterVO
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.ui.HeightRecorder
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingChartUiState
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailComponents
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.author.TaggedClickAction
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables
import com.lorrovik.solnoro.ui.note.compose.ChapterListActions
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetMenu
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetTabs
import com.lorrovik.solnoro.ui.compose.components.ChartComponents
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollEffectState
import com.lorrovik.solnoro.ui.read_calendar.compose.DayClickAction
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents
import com.lorrovik.solnoro.viewmodel.author.AuthorListError
import com.lorrovik.solnoro.viewmodel.author.AuthorListLoading
import com.lorrovik.solnoro.viewmodel.author.AuthorListSuccess
import com.lorrovik.solnoro.viewmodel.author.AuthorListUiState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterItemState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUiState
import com.lorrovik.solnoro.viewmodel.press.PressListError
import com.lorrovik.solnoro.viewmodel.press.PressListLoading
import com.lorrovik.solnoro.viewmodel.press.PressListSuccess
import com.lorrovik.solnoro.viewmodel.press.PressListUiState
import app.calendar2.ReadCalendarDayState
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

// Composable lambda bodies merged into one class; sourceTag selects the body that runs.
class BottomSheetVisibilityContent(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val sourceTag: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every body written out here casts the fields and arguments to the types its tag expects, so
     * a value of the wrong type fails at the cast, before anything is emitted. p2 is always taken
     * as the Composer in these bodies. p1 varies by tag: it is a menu or list item scope, a
     * Modifier, or a UI state. p3 is the change-flag Int, and some bodies never read it. The
     * bodies shown return Unit, except tag 1, which returns a Modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Changed-flag value meaning "parameter unchanged".
        val notChangedFlag = 2
        // rememberedValue returns Composer.Empty for a slot that has never been written. Each
        // identity test against this marker below is therefore true on the first composition of
        // that slot, and the cached object is built at that point.
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        // Starts as the empty Modifier companion. Most bodies only use it as the root of a
        // modifier chain. Only tag 1 reassigns and returns it, so in that body the result is still
        // this empty Modifier when the cursor conditions fail.
        var modifier: androidx.compose.ui.Modifier =
            androidx.compose.ui.Modifier
        // This is the shared return value for every written-out body that only emits UI and
        // produces no result of its own.
        val unit = Unit
        // Tags 10 to 16 and 18 pass the same three arguments on to their own invokeTag methods.
        // Any value not listed, such as a negative number or anything from 19 up, falls through to
        // the else body.
        return when (sourceTag) {
            0 -> {
                // The label provider is called like a composable that takes (Composer, Int), and
                // its result is cast to String. It must return a non-null String, or the cast
                // throws before anything is drawn.
                val labelProvider = primary as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val content = tertiary as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                val onClick = quaternary as kotlin.jvm.functions.Function0<Any?>
                val scope = p1 as MenuItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // When bits 1 and 2 (mask 6) are both zero, the caller did not say whether the
                // scope changed, so the composer compares it with the stored value and sets 4 if
                // it changed, otherwise 2. Example: flags 0 with an equal scope becomes 2. Flags
                // that already carry 2 or 4 in those bits are kept as given.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer)
                            .changed(scope)) 4 else 2)
                }
                // Skipping is possible only when flags masked with 0x13 equal 18 (binary 10010).
                // Example: flags 0x12 gives 0x12, which is 18, so the body may skip. Flags 0x14
                // gives 0x10, and flags 0x13 gives 0x13; neither is 18, so the body runs.
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                // Bit 0 of the flags goes to shouldExecute as a second input. When shouldExecute
                // returns false, the body does nothing except skipToGroupEnd, so what was composed
                // for this group before is kept unchanged.
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    val label = labelProvider.invoke(composer, 0) as String
                    // The blank check runs before rendering and passes a fixed message to the call
                    // below. Nothing in this body returns early, so render is reached whenever
                    // that call returns.
                    if (label.isBlank()) {
                        Kkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Label must not be blank")
                    }
                    // The shift moves the scope's change bits from bits 1 to 3 into bits 10 to 12,
                    // and mask 0x1c00 keeps only those bits for render. Example: flags 4 gives 4
                    // shl 9 = 0x800, which the mask keeps. Flags 2 gives 0x400. Any other flag
                    // bits are dropped.
                    MenuItemRenderer.INSTANCE.render(label, true, scope, content, onClick, composer,
                            flags shl 9 and 0x1c00)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                // Draws the cursor only while the window and the text field both have focus.
                val cursorBrush = primary as Illlllllllllllllllllllllllll_2
                val textState = secondary as Illllllllllllllllllllllllllll
                val textFieldValue = tertiary as androidx.compose.ui.text.input.Wwwwwww_2
                val offsetMapping = quaternary as androidx.compose.ui.text.input.Wwwwwwwwwwwwww_2
                val baseModifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as Composer
                // The whole cursor body sits in one replace group, closed by the last
                // endReplaceGroup before the return. Each branch below opens and closes its own
                // inner group with its own key, so the group nesting stays balanced on both paths.
                composerImpl.startReplaceGroup(-84507373)
                // The Boolean read from this composition local is recomposition input. When it
                // changes, this body runs again, and the cursor state below is rebuilt with the
                // new value.
                val windowFocused = composerImpl.consume(QQOOO_2.Wwwwwwwwwww) as Boolean
                val focusChanged = composerImpl.changed(windowFocused)
                // The cursor state object is cached in the slot table. It is created again only
                // when the focus Boolean differs from the previous composition, or on first
                // composition, and the new instance replaces the stored one.
                var cursorState = composerImpl.rememberedValue()
                if (focusChanged || cursorState === emptyMarker) {
                    cursorState = androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwwwwwwwwwww_2(windowFocused)
                    composerImpl.updateRememberedValue(cursorState)
                }
                val cursorAnimation = cursorState as androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val hasBrushColor = cursorBrush.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 16L
                // The drawing setup needs all four conditions to hold, checked left to right with
                // short-circuit: the Boolean held by the second composition local, the check on
                // textState, the check on the selection, and hasBrushColor. If any one is false,
                // the empty group below is used instead.
                if ((composerImpl.consume(QQOOO_2.Wwwwwwwwwwwwww) as Llllllllllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        .getValue() as Boolean && textState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        && Kkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        && hasBrushColor) {
                    composerImpl.startReplaceGroup(-707487962)
                    val annotatedText = textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val selection = textFieldValue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The selection is wrapped, and then the text, the wrapped selection and the
                    // cached block are passed together to the call below, which also receives the
                    // composer.
                    val selectionKey = Kkkkkkkkk_2(selection)
                    // changedInstance compares by reference identity. The block is therefore
                    // rebuilt only when a different cursorAnimation object arrives, even if a new
                    // object would compare equal.
                    val animationChanged = composerImpl.changedInstance(cursorAnimation)
                    var restartEffect = composerImpl.rememberedValue()
                    if (animationChanged || restartEffect === emptyMarker) {
                        restartEffect = androidx.compose.foundation.text.Illllllllllllllll_2(cursorAnimation, null)
                        composerImpl.updateRememberedValue(restartEffect)
                    }
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(annotatedText, selectionKey,
                            restartEffect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
                    // A non-short-circuit or is used, so all five changed checks run on every
                    // composition. Each check reads its own stored slot. With || the first true
                    // result would skip the later checks, and the stored values they compare
                    // against would shift out of step.
                    val drawerChanged = composerImpl.changedInstance(cursorAnimation) or
                            composerImpl.changedInstance(offsetMapping) or
                            composerImpl.changed(textFieldValue) or
                            composerImpl.changedInstance(textState) or
                            composerImpl.changed(cursorBrush)
                    var drawCursor = composerImpl.rememberedValue()
                    if (drawerChanged || drawCursor === emptyMarker) {
                        // The draw block captures all five inputs. Rebuilding it when any of them
                        // changes keeps it from drawing with a stale value, such as the old
                        // selection after textFieldValue has changed.
                        val cursorDrawer = Uuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwww_2(cursorAnimation, offsetMapping,
                                textFieldValue, textState, cursorBrush, 3)
                        composerImpl.updateRememberedValue(cursorDrawer)
                        drawCursor = cursorDrawer
                    }
                    // The cached draw block is attached to baseModifier through the draw-package
                    // call, and the resulting chain becomes this body's return value.
                    modifier = androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier,
                            drawCursor as kotlin.jvm.functions.Function1<Any?, Any?>)
                    composerImpl.endReplaceGroup()
                } else {
                    // This empty group has a key of its own, so the non-drawing path is a distinct
                    // group. When the path switches, one group replaces the other, and the cached
                    // draw block in the drawing group is not reused.
                    composerImpl.startReplaceGroup(-705473241)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                // The result is either baseModifier with the cursor drawing attached, or, when any
                // condition failed, the untouched empty Modifier from the start of invoke.
                modifier
            }
            2 -> {
                val options = primary as List<*>
                val selection = secondary as Wwwwwwwwwwwwwwwwwwwww_2
                val onDismiss = quaternary as kotlin.jvm.functions.Function0<Any?>
                val onSelect = tertiary as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                // The column arranges its children from the top and aligns them at the start. The
                // policy is computed before the node is opened because the first set call below
                // writes it into the node.
                val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                // The key hash, the current composition locals and the materialized modifier are
                // all captured before startReusableNode. The set calls below then write them into
                // the node.
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // startReusableNode opens the node's group. While the composer is inserting, a new
                // node is created with the factory; otherwise the existing node is reused. The set
                // calls must come next, and endNode must close the node after its children, or the
                // group nesting breaks.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node is set up in a fixed order: measure policy, composition locals, key
                // hash, the init step, and last the modifier.
                app.compose.internal.NodeCalls.set(composer, columnPolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer, localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer, materializedModifier,
                        app.compose.internal.NodeCalls.setModifier())
                // The header is the first child of the column, so it sits above the chips.
                ReadingDetailComponents.HeaderTitle(composer, 0)
                // changed compares onDismiss with equals. The wrapper built with 17 is therefore
                // created again only for a new, unequal callback, and OptionChips receives the
                // same Function0 instance across recompositions.
                val dismissChanged = composerImpl.changed(onDismiss)
                var dismissAction = composerImpl.rememberedValue()
                if (dismissChanged || dismissAction === emptyMarker) {
                    dismissAction = app.ui.Wwwwwww_2(17, onDismiss)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismissClick = dismissAction as kotlin.jvm.functions.Function0<Any?>
                // The selection callback gets the same caching: it is wrapped with 22, kept in the
                // next slot, and rebuilt only when onSelect stops being equal to the stored one.
                val selectChanged = composerImpl.changed(onSelect)
                var selectAction = composerImpl.rememberedValue()
                if (selectChanged || selectAction === emptyMarker) {
                    selectAction = Illllllllllllllllllllllll_2(22, onSelect)
                    composerImpl.updateRememberedValue(selectAction)
                }
                ReadingDetailComponents.OptionChips(options, selection, onDismissClick,
                        selectAction as kotlin.jvm.functions.Function1<Any?, Any?>, composer, 0)
                // This closes the column node opened above. The header and chips between the open
                // and the close are its only children.
                composerImpl.endNode()
                unit
            }
            3 -> {
                val chartState = primary as ReadingChartUiState
                val entries = secondary as List<*>
                val density = tertiary as O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val chartHeight = quaternary as MutableIntState
                val composer = p2 as androidx.compose.runtime.Composer
                val top = androidx.compose.foundation.layout.Arrangement.Top
                val start = androidx.compose.ui.Alignment.Start
                // The outer column arranges its children from the top and aligns them at the
                // start. It contains a spacer, the chart card, a second spacer and the legend row.
                val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(top,
                        start, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The five setter handles are fetched once here. The card and row nodes below
                // reuse them instead of fetching them again.
                val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                app.compose.internal.NodeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                app.compose.internal.NodeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                app.compose.internal.NodeCalls.set(composer, compositeKeyHash, setKeyHash)
                val applyKeyHash = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                app.compose.internal.NodeCalls.init(composer, applyKeyHash)
                val setModifier = app.compose.internal.NodeCalls.setModifier()
                app.compose.internal.NodeCalls.set(composer, materializedModifier, setModifier)
                ReadingDetailComponents.ItemSpacer(composer, 0)
                // The card modifier is full width, clipped to a shape built from one dimension
                // resource, and filled with chartState.backgroundColor. The chain is then wrapped
                // further with the same shape, 2.0f and the same resource. That one resource id is
                // read three times in the chain.
                val cardModifier = Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(modifier.fillMaxWidth(1.0f).clip(z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416,
                        composer, 0))).background(chartState.backgroundColor, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                        z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416,
                        composer, 0)), 2.0f, 0L, composer, 0, 4),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, composer, 0)),
                        null, 3)
                val cardPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(top,
                        start, composer, 0)
                val cardKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val cardLocalMap = composerImpl.currentCompositionLocalMap
                val materializedCard = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, cardModifier)
                // The card node is opened while the outer column is still open, so it becomes a
                // child of that column. It uses the same nodeFactory as the outer node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, cardPolicy, setMeasurePolicy)
                app.compose.internal.NodeCalls.set(composer, cardLocalMap, setLocalMap)
                // For nested nodes, the key-hash write and the init step go through one
                // ComposeHelper call that takes both handles. The outer node uses a separate set
                // call and an init call for the same two steps.
                ComposeHelper.updateCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, applyKeyHash)
                app.compose.internal.NodeCalls.set(composer, materializedCard, setModifier)
                val fullWidth = modifier.fillMaxWidth(1.0f)
                // Until the chart has been measured, let it wrap its content height.
                val sizedChart = if (chartHeight.getIntValue() == 0) O000000000_2.Wwwwwwwwwww(fullWidth, 3)
                        else O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(fullWidth,
                        density.Kkkkkkkkkkkkkkkk(chartHeight.getIntValue()))
                // The recorder is remembered with no key. It is built once, with the chartHeight
                // passed on first composition, and kept even if a different state object arrives
                // later. Whatever it stores in chartHeight picks the branch above on the next
                // composition: 0 keeps the wrap-content sizing, and any other value, for example
                // 300, becomes a fixed height through density.
                var heightRecorder = composerImpl.rememberedValue()
                if (heightRecorder === emptyMarker) {
                    heightRecorder = HeightRecorder(chartHeight, 2)
                    composerImpl.updateRememberedValue(heightRecorder)
                }
                // The recorder is attached through a layout-package modifier on the already sized
                // chart modifier, and it is passed on as a Function1.
                val chartModifier = androidx.compose.ui.layout.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(sizedChart,
                        heightRecorder as kotlin.jvm.functions.Function1<Any?, Any?>)
                val colorMap = chartState.colorMap
                val primaryColor = chartState.primaryColor
                val secondaryColor = chartState.secondaryColor
                val tertiaryColor = chartState.tertiaryColor
                // The chart receives the entries, the highlighted entry, the colour map, three
                // colours and three dimension values. The first and third dimension values come
                // from the same resource id.
                ChartComponents.ReadingChart(chartModifier, entries, chartState.highlightedEntry,
                        colorMap as Map<*, *>, primaryColor, secondaryColor, tertiaryColor,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165694, composer, 0),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165507, composer, 0),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165694, composer, 0),
                        composer, 0)
                ReadingDetailComponents.ItemSpacer(composer, 0)
                // The legend row spans the full width. It arranges its children from the start and
                // aligns them at the top.
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top, composer, 0)
                val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val materializedRow = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
                app.compose.internal.NodeCalls.set(composer, rowLocalMap, setLocalMap)
                ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                app.compose.internal.NodeCalls.set(composer, materializedRow, setModifier)
                if (!(1.0f > 0.0)) {
                    Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                }
                // The spacer that takes 1.0f, the value checked just above, is placed in the row
                // before the legend.
                app.compose.internal.NodeCalls.spacer(Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f),
                        composer)
                // The legend receives chartState.legendText, a colour resource, the value 10
                // through the same converter the else body uses for text sizes, and two dimension
                // resources.
                ChartComponents.LegendText(O000000000_2.Wwwwwwwww(modifier, null, 3), chartState.legendText,
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100757),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(10),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165461, composer, 0),
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165694, composer, 0),
                        composer, 3078)
                // Three nodes were opened in this body: the outer column, the card and the row. No
                // endNode call follows them, so this single call is the one that closes them.
                androidx.collection.HashAndStringSteps.endGroups(composerImpl, true, true, true)
                unit
            }
            4 -> {
                val listState = primary as androidx.compose.foundation.lazy.Www_2
                val overscrollState = secondary as OverscrollEffectState
                val activity = tertiary as AuthorManagementActivity
                val context = quaternary as Context
                val state = p1 as AuthorListUiState
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // This horizontal alignment is shared by the empty-list column and the error
                // column below.
                val centerHorizontally = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                // The same change-bit rule applies here, but to the list state. Because changed
                // uses equals, a new state object that equals the previous one counts as
                // unchanged, and the body may still be skipped.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer)
                            .changed(state)) 4 else notChangedFlag)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // The branches are checked in this order: success, then error, then loading.
                    // Each branch has its own replace-group key, so moving from one state to
                    // another replaces the subtree instead of reusing it.
                    val isSuccess = state is AuthorListSuccess
                    val contentScale = androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (isSuccess) {
                        composerImpl.startReplaceGroup(1781388531)
                        val authors = (state as AuthorListSuccess).items
                        // A success with at least one author shows the lazy list. A success with
                        // an empty list shows the centred image and message placeholder instead.
                        if (!authors.isEmpty()) {
                            composerImpl.startReplaceGroup(1781486026)
                            val listModifier = modifier.fillMaxSize(1.0f)
                            // changedInstance compares by identity. A new list instance holding
                            // the same authors still rebuilds the content lambda, which is built
                            // with 22 and captures the authors, the activity and the context.
                            val contentChanged = composerImpl.changedInstance(authors) or
                                    composerImpl.changedInstance(activity) or
                                    composerImpl.changedInstance(context)
                            var listContent = composerImpl.rememberedValue()
                            if (contentChanged || listContent === emptyMarker) {
                                listContent = Uuuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(authors, activity, context, 22)
                                composerImpl.updateRememberedValue(listContent)
                            }
                            // The list call receives the full-size modifier, the list state, the
                            // overscroll state and the cached content lambda; the other arguments
                            // are null or false.
                            app.ui.util2.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listModifier, listState, null,
                                    null, null, null, false, overscrollState, null,
                                    listContent as kotlin.jvm.functions.Function1<Any?, Any?>, composer, 6, 0, 764)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(1784781760)
                            val center = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val boxModifier = modifier.fillMaxSize(1.0f)
                            // The placeholder column centres its children both vertically and
                            // horizontally, and it fills the available size.
                            val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(center,
                                    centerHorizontally, composer, 54)
                            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                            val localMap = composerImpl.currentCompositionLocalMap
                            val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                            val nodeFactory = app.compose.internal.NodeCalls.constructor()
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            app.compose.internal.NodeCalls.set(composer, columnPolicy,
                                    app.compose.internal.NodeCalls.setMeasurePolicy())
                            app.compose.internal.NodeCalls.set(composer, localMap,
                                    app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                            app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                    app.compose.internal.NodeCalls.setCompositeKeyHash())
                            app.compose.internal.NodeCalls.init(composer,
                                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                            app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                    app.compose.internal.NodeCalls.setModifier())
                            // A blank search keyword means there is no data at all; otherwise the search found nothing.
                            androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(if (activity.getViewModel().searchKeyword.isBlank())
                                    2131231333 else 2131231602, composer, 6), "",
                                    O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, 134),
                                    contentScale, null, composer, 25008, 104)
                            // A spacer of 12 separates the placeholder image from the message
                            // below it.
                            app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 12),
                                    composer)
                            // The group key and the message resource are chosen together from the
                            // same keyword test used for the image. Each case reads its string
                            // under a different key, so switching between the two messages
                            // replaces that group.
                            val groupKey: Int
                            val messageRes: Int
                            if (activity.getViewModel().searchKeyword.isBlank()) {
                                groupKey = 2059830404
                                messageRes = 2131886929
                            } else {
                                groupKey = 2059983482
                                messageRes = 2131886930
                            }
                            val message = ComposeHelper.stringResourceInGroup(composerImpl,
                                    groupKey, messageRes, composer, false)
                            val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            // The message uses a fixed colour and a text style taken from the
                            // app.theme4 holder. All other text options stay at their defaults.
                            MaterialText.text(message, null,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                    textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3072, 0, 131058)
                            composerImpl.endNode()
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (state is AuthorListError) {
                        // The error layout matches the empty-list layout: a centred column with an
                        // image, a spacer of 12 and a line of text. Only the image resource and
                        // the message differ.
                        composerImpl.startReplaceGroup(1786757297)
                        val center = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val boxModifier = modifier.fillMaxSize(1.0f)
                        val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(center,
                                centerHorizontally, composer, 54)
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, columnPolicy,
                                app.compose.internal.NodeCalls.setMeasurePolicy())
                        app.compose.internal.NodeCalls.set(composer, localMap,
                                app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                app.compose.internal.NodeCalls.setCompositeKeyHash())
                        app.compose.internal.NodeCalls.init(composer,
                                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                        app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                app.compose.internal.NodeCalls.setModifier())
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231399,
                                composer, 6), "",
                                O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, 134),
                                contentScale, null, composer, 25008, 104)
                        app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 12),
                                composer)
                        // The text is a fixed prefix followed by state.message. If that message is
                        // null, Kotlin string concatenation inserts the text null.
                        val message = "\u51fa\u9519\u4e86\uff1a" + state.message
                        val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        MaterialText.text(message, null,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131058)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any state other than success, error or an AuthorListLoading instance
                        // reaches the throw. Because this is a type test, every AuthorListLoading
                        // instance passes.
                        if (state !is AuthorListLoading) {
                            throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(composerImpl, 1027295078,
                                    false)
                        }
                        composerImpl.startReplaceGroup(1787923796)
                        val boxModifier = modifier.fillMaxSize(1.0f)
                        // The loading layout uses a box aligned top-start instead of a column. Its
                        // only child is the indicator below.
                        val boxPolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart,
                                false)
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, boxPolicy,
                                app.compose.internal.NodeCalls.setMeasurePolicy())
                        app.compose.internal.NodeCalls.set(composer, localMap,
                                app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                app.compose.internal.NodeCalls.setCompositeKeyHash())
                        app.compose.internal.NodeCalls.init(composer,
                                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                        app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                app.compose.internal.NodeCalls.setModifier())
                        // The indicator modifier is built from the base modifier with a centring
                        // alignment, then given the value 48.
                        val indicatorModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll), 48)
                        // The indicator takes its colour from the same theme holder used for the
                        // message text elsewhere in this body.
                        Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 0, 28,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww,
                                0L, composer, indicatorModifier)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                // This body follows the author body step by step, with press types, its own group
                // keys, content built with 26, and its own pair of message resources.
                val listState = primary as androidx.compose.foundation.lazy.Www_2
                val overscrollState = secondary as OverscrollEffectState
                val activity = tertiary as PressManagementActivity
                val context = quaternary as Context
                val state = p1 as PressListUiState
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                val centerHorizontally = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll
                // The state gets the same change-bit rule: mask 6, filled in with 4 or 2 from an
                // equals comparison whenever the caller left those bits at zero.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer)
                            .changed(state)) 4 else notChangedFlag)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    val isSuccess = state is PressListSuccess
                    val contentScale = androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (isSuccess) {
                        composerImpl.startReplaceGroup(73655174)
                        val presses = (state as PressListSuccess).items
                        if (!presses.isEmpty()) {
                            composerImpl.startReplaceGroup(73749817)
                            val listModifier = modifier.fillMaxSize(1.0f)
                            // Here too, a new presses list instance rebuilds the content lambda
                            // even when its items are unchanged, because the comparison is by
                            // identity.
                            val contentChanged = composerImpl.changedInstance(presses) or
                                    composerImpl.changedInstance(activity) or
                                    composerImpl.changedInstance(context)
                            var listContent = composerImpl.rememberedValue()
                            if (contentChanged || listContent === emptyMarker) {
                                listContent = Uuuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(presses, activity, context, 26)
                                composerImpl.updateRememberedValue(listContent)
                            }
                            app.ui.util2.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listModifier, listState, null,
                                    null, null, null, false, overscrollState, null,
                                    listContent as kotlin.jvm.functions.Function1<Any?, Any?>, composer, 6, 0, 764)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(77039754)
                            val center = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val boxModifier = modifier.fillMaxSize(1.0f)
                            val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(center,
                                    centerHorizontally, composer, 54)
                            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                            val localMap = composerImpl.currentCompositionLocalMap
                            val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                            val nodeFactory = app.compose.internal.NodeCalls.constructor()
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            app.compose.internal.NodeCalls.set(composer, columnPolicy,
                                    app.compose.internal.NodeCalls.setMeasurePolicy())
                            app.compose.internal.NodeCalls.set(composer, localMap,
                                    app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                            app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                    app.compose.internal.NodeCalls.setCompositeKeyHash())
                            app.compose.internal.NodeCalls.init(composer,
                                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                            app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                    app.compose.internal.NodeCalls.setModifier())
                            // A blank search keyword means there is no data at all; otherwise the search found nothing.
                            androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(if (activity.getViewModel().searchKeyword.isBlank())
                                    2131231333 else 2131231602, composer, 6), "",
                                    O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, 134),
                                    contentScale, null, composer, 25008, 104)
                            app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 12),
                                    composer)
                            // These message resources and group keys belong to the press body. As
                            // in the author body, the choice follows the same keyword test as the
                            // image above.
                            val groupKey: Int
                            val messageRes: Int
                            if (activity.getViewModel().searchKeyword.isBlank()) {
                                groupKey = -886504438
                                messageRes = 2131888382
                            } else {
                                groupKey = -886352352
                                messageRes = 2131888383
                            }
                            val message = ComposeHelper.stringResourceInGroup(composerImpl,
                                    groupKey, messageRes, composer, false)
                            val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            MaterialText.text(message, null,
                                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                    textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3072, 0, 131058)
                            composerImpl.endNode()
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else if (state is PressListError) {
                        composerImpl.startReplaceGroup(79041114)
                        val center = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        val boxModifier = modifier.fillMaxSize(1.0f)
                        val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(center,
                                centerHorizontally, composer, 54)
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, columnPolicy,
                                app.compose.internal.NodeCalls.setMeasurePolicy())
                        app.compose.internal.NodeCalls.set(composer, localMap,
                                app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                app.compose.internal.NodeCalls.setCompositeKeyHash())
                        app.compose.internal.NodeCalls.init(composer,
                                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                        app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                app.compose.internal.NodeCalls.setModifier())
                        androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkk(2131231399,
                                composer, 6), "",
                                O000000000_2.Wwwwwwwwwwwwwwwwww(modifier, 134),
                                contentScale, null, composer, 25008, 104)
                        app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 12),
                                composer)
                        // The text is a fixed prefix followed by state.message, just as in the
                        // author error branch.
                        val message = "\u51fa\u9519\u4e86\uff1a" + state.message
                        val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        MaterialText.text(message, null,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww,
                                textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131058)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        // Loading is matched by equality with PressListLoading.INSTANCE, not by a
                        // type test as in the author body. Any other value, including a different
                        // loading instance that is not equal, reaches the throw.
                        if (state != PressListLoading.INSTANCE) {
                            throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(composerImpl, -1383098527,
                                    false)
                        }
                        composerImpl.startReplaceGroup(80231421)
                        val boxModifier = modifier.fillMaxSize(1.0f)
                        val boxPolicy = app.compose.internal.NodeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart,
                                false)
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, boxModifier)
                        val nodeFactory = app.compose.internal.NodeCalls.constructor()
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, boxPolicy,
                                app.compose.internal.NodeCalls.setMeasurePolicy())
                        app.compose.internal.NodeCalls.set(composer, localMap,
                                app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                        app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                                app.compose.internal.NodeCalls.setCompositeKeyHash())
                        app.compose.internal.NodeCalls.init(composer,
                                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                        app.compose.internal.NodeCalls.set(composer, materializedModifier,
                                app.compose.internal.NodeCalls.setModifier())
                        val indicatorModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll), 48)
                        Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f, 0, 0, 28,
                                app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwww,
                                0L, composer, indicatorModifier)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                val uiState = primary as ChapterUiState
                val chapterItem = secondary as ChapterItemState
                val actions = tertiary as ChapterListActions
                val titleState: Sssssss_2 = quaternary as MutableState<*>
                val itemScope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer)
                            .changed(itemScope)) 4 else 2)
                }
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // The item scope's modifier receives three animation specs built from 160, 260
                    // and 160, each with a 0, an easing and 2.
                    val itemModifier = itemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0,
                            androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2),
                            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(260, 0,
                            androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2),
                            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(160, 0,
                            androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2))
                    // The title is read from a MutableState during composition, so a new title
                    // value recomposes this item.
                    val title = titleState.getValue() as String
                    // The item is enabled exactly when the chapter UI state reports that it is not
                    // loading.
                    val enabled = !uiState.isLoading()
                    // The actions object is compared with equals, while the chapter item is
                    // compared by identity. A new but equal item object therefore still rebuilds
                    // the click action, which is built with 5.
                    val clickChanged = composerImpl.changed(actions) or
                            composerImpl.changedInstance(chapterItem)
                    var onClick = composerImpl.rememberedValue()
                    if (clickChanged || onClick === emptyMarker) {
                        onClick = TaggedClickAction(5, actions, chapterItem)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ChapterComposables.ChapterTitleItem(chapterItem, title, enabled,
                            onClick as kotlin.jvm.functions.Function0<Any?>, itemModifier,
                            composer, ChapterVO.`$stable`)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val menuItems = primary as List<app.ai.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2>
                val coroutineScope = secondary as CoroutineScope
                val sheetState = tertiary as Zzzzzzz_2
                val onItemClick = quaternary as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // For these bodies skipping is possible only when flags masked with 0x11 equal 16.
                // Example: flags 16 may skip, while flags 17 or 0 make the body run.
                val shouldCompose = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // Every per-item remember sits inside this one replace group, so the cached
                    // click lambdas belong to the group in the order they are read.
                    composerImpl.startReplaceGroup(-1723715263)
                    // Each iteration reads the next slot, so cached lambdas follow list position.
                    // If the list is reordered, the lambda stored at a position is compared
                    // against a different menuItem, changed reports true, and the lambda is
                    // rebuilt.
                    for (menuItem in menuItems) {
                        // All four checks run every time because a non-short-circuit or is used. A
                        // change to the scope, the sheet state, the callback or the item rebuilds
                        // only the lambda for that position.
                        val clickChanged = composerImpl.changedInstance(coroutineScope) or
                                composerImpl.changed(sheetState) or
                                composerImpl.changed(onItemClick) or
                                composerImpl.changed(menuItem)
                        var onClick = composerImpl.rememberedValue()
                        if (clickChanged || onClick === emptyMarker) {
                            onClick = androidx.compose.runtime.Kkkkkkkkkkkkkkkkkkkkkkkk_2(coroutineScope,
                                    sheetState, onItemClick, menuItem, 3)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        BottomSheetMenu.MenuItem(menuItem,
                                onClick as kotlin.jvm.functions.Function0<Any?>, composer, 0)
                        // A spacer of 8 follows every item, and one more follows the loop. Three
                        // items give four spacers; an empty list gives only the trailing spacer.
                        app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 8),
                                composer)
                    }
                    composerImpl.endReplaceGroup()
                    app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, 8),
                            composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val pagerState = primary as androidx.compose.foundation.pager.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
                val sheetTabs = secondary as BottomSheetTabs
                val firstListState = tertiary as androidx.compose.foundation.lazy.Www_2
                val secondListState = quaternary as androidx.compose.foundation.lazy.Www_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val shouldCompose = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // The pager state, the tabs and both list states are captured in an object
                    // built with 7. That object is wrapped as composable content keyed by the
                    // integer and passed to the app.theme4 call with false.
                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-297320303,
                            app.chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(pagerState,
                            sheetTabs, firstListState, secondListState, 7), composer),
                            composer, 48, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val selectedState = primary as MutableState<*>
                val options = secondary as List<*>
                val onSelect = tertiary as kotlin.jvm.functions.Function1<Any?, Any?>
                val expandedState = quaternary as MutableState<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val shouldCompose = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // The same wrapping is used here. The selected state, the expanded state, the
                    // options and the select callback are captured and passed under their own key
                    // to the same app.theme4 call.
                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1395336177,
                            app.chart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(selectedState,
                            expandedState, options, onSelect),
                            composer), composer, 48, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            10 -> invokeTag10(p1, p2, p3)
            11 -> invokeTag11(p1, p2, p3)
            12 -> invokeTag12(p1, p2, p3)
            13 -> invokeTag13(p1, p2, p3)
            14 -> invokeTag14(p1, p2, p3)
            15 -> invokeTag15(p1, p2, p3)
            16 -> invokeTag16(p1, p2, p3)
            17 -> {
                val dayRecord = primary as app.calendar2.Wwwwwwwwwwwwwwwwwwwwwwwwww_2?
                val dayState = secondary as ReadCalendarDayState
                val displayConfig = tertiary as app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val onOpen = quaternary as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                // This body never reads the flags and has no skip check, so it runs fully on every
                // invocation.
                if (dayRecord == null) {
                    val composerImpl = composer as Composer
                    // The null and non-null records use different group keys. Switching between
                    // them replaces the group, so the cached click action is dropped when the
                    // record becomes null.
                    composerImpl.startReplaceGroup(-228594978)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-228594977)
                    val summary = dayState.summary
                    val dateLabel = dayState.dateLabel
                    // The callback is compared with equals and the record by identity. A new
                    // record object rebuilds the click action, which is built with onOpen, the
                    // record and 1.
                    val clickChanged = composerImpl.changed(onOpen) or
                            composerImpl.changedInstance(dayRecord)
                    var onClick = composerImpl.rememberedValue()
                    if (clickChanged || onClick === emptyMarker) {
                        onClick = DayClickAction(onOpen, dayRecord, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The detail view receives the record, the summary and date label from the day
                    // state, the display settings and the cached click action, with the flags
                    // value 8.
                    ReadCalendarComponents.DayDetail(dayRecord, summary, dateLabel, displayConfig,
                            onClick as kotlin.jvm.functions.Function0<Any?>, composer, 8)
                    composerImpl.endReplaceGroup()
                }
                unit
            }
            18 -> invokeTag18(p1, p2, p3)
            else -> {
                // Title made of a prefix, a bold highlighted part and a suffix, followed by the description.
                val description = primary as String
                val titlePrefix = secondary as String
                val titleSuffix = tertiary as String
                val titleHighlight = quaternary as String
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val shouldCompose = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, flags and 1)) {
                    // The column modifier is full width, has 220 applied through the sizing
                    // helper, and then gets a call with three 0.0f values and one dimension
                    // resource.
                    val columnModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwww(modifier.fillMaxWidth(1.0f), 220, 0.0f, 2), 0.0f, 0.0f, 0.0f,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165552, composer,
                            0), 7)
                    val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                            androidx.compose.ui.Alignment.Start,
                            composer, 0)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, columnModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, columnPolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy())
                    app.compose.internal.NodeCalls.set(composer, localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    app.compose.internal.NodeCalls.set(composer, compositeKeyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash())
                    app.compose.internal.NodeCalls.init(composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    app.compose.internal.NodeCalls.set(composer, materializedModifier,
                            app.compose.internal.NodeCalls.setModifier())
                    // The title is assembled in order: the prefix as plain text, the highlight
                    // with a style pushed around it, then the suffix.
                    val titleBuilder = IIlllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()
                    titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(titlePrefix)
                    // The index returned when the style is pushed is handed back in the finally
                    // block. The style is therefore closed right after the highlight, even if
                    // appending it throws, and the suffix is added after that.
                    val styleIndex = titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(IIlllll.Kkkkkkkkkkkkkkkkkk_2(0L,
                            0L, IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65531))
                    try {
                        titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(titleHighlight)
                    } finally {
                        titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(styleIndex)
                    }
                    titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(titleSuffix)
                    // The finished title is built only after all three parts have been appended,
                    // so whatever strings were passed appear in prefix, highlight, suffix order.
                    val title = titleBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                    val titleColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
                    val titleSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(15)
                    val titleLineHeight = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(24)
                    val mediumWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                    val titleFontFamily = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww()
                    // The title uses size 15, line height 24, the medium weight, a theme colour,
                    // the helper's font family and the value 5 for its remaining style option.
                    Material3Text.annotatedText(title, null, titleColor, titleSize, null,
                            mediumWeight, null, 0L, null, O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(5), titleLineHeight,
                            0, false, 0, 0, null, null, titleFontFamily, composer, 199680, 6, 129490)
                    // A spacer sized from a dimension resource separates the title from the
                    // description.
                    app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165439, composer,
                            0)),
                            composer)
                    val bodyColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwww
                    val bodySize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(14)
                    val bodyLineHeight = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(23)
                    val bodyFontFamily = app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww()
                    // The description uses size 14 and line height 23, with the same weight, font
                    // helper and value 5 as the title but a different theme colour.
                    Material3Text.text(description, null, bodyColor, bodySize, null,
                            mediumWeight, null, 0L, null, O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(5), bodyLineHeight,
                            0, false, 0, 0, null, bodyFontFamily, composer, 199680, 6, 63954)
                    // This closes the column opened above. Its only children are the title, the
                    // spacer and the description.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
