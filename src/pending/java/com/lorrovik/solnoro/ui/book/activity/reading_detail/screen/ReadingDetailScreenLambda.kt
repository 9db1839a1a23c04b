/*
 * One function object carries seven composable bodies: each constructor stores up to six captured
 * values plus a branch number. invoke(scope, composer, flags) casts those values back to the types
 * its branch needs and emits UI through the passed Composer. Branch 0 and the fallback build a
 * column node by hand and fill it with section composables. Branches 1 to 5 first test the change
 * flags, then either compose a bottom-sheet body, a themed sheet, a scrollable option list,
 * calendar content or two value rows, or skip to the group end. Between calls, the only shared
 * state is the captured fields, which are fixed at construction.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import Kkkkkkkkkkkk.O000000000_2
import androidx.compose.foundation.Illlllllllllllllllllllllllll_2
import androidx.compose.foundation.QQOO_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.DetailVo
import com.lorrovik.common.model.vo.ItemVo
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetData
import com.lorrovik.solnoro.ui.book.bottom_sheet.BottomSheetOptionLambda
import com.lorrovik.solnoro.ui.compose.components.SettingItems
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComponents
import com.lorrovik.solnoro.ui.setting.activity.SettingScreenState
import com.lorrovik.solnoro.ui.setting.activity.SettingSections
import com.lorrovik.solnoro.ui.setting.activity.SettingSeparators
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState
import androidx.compose.foundation.layout.fillMaxWidth

public class ReadingDetailScreenLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch that invoke runs. Values 0 to 5 select their own bodies, and any other
     * value, such as the 6 set by the first constructor, falls through to the settings column in
     * the else case.
     */
    @JvmField
    public val switchId: Int
    /**
     * The six captured slots are untyped, and each branch casts them back. A constructor call must
     * therefore put every value in the slot its branch reads, or invoke fails with a cast
     * exception while composing. capturedSixth is the only function-typed slot, and every branch
     * reads one value from it.
     */
    @JvmField
    public val capturedFirst: Any?
    @JvmField
    public val capturedSecond: Any?
    @JvmField
    public val capturedThird: Any?
    @JvmField
    public val capturedFourth: Any?
    @JvmField
    public val capturedFifth: Any?
    @JvmField
    public val capturedSixth: kotlin.Function<*>?

    public constructor(
        state: SettingScreenState,
        onFirstChange: kotlin.jvm.functions.Function0<Any?>,
        onSecondChange: kotlin.jvm.functions.Function0<Any?>,
        colorContent: Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2,
        onColorChange: kotlin.jvm.functions.Function0<Any?>,
        onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>) {
        // Fixes the branch to 6, which invoke handles in its else case. The arguments fill the
        // slots in declaration order, which puts onItemClick in capturedSixth.
        this.switchId = 6
        this.capturedFirst = state
        this.capturedSecond = onFirstChange
        this.capturedThird = onSecondChange
        this.capturedFourth = colorContent
        this.capturedFifth = onColorChange
        this.capturedSixth = onItemClick
    }

    /**
     * Fixes the branch to 4 for the calendar content. The first callback goes to capturedSixth and
     * the other three go to capturedThird, capturedFourth and capturedFifth, which is the order
     * branch 4 reads them back in.
     */
    public constructor(uiState: ReadCalendarUiState, scrollState: QQOO_2, firstCallback: kotlin.jvm.functions.Function1<Any?, Any?>, secondCallback: kotlin.jvm.functions.Function1<Any?, Any?>, thirdCallback: kotlin.jvm.functions.Function1<Any?, Any?>, fourthCallback: kotlin.jvm.functions.Function1<Any?, Any?>) {
        this.switchId = 4
        this.capturedFirst = uiState
        this.capturedSecond = scrollState
        this.capturedSixth = firstCallback
        this.capturedThird = secondCallback
        this.capturedFourth = thirdCallback
        this.capturedFifth = fourthCallback
    }

    /**
     * General form. Values go to the slots named like them, except that the function argument goes
     * to capturedSixth and the last value to capturedFifth. Branch 0's reads fit this order:
     * DetailVo is third, the selected item fourth, the action callback sixth and ItemVo fifth.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, function: kotlin.Function<*>?, fifth: Any?, switchId: Int) {
        this.switchId = switchId
        this.capturedFirst = first
        this.capturedSecond = second
        this.capturedThird = third
        this.capturedFourth = fourth
        this.capturedSixth = function
        this.capturedFifth = fifth
    }

    /**
     * Interleaved form: each value is followed by a function, and the pairs land in First/Sixth,
     * Second/Third and Fourth/Fifth. Branch 3 reads its three MutableState and callback pairs from
     * exactly these slot pairs, so each state stays next to its callback.
     */
    public constructor(first: Any?, firstFunction: kotlin.jvm.functions.Function1<Any?, Any?>, second: Any?, secondFunction: kotlin.jvm.functions.Function1<Any?, Any?>, third: Any?, thirdFunction: kotlin.Function<*>?, switchId: Int) {
        this.switchId = switchId
        this.capturedFirst = first
        this.capturedSixth = firstFunction
        this.capturedSecond = second
        this.capturedThird = secondFunction
        this.capturedFourth = third
        this.capturedFifth = thirdFunction
    }

    /**
     * Takes a scope, a Composer and an Int of packed change flags. Only branch 1 reads the scope,
     * and branch 0 and the else case never read the flags. Whatever the branch, the result is
     * Unit.
     */
    public override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (this.switchId) {
            0 -> {
                val firstList = this.capturedFirst as List<*>
                val secondList = this.capturedSecond as List<*>
                val detailVo = this.capturedThird as DetailVo
                val selectedItem = this.capturedFourth as Ccccc.Wwwwwwwwwwwwwwwwwwwww_2?
                val onItemAction = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>?
                val itemVo = this.capturedFifth as ItemVo
                // This branch has no skip check, so the column and all its children are emitted
                // again on every call.
                val composer = composerArg as Composer
                // Top arrangement with Start alignment gives a plain vertical column. The policy
                // is built before the node exists so it can be written onto the node once it is
                // created or reused.
                val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start, composer, 0)
                val composerImpl = composer as ComposerImpl
                // The key hash and the composition local map are read here and stored on the node
                // below, after it is created or reused.
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer,
                    androidx.compose.ui.Modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // Emit the column layout node
                composerImpl.startReusableNode()
                // On the first composition of this group the composer is inserting, so a new node
                // comes from the factory. On later compositions the node already in place is
                // reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash())
                // The init call sits between the key hash and the modifier. The other two column
                // builders in this class use the same order.
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer, modifier,
                    app.compose.internal.NodeCalls.setModifier())
                // The header is emitted before DetailContent, so it sits at the top of the column.
                ReadingDetailComponents.SectionHeader(composer, 0)
                // The action callback is only remembered while nothing is selected
                var onClick: kotlin.jvm.functions.Function0<Any?>? = null
                // With a selected item, or with no onItemAction, onClick stays null and
                // DetailContent receives null. Each path opens its own replace group, so the
                // remembered slot exists only on the path that stores a value.
                if (selectedItem == null) {
                    composerImpl.startReplaceGroup(460558734)
                    if (onItemAction == null) {
                        composerImpl.startReplaceGroup(460558733)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(460558734)
                        // The non-short-circuit or runs both checks every time, so each one
                        // records its current value. The remembered ReadingDetailActionLambda is
                        // rebuilt only when the callback or the ItemVo instance changed, or when
                        // the slot still holds Composer.Empty on first run. For example,
                        // recomposing with the same onItemAction and itemVo hands the stored
                        // object to DetailContent again.
                        val changed = composerImpl.changed(onItemAction) or
                            composerImpl.changedInstance(itemVo)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = ReadingDetailActionLambda(onItemAction, itemVo, 4)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        onClick = remembered as kotlin.jvm.functions.Function0<Any?>
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(460670768)
                    composerImpl.endReplaceGroup()
                }
                ReadingDetailComponents.DetailContent(firstList, secondList, detailVo, selectedItem, onClick, composer, 512)
                // Closes the node opened by startReusableNode. Every start must be matched before
                // invoke returns, or the composer's group stack is left unbalanced.
                composerImpl.endNode()
            }
            1 -> {
                val sheetData = this.capturedFirst as BookSheetData
                val firstCallback = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>
                val secondCallback = this.capturedSecond as kotlin.jvm.functions.Function0<Any?>
                val thirdCallback = this.capturedThird as kotlin.jvm.functions.Function1<Any?, Any?>
                val fourthCallback = this.capturedFourth as kotlin.jvm.functions.Function1<Any?, Any?>
                val fifthCallback = this.capturedFifth as kotlin.jvm.functions.Function0<Any?>
                val scope = scopeArg as Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkk_2
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // When the values 2 and 4 (mask 6) are both clear, the caller gave no information
                // about the scope. The branch then asks the composer itself: it adds 4 if the
                // scope changed and 2 if it did not. Example: flags 16 with an unchanged scope
                // become 18.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Mask 0x13 keeps the values 1, 2 and 16. The result equals 18 only when 16 and
                // the unchanged value 2 are set and 1 is clear. So flags 18 give false, while 20
                // (scope changed) or 19 give true.
                val shouldCompose = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                // shouldExecute gets that result and the low bit. When it returns false,
                // skipToGroupEnd keeps what the previous composition emitted for this group.
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Masking with 0xe passes the values 2, 4 and 8 down to BookSheetBody,
                    // including the scope state worked out above.
                    BookSheetComponents.BookSheetBody(scope, sheetData, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, fifthCallback, composer, flags and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val firstText = this.capturedFirst as String
                val secondText = this.capturedSecond as String
                val firstHandler = this.capturedThird as kotlin.jvm.functions.Function0<Any?>
                val sheetState = this.capturedFourth as app.ai.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val secondHandler = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>
                val thirdHandler = this.capturedFifth as kotlin.jvm.functions.Function0<Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                // Mask 0x11 keeps the values 1 and 16, and only 16 on its own gives false.
                // Example: flags 16 yield false, while 0 or 17 yield true. Branches 3, 4 and 5 use
                // the same test.
                val shouldCompose = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // The sheet content is not built here. The six captured values go into
                    // ReadingDetailSheetLambda, which is wrapped with a fixed integer key, and
                    // that wrapper is passed with false and the values 48 and 1.
                    app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1199010394,
                            ReadingDetailSheetLambda(firstText, secondText, firstHandler, sheetState, secondHandler,
                                thirdHandler), composer), composer,
                        48, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // Each MutableState is used together with the callback from its paired slot.
                // BottomSheetOptionLambda receives that pair along with the index 1, 2 or 3.
                val firstState = this.capturedFirst as MutableState<*>
                val firstCallback = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>
                val secondState = this.capturedSecond as MutableState<*>
                val secondCallback = this.capturedThird as kotlin.jvm.functions.Function1<Any?, Any?>
                val thirdState = this.capturedFourth as MutableState<*>
                val thirdCallback = this.capturedFifth as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val shouldCompose = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // The full-width modifier passes through another call together with a value
                    // obtained from the composer, and the result becomes the column's modifier
                    // below.
                    val scrollModifier = Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(modifierCompanion.fillMaxWidth(1.0f), Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwww(composer),
                        false, 14)
                    val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer, 0)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, scrollModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // Emit the scrollable column layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy())
                    app.compose.internal.NodeCalls.set(composer,
                        localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    app.compose.internal.NodeCalls.set(composer,
                        keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    app.compose.internal.NodeCalls.init(composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    app.compose.internal.NodeCalls.set(composer, modifier,
                        app.compose.internal.NodeCalls.setModifier())
                    // Each of the three groups follows the same order: a text call with a string
                    // resource, a spacer sized from a dimension resource, the option row, then a
                    // DimenSpacer gap. Only the string, the key, the index and the state/callback
                    // pair differ between groups.
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, composer,
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888284))
                    app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165748, composer, 0)),
                        composer)
                    // Each option wrapper is created with a different integer key, and the row
                    // call always receives 6.
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1242310777,
                        BottomSheetOptionLambda(1, firstState, firstCallback), composer), composer, 6)
                    ComposeHelper.DimenSpacer(2131165552, composer, 0, modifierCompanion, composer)
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, composer,
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888290))
                    app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165748, composer, 0)),
                        composer)
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(869329890,
                        BottomSheetOptionLambda(2, secondState, secondCallback), composer), composer, 6)
                    ComposeHelper.DimenSpacer(2131165552, composer, 0, modifierCompanion, composer)
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, composer,
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer, 2131888297))
                    app.compose.internal.NodeCalls.spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifierCompanion,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165748, composer, 0)),
                        composer)
                    vm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1002531839,
                        BottomSheetOptionLambda(3, thirdState, thirdCallback), composer), composer, 6)
                    // The closing spacer uses the same dimension resource as the spacers under
                    // each text, not the one used between groups.
                    ComposeHelper.DimenSpacer(2131165748, composer, 0, modifierCompanion, composer)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // Slots are read in the order the second constructor filled them: the first
                // callback from capturedSixth and the rest from capturedThird through
                // capturedFifth.
                val uiState = this.capturedFirst as ReadCalendarUiState
                val scrollState = this.capturedSecond as QQOO_2
                val firstCallback = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>
                val secondCallback = this.capturedThird as kotlin.jvm.functions.Function1<Any?, Any?>
                val thirdCallback = this.capturedFourth as kotlin.jvm.functions.Function1<Any?, Any?>
                val fourthCallback = this.capturedFifth as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val shouldCompose = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // The modifier is built inside out. A full-width modifier goes through one
                    // helper, then through a call taking scrollState, false and 14, then through
                    // two calls that take dimension values resolved with the composer. After the
                    // modifier come true and the four callbacks in captured order.
                    ReadCalendarComponents.ReadCalendarContent(uiState,
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Modifier.fillMaxWidth(1.0f)), scrollState, false, 14),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165483, composer,
                                0), 0.0f, 2), 0.0f, 0.0f, 0.0f,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165552, composer,
                                0), 7), true, firstCallback, secondCallback,
                        thirdCallback, fourthCallback,
                        composer, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                // secondContent comes from capturedSixth, the function-typed slot, so a caller
                // building branch 5 must put it there rather than next to secondValue.
                val firstValue = this.capturedFirst as String
                val firstContent = this.capturedSecond as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val onFirstChange = this.capturedThird as kotlin.jvm.functions.Function0<Any?>
                val secondValue = this.capturedFourth as String
                val secondContent = this.capturedSixth as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val onSecondChange = this.capturedFifth as kotlin.jvm.functions.Function0<Any?>
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                val shouldCompose = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Each ValueItem gets two strings read from resources, its captured value
                    // string, null, its content and its change handler. The trailing 0 and 8 are
                    // passed as they stand.
                    SettingItems.ValueItem(app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer,
                        2131888989),
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer,
                            2131888988), firstValue, null, firstContent, onFirstChange,
                        composer, 0, 8)
                    // The separator sits only between the two rows, not before or after them.
                    SettingSeparators.ItemSeparator(composer, 0)
                    SettingItems.ValueItem(app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer,
                        2131888978),
                        app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer,
                            2131888977), secondValue, null, secondContent,
                        onSecondChange, composer, 0, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for switchId 6 and for any value above 5 or below 0. Like branch 0, this
                // branch reads no flags and always emits its column.
                val state = this.capturedFirst as SettingScreenState
                val onFirstChange = this.capturedSecond as kotlin.jvm.functions.Function0<Any?>
                val onSecondChange = this.capturedThird as kotlin.jvm.functions.Function0<Any?>
                val colorContent = this.capturedFourth as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val onColorChange = this.capturedFifth as kotlin.jvm.functions.Function0<Any?>
                val onItemClick = this.capturedSixth as kotlin.jvm.functions.Function1<Any?, Any?>
                val composer = composerArg as Composer
                val fillModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                val measurePolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start, composer,
                    0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, fillModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // Emit the column layout node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(composer, measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy())
                app.compose.internal.NodeCalls.set(composer, localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                app.compose.internal.NodeCalls.set(composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash())
                app.compose.internal.NodeCalls.init(composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                app.compose.internal.NodeCalls.set(composer, modifier,
                    app.compose.internal.NodeCalls.setModifier())
                // Each of the three sections is preceded by a SectionSeparator, so the column
                // starts with a separator and ends with the titled section.
                SettingSections.SectionSeparator(composer, 0)
                // The value section takes the three values from state together with the first two
                // captured handlers.
                SettingSections.ValueSection(state.primaryValue, state.secondaryValue, state.tertiaryValue,
                    onFirstChange, onSecondChange, composer, 0)
                SettingSections.SectionSeparator(composer, 0)
                // colorValue is converted by a library call before ColorSection receives it, along
                // with the captured content and its handler.
                SettingSections.ColorSection(androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(state.colorValue),
                    colorContent, onColorChange, composer, 0)
                SettingSections.SectionSeparator(composer, 0)
                // The titled section gets a resource string, state.itemValue and onItemClick, the
                // only callback read from capturedSixth in this branch.
                SettingSections.TitledSection(app.ui.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllllllll(composer,
                    2131887021), state.itemValue, onItemClick, composer, 0)
                composerImpl.endNode()
            }
        }
        // Every branch reaches this line, so callers get Unit whether the branch emitted nodes or
        // skipped.
        return Unit
    }
}
