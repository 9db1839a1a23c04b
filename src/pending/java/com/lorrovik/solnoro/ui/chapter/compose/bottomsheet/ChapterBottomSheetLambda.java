/*
 * A Compose content lambda of the form (Composer, changed flags) that holds up to three argument
 * objects plus a boolean, and uses caseIndex to pick one of thirteen bodies in invoke. Each
 * constructor either fixes caseIndex or takes it from the caller, and each stores its arguments in
 * the slots that the matching case later casts back. Most cases only unbox the flags and forward
 * the stored arguments, with a constant changed mask, to another composable. Cases 0, 7, 11 and
 * the default first check whether they may skip, and cache values in the composer's remembered
 * slots. The default case also emits its own row layout node.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import app.book.edit.BorderSpec;
import com.lorrovik.solnoro.ui.compose.components.DeviceInfo;

import app.compose.internal.Arrangements;
import app.compose.internal.ContentPadding;
import app.compose.internal.LayoutKt;
import app.compose.internal.LayoutModifiers;
import app.compose.internal.LinearArrangement;
import app.compose.internal.RowPolicies;
import app.compose.internal.RowPolicy;
import app.compose.internal.SpacedArrangement;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.window.PopupProperties;

import com.lorrovik.common.model.vo.BottomSheetModel;
import com.lorrovik.common.model.vo.NewFeatureAnnouncement;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher;
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;
import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity;
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity;

import java.util.List;

import androidx.compose.runtime.ComposableContent;
import lambdas.ComposableLambdas;

import xo.Callback;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several screens; {@code caseIndex} selects which body {@link #invoke} runs.
 */
public final class ChapterBottomSheetLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 11 each have their own case, and any other
     * value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The meaning of this slot depends on caseIndex. Depending on the case, it holds a list state,
     * a model, a modifier, a string or an activity.
     */
    public final Object firstArg;
    /**
     * Every branch passes this boolean on to the composable it calls. Case 0 also uses it as a key
     * for its remembered callback.
     */
    public final boolean flag;
    /**
     * Constructors do not fill these slots in the same order; for example, the five-argument
     * callback constructor puts the Callback here and the function in secondArg. The cast in each
     * case has to match the slot the constructor used.
     */
    public final Object thirdArg;
    /**
     * In cases 7 and 11, this slot holds the List that the menu content renders. The default
     * branch reads it as the summary string for the crossfade.
     */
    public final Object secondArg;

    /**
     * A general constructor where the caller picks the case. The objects must have the types that
     * the chosen case casts them to, or invoke throws ClassCastException.
     */
    public ChapterBottomSheetLambda(int caseIndex, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixed to case 9, which renders a read-calendar filter row from the modifier, the item, the
     * flag and the click handler.
     */
    public ChapterBottomSheetLambda(Modifier modifier,
            com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem filterItem,
            boolean flag, Function2 onClick, int changedFlags) {
        this.caseIndex = 9;
        this.firstArg = modifier;
        this.secondArg = filterItem;
        this.flag = flag;
        this.thirdArg = onClick;
    }

    /**
     * Fixed to case 3. Note that content goes into secondArg and the modifier into thirdArg, which
     * is the order case 3 reads them back in.
     */
    public ChapterBottomSheetLambda(hh.ComposeStateHolder stateHolder, boolean flag, Function2 content,
            Modifier modifier, int changedFlags) {
        this.caseIndex = 3;
        this.firstArg = stateHolder;
        this.flag = flag;
        this.secondArg = content;
        this.thirdArg = modifier;
    }

    /**
     * The caller supplies caseIndex here, so this constructor serves cases 1, 2, 5, 6 and 10
     * alike. Each of those reads the Callback from thirdArg and the function from secondArg.
     */
    public ChapterBottomSheetLambda(Object firstArg, boolean flag, Callback callback,
            jo.FunctionBase function, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = callback;
        this.secondArg = function;
    }

    /**
     * Fixed to case 8. The first callback goes into thirdArg and the second into secondArg,
     * matching how case 8 unpacks them before calling toggleItem.
     */
    public ChapterBottomSheetLambda(String text, Callback firstCallback, boolean flag, Callback secondCallback,
            int changedFlags) {
        this.caseIndex = 8;
        this.firstArg = text;
        this.thirdArg = firstCallback;
        this.flag = flag;
        this.secondArg = secondCallback;
    }

    /**
     * Used for the popup menu cases 7 and 11. The dismiss function becomes firstArg, the list
     * secondArg, and the select callback or activity thirdArg.
     */
    public ChapterBottomSheetLambda(boolean flag, Function2 function, List list, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.firstArg = function;
        this.secondArg = list;
        this.thirdArg = extra;
    }

    /**
     * Fixed to case 4, which passes the flag and three content functions on to showCoverImage in
     * the same order.
     */
    public ChapterBottomSheetLambda(boolean flag, Function2 first, Function2 second, Function2 third,
            int changedFlags) {
        this.caseIndex = 4;
        this.flag = flag;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Runs the body chosen by caseIndex. composerArg must be a Composer and changedArg an Integer,
     * and the method always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        boolean enabled = this.flag;
        // The composer's empty sentinel marks a remembered slot that has never been written.
        // Comparing against it detects the first composition, so cached objects are built only
        // once.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Only cases 7 and 11 set this to true; every other case computes its own skip decision.
        boolean shouldExecute = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = this.firstArg;
        // If caseIndex has no matching case, the default branch runs and casts the slots to
        // String, String and an activity. Stored values of other types make it throw
        // ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.foundation.lazy.Www_2 listState = (androidx.compose.foundation.lazy.Www_2) first;
                ChapterSheetState sheetState = (ChapterSheetState) second;
                Callback onClick = (Callback) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed carry the caller's change state. When they equal 2
                // the body may be skipped, so 2 gives runBody false, while 0 or 3 give true. The
                // low bit is passed on so the composer can still make it run.
                boolean runBody = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(runBody, changed & 1)) {
                    Modifier modifier = LayoutModifiers.fillMaxWidth(companion, 1.0f);
                    LinearArrangement arrangement = Arrangements.defaultArrangement;
                    // The item spacing and the end and bottom content padding come from values
                    // looked up through Network2.padding with the current composer.
                    SpacedArrangement spacing = Arrangements.spacedBy(app.network2.Network2.padding(2131165748, composer, 0));
                    ContentPadding contentPadding = LayoutKt.paddingValues(0.0f, 0.0f,
                            app.network2.Network2.padding(2131165416, composer, 0),
                            app.network2.Network2.padding(2131165722, composer, 0), 3);
                    // The bitwise OR evaluates all three change checks, not stopping at the first
                    // hit. Each check also records its key in the slot table, so skipping one
                    // would throw the slot positions out of line for the next recomposition.
                    boolean anyChanged = composerImpl.changed(sheetState) | composerImpl.changed(enabled)
                            | composerImpl.changedInstance(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    // The item callback is rebuilt only when the sheet state, the flag or the
                    // callback instance changes, or on first composition. Otherwise the same
                    // object is reused, so lazyList sees a stable argument.
                    if (anyChanged || remembered == empty) {
                        remembered = new androidx.compose.foundation.pager.OcrSuccessStep(sheetState, enabled,
                                onClick, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    app.ui.util2.TextViewUtils.lazyList(modifier, listState, contentPadding, spacing, null, null, false, null,
                            (Callback) remembered, composer, 6, 488);
                } else {
                    // When skipping, the composer jumps past this group and leaves the earlier
                    // output in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BottomSheetModel sheetModel = (BottomSheetModel) first;
                Callback onDismiss = (Callback) third;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Uses a fixed mask rather than the incoming flags, so renderBottomSheet always
                // gets the same change bits no matter what the caller reported.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                BottomSheetsKt.renderBottomSheet(sheetModel, enabled, onDismiss, content, composer, flags);
                return unit;
            }
            case 2: {
                Function2 content = (Function2) first;
                Callback callback = (Callback) third;
                Function2 otherContent = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Cases 2 to 6 and 8 to 10 follow the same shape: check the flags type, build a
                // constant mask with updateChangedFlags, and forward the stored slots plus the
                // flag to one composable.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The flag sits between the first content function and the callback here. This
                // order differs from how the slots are stored, so changing the callee's signature
                // means changing this call as well.
                ComponentsKt.AnimatedVisibilityContent(content, enabled, callback, otherContent, composer, flags);
                return unit;
            }
            case 3: {
                hh.ComposeStateHolder stateHolder = (hh.ComposeStateHolder) first;
                Function2 content = (Function2) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // TopFadingChrome takes the state holder, the flag, the content and the modifier
                // in that order, following the slot mapping of the dedicated case-3 constructor.
                com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorChipsKt.TopFadingChrome(stateHolder,
                        enabled, content, modifier, composer, flags);
                return unit;
            }
            case 4: {
                Function2 firstContent = (Function2) first;
                Function2 secondContent = (Function2) second;
                Function2 thirdContent = (Function2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt.showCoverImage(enabled,
                        firstContent, secondContent, thirdContent, composer, flags);
                return unit;
            }
            case 5: {
                NewFeatureAnnouncement announcement = (NewFeatureAnnouncement) first;
                Callback firstCallback = (Callback) third;
                Callback secondCallback = (Callback) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // For this case, the Callback read from thirdArg is passed before the one from
                // secondArg.
                com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt.buildAuthorMenuItems(
                        announcement, enabled, firstCallback, secondCallback, composer, flags);
                return unit;
            }
            case 6: {
                String text = (String) first;
                Callback callback = (Callback) third;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt.buildActionMenu(text,
                        enabled, callback, content, composer, flags);
                return unit;
            }
            case 7: {
                Function2 onDismiss = (Function2) first;
                List list = (List) second;
                Callback onSelect = (Callback) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = NoteEditSettingActivity.STABILITY;
                // The same skip rule as case 0: the body runs unless the low two bits of changed
                // equal 2.
                if (((changed & 3) != 2) == true) {
                    shouldExecute = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
                    PopupProperties properties = new PopupProperties(31);
                    // The dismiss action is keyed only on the identity of onDismiss, so a new
                    // wrapper is made only when a different function instance arrives.
                    boolean dismissChanged = composerImpl.changedInstance(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    if (dismissChanged || remembered == empty) {
                        remembered = new ActionDispatcher(23, onDismiss);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function2 dismissAction = (Function2) remembered;
                    // The fixed key lets the composer return the same lambda instance across
                    // recompositions while it refreshes the captured list, onSelect and onDismiss.
                    ComposableContent menuContent = ComposableLambdas.rememberLambda(-1574234003,
                            new com.lorrovik.solnoro.ui.book.activity.BookActionMenuContent(list, onSelect, onDismiss, 16),
                            composer);
                    // The cascade popup gets the flag, the remembered dismiss action, the popup
                    // properties and the remembered menu content. The two trailing ints are its
                    // changed and default masks.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, dismissAction, null,
                            0.0f, 0.0f, properties, null, null, menuContent, composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String text = (String) first;
                Callback firstCallback = (Callback) third;
                Callback secondCallback = (Callback) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This case uses the mask 3121 where most cases use 1, and it goes through the
                // same updateChangedFlags step before reaching toggleItem.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
                AnimatedVisibilityUtils.toggleItem(text, firstCallback, enabled, secondCallback, composer, flags);
                return unit;
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem filterItem = (com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem) second;
                Function2 onClick = (Function2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.FilterItemRow(modifier, filterItem,
                        enabled, onClick, composer, flags);
                return unit;
            }
            case 10: {
                AIConfigurationActivity activity = (AIConfigurationActivity) first;
                Callback callback = (Callback) third;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stability = AIConfigurationActivity.STABILITY;
                // Unlike the other forwarding cases, this calls an instance method on the stored
                // activity, with the flags and composer first and the flag last.
                activity.ShowTitleAndValue(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer,
                        content, callback, enabled);
                return unit;
            }
            case 11: {
                Function2 onDismiss = (Function2) first;
                List list = (List) second;
                PaperSettingActivity paperSettingActivity = (PaperSettingActivity) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = PaperSettingActivity.STABILITY;
                // Mirrors case 7, but the menu entries are handled through the stored
                // PaperSettingActivity instead of a select callback.
                if (((changed & 3) != 2) == true) {
                    shouldExecute = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
                    PopupProperties properties = new PopupProperties(31);
                    boolean dismissChanged = composerImpl.changedInstance(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    if (dismissChanged || remembered == empty) {
                        // A different wrapper type and tag than case 7, but the same caching rule:
                        // it is rebuilt only when onDismiss changes or the slot is still empty.
                        remembered = new com.lorrovik.solnoro.ui.setting.activity.SettingActionLambda(28, onDismiss);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function2 dismissAction = (Function2) remembered;
                    // This key differs from case 7, so each popup keeps its own remembered content
                    // lambda.
                    ComposableContent menuContent = ComposableLambdas.rememberLambda(1317536424,
                            new com.lorrovik.solnoro.ui.book.activity.BookActionMenuContent(list, paperSettingActivity,
                                    onDismiss, 21),
                            composer);
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled, dismissAction, null,
                            0.0f, 0.0f, properties, null, null, menuContent, composer, 806879232, 444);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String label = (String) first;
                String summary = (String) second;
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = (ReadingTimeRecordHistoryActivity) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stability = ReadingTimeRecordHistoryActivity.STABILITY;
                boolean runBody = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(runBody, changed & 1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // There are no keys here, so this DeviceInfo is built once on first
                    // composition and kept for as long as this group stays in the composition.
                    if (remembered == empty) {
                        remembered = new DeviceInfo(0L, 0L, null, 0L, 0, 0L, new BorderSpec(false), 16252927);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    DeviceInfo deviceInfo = (DeviceInfo) remembered;
                    // The row's horizontal and vertical padding come from two Network2.padding
                    // lookups. The second lookup reads the same value that case 0 uses for item
                    // spacing.
                    Modifier rowModifier = LayoutKt.padding(companion,
                            app.network2.Network2.padding(2131165416, composer, 0),
                            app.network2.Network2.padding(2131165748, composer, 0));
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement,
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Folds the 64-bit composite key hash into an int with Long.hashCode, so it
                    // can be stored on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = k6.ClosingKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, then apply its measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, rowPolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The label is drawn at 12 sp over a base colour with 0.78 alpha. The
                    // third-to-last int carries the caller's flags.
                    TextKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(label, null,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.78f,
                                    app.network2.Network2.color(2131100764)),
                            app.network2.Network2.sp(12), null, font.FontWeight.Illlllll, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, typography.TextStyles.defaultStyle(), composer, 199680, 3120, 55250);
                    // A 3-unit spacer separates the label from the summary inside the row.
                    LayoutKt.spacer(composer, LayoutModifiers.width(companion, 3));
                    // Crossfade animates whenever the summary string changes. The remembered
                    // content lambda captures the flag, the activity and the cached DeviceInfo,
                    // and the label string names the animation.
                    CrossfadeKt.Crossfade(summary, null, null, "reading_history_summary_secondary",
                            ComposableLambdas.rememberLambda(1252689488,
                                    new com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailComposeLambda(
                                            enabled, readingTimeRecordHistoryActivity, deviceInfo),
                                    composer),
                            composer, 27648, 6);
                    // endNode closes the row that startReusableNode opened, so the text, spacer
                    // and crossfade emitted before it become the row's children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
