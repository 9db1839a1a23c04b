/*
 * Renders bottom-sheet and screen content through one Kotlin function type: each constructor fixes
 * captureIndex and fills five shared Object slots plus a boolean, and invoke casts those slots
 * back according to that index. Index 0 emits a column with a title-style option row and a switch
 * row, and index 1 emits a column of action rows separated by dividers. Indices 2 to 4 hand their
 * captures to other composables with a fixed changed-flags value. The slot each constructor writes
 * must match the cast that invoke applies for the same index, or a ClassCastException follows.
 * Every branch returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Kkkkkkkk_2;

import bookshelf.BookShelfDisplay;
import com.lorrovik.common.model.vo.TitleStyle;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MutableStateUpdater;
import com.lorrovik.solnoro.ui.main.activity.note.NoteListStateReset;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarCallbacks;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarPagerState;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import app.util3.CommonUtils;
import header.SheetHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import menu.TrailingMenuLambda;
import app.ui.util3.ComposeHelpers;
import toggle.ToggleLambda;

import java.util.List;

/**
 * Invoked as a composable body with a Composer and a changed-flags Integer; no field is written
 * after construction, so one instance always renders the same branch.
 */
public final class BottomSheetContentLambda implements Function2 {
    // Selects which of the composable bodies in invoke runs for this instance.
    public final int captureIndex;
    /**
     * Holds the first capture of the chosen branch: a switch callback for index 0, a copy action
     * for 1, a calendar callback for 2, the activity for 3 and the first string for 4.
     */
    public final Object captureObj1;
    /**
     * Is the switch's checked value for index 0 and controls whether the edit row appears for
     * index 1; indices 2 to 4 pass it on as a boolean argument.
     */
    public final boolean captureFlag;
    public final Object captureObj2;
    public final Object captureObj3;
    public final Object captureObj4;
    public final Object captureObj5;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = captureIndex;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object value5 = captureObj5;
        Object value4 = captureObj4;
        Object value3 = captureObj3;
        Object value2 = captureObj2;
        Object value1 = captureObj1;
        // Only the constructors set captureIndex, and they use the values 0 to 4; index 4 and any
        // other value fall to default.
        switch (index) {
            case 0: {
                Function1 onCheckedChange = (Function1) value1;
                TitleStyle titleStyle = (TitleStyle) value3;
                MutableState state = (MutableState) value4;
                Function1 onTitleStyleSelected = (Function1) value2;
                MutableState menuState = (MutableState) value5;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Only the two low bits of the flags count here: for example 6 gives 6 & 3 = 2, so
                // changed is false, and the composer may then skip unless bit 0 forces a run.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The outer column fills the full width and stacks its children from the top,
                    // aligned to the start.
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they describe this call site rather than the child.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition (inserting) a new layout node is created from the
                    // factory; later passes reuse the existing node, and mixing these up would
                    // misalign the node tree.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The column node gets its measure policy, locals, key hash, deactivation
                    // check and modifier through the setter functions; the box below reuses the
                    // same setters and factory.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.internal.UpdaterCalls.set(composer, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.internal.UpdaterCalls.set(composer, localMap, setLocalMap);
                    Integer integer = hashCode;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.compose.internal.UpdaterCalls.set(composer, integer, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.compose.internal.UpdaterCalls.init(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.internal.UpdaterCalls.set(composer, materialized, setModifier);
                    // Creates an inner full-width box aligned top-start, which holds the header
                    // and the title-style option row.
                    Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    Kkkkkkkk_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, boxPolicy, setMeasurePolicy);
                    app.compose.internal.UpdaterCalls.set(composer, localMap1, setLocalMap);
                    // For the box, one helper call takes the key hash together with the hash
                    // setter and the init function that the column applied through two separate
                    // calls.
                    HelperUtils.setComposeNode(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                    app.compose.internal.UpdaterCalls.set(composer, materialized1, setModifier);
                    // rememberedValue returns Composer.Empty only on first composition, so the
                    // header callback is built once around state and then reused; a later state
                    // object would not replace it.
                    Object headerCallback = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (headerCallback == empty) {
                        headerCallback = new MutableStateUpdater(state, 10);
                        composerImpl.updateRememberedValue(headerCallback);
                    }
                    SheetHeaderKt.SheetHeader((Function1) headerCallback, BottomSheetSingletons.titleContent, composer, 54);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887143, composer, 0);
                    int groupKey;
                    int resId;
                    // Picks the group key and string for the current style: MARQUEE gives group
                    // key -1852916954 and resource 2131887141. Any other constant throws the
                    // exception that createConfig builds, and a null titleStyle throws
                    // NullPointerException before any case runs.
                    switch (titleStyle) {
                        case DEFAULT:
                            groupKey = -1852920250;
                            resId = 2131887139;
                            break;
                        case MARQUEE:
                            groupKey = -1852916954;
                            resId = 2131887141;
                            break;
                        case TWO_LINES:
                            groupKey = -1852913592;
                            resId = 2131887145;
                            break;
                        default:
                            throw CommonUtils.createConfig(composerImpl, -1852921708, false);
                    }
                    // The resolved string becomes the row's subtitle, showing the active title
                    // style under the fixed label s.
                    String s1 = HelperUtils.resolveString(composerImpl, groupKey, resId, composer, false);
                    // Trailing content is a keyed composable lambda that captures the selection
                    // callback and both states, so the menu it shows can report a chosen style and
                    // update them.
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 trailingContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1168007640,
                            new TrailingMenuLambda(onTitleStyleSelected, menuState, state, 27), composer);
                    // Like the header callback, the row's click handler is built once from
                    // menuState and kept across recompositions.
                    Object itemClick = composerImpl.rememberedValue();
                    if (itemClick == empty) {
                        itemClick = new NoteListStateReset(menuState, 10);
                        composerImpl.updateRememberedValue(itemClick);
                    }
                    BottomSheetItems.OptionItem(2131231394, s, s1, trailingContent, (Function0) itemClick, composer, 27648);
                    // Closes the box node, so the divider and the switch row that follow sit
                    // directly in the column.
                    composerImpl.end(true);
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    String s2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887117, composer, 0);
                    // Both changed calls always run because they are combined with a
                    // non-short-circuit |, so the composer reads its remembered slots in the same
                    // order on every pass.
                    boolean callbackChanged = composerImpl.changed(onCheckedChange);
                    boolean checked = this.captureFlag;
                    boolean invalid = callbackChanged | composerImpl.changed(checked);
                    Object toggleClick = composerImpl.rememberedValue();
                    // Unlike the other remembered callbacks, the toggle click is rebuilt whenever
                    // the callback or the checked value differs from the previous pass; for
                    // example, checked going from false to true yields a new ToggleLambda holding
                    // true.
                    if (invalid || toggleClick == empty) {
                        toggleClick = new ToggleLambda(onCheckedChange, checked, 15);
                        composerImpl.updateRememberedValue(toggleClick);
                    }
                    BottomSheetItems.SwitchItem(s2, checked, onCheckedChange, (Function0) toggleClick, composer, 0);
                    // Closes the column node opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    // When the composer decides not to execute, the whole group is skipped and the
                    // nodes from the previous pass stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function0 onCopy = (Function0) value1;
                Function0 onAdd = (Function0) value2;
                String editTitle = (String) value3;
                Function0 onEdit = (Function0) value4;
                Function0 onDelete = (Function0) value5;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // The full-width modifier and a dimension resource go through a helper before
                    // the column uses the result as its modifier.
                    Modifier paddedModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F), 0.0F,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165694, composer,
                            0), 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer, columnPolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materialized,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Copy and add rows always appear first, each followed by a divider, with
                    // their icons and labels taken from resources.
                    ReadCalendarComposables.ActionItem(2131231011, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888645, composer, 0), onCopy, composer, 0);
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    ReadCalendarComposables.ActionItem(2131231346, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888534, composer, 0), onAdd, composer, 0);
                    ComponentsKt.Divider(null, 0L, composer, 0, 3);
                    // The edit row and its divider appear only when captureFlag is true; both
                    // branches open a replace group with a distinct key, so toggling the flag
                    // swaps the group instead of confusing the composer's slots.
                    if (this.captureFlag) {
                        composerImpl.startReplaceGroup(1788943606);
                        // Unlike the other rows, the edit row's label is the captured editTitle
                        // string rather than a string resource.
                        ReadCalendarComposables.ActionItem(2131231014, editTitle, onEdit, composer, 0);
                        ComponentsKt.Divider(null, 0L, composer, 0, 3);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1789252087);
                        composerImpl.end(false);
                    }
                    // Delete is always the last row and has no divider after it.
                    ReadCalendarComposables.ActionItem(2131231340, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888430, composer, 0), onDelete, composer, 0);
                    // Closes the column node for the action list.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BookShelfDisplay bookShelfDisplay = (BookShelfDisplay) value3;
                CalendarCallbacks calendarCallbacks = (CalendarCallbacks) value4;
                CalendarPagerState calendarPagerState = (CalendarPagerState) value5;
                Function1 firstCallback = (Function1) value1;
                Function1 secondCallback = (Function1) value2;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // A fixed value passed through updateChangedFlags replaces the caller's flags for
                // the calendar content.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                // Argument order differs from slot order: slots 3, 4 and 5 come first, the flag is
                // fourth and slots 1 and 2 come last.
                ReadCalendarComposables.ReadCalendarContent(bookShelfDisplay, calendarCallbacks, calendarPagerState, this.captureFlag, firstCallback, secondCallback, composer, changedFlags);
                return unit;
            }
            case 3: {
                AIConfigurationActivity activity = (AIConfigurationActivity) value1;
                List list = (List) value2;
                List list2 = (List) value3;
                Function2 content = (Function2) value4;
                Function0 callback = (Function0) value5;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int requestCode = AIConfigurationActivity.REQUEST_CODE_NONE;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Calls the screen method on the captured activity, with the flag first, followed
                // by the two lists, the content lambda and the callback.
                activity.AIConfigurationScreen(this.captureFlag, list, list2, content, callback, composer, changedFlags);
                return unit;
            }
            default: {
                // Reached by index 4; the three strings, the flag and the two actions go to the
                // backup path screen in constructor order.
                String s = (String) value1;
                String s1 = (String) value2;
                String s2 = (String) value3;
                Function0 firstAction = (Function0) value4;
                Function0 secondAction = (Function0) value5;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                BackupPathScreenKt.BackupPathScreen(s, s1, s2, this.captureFlag, firstAction, secondAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Builds the index 3 variant; the slot order here must match the casts in case 3 of invoke.
     */
    public BottomSheetContentLambda(AIConfigurationActivity activity, boolean flag, List list, List list2, Function2 content, Function0 callback, int flags) {
        this.captureIndex = 3;
        this.captureObj1 = activity;
        this.captureFlag = flag;
        this.captureObj2 = list;
        this.captureObj3 = list2;
        this.captureObj4 = content;
        this.captureObj5 = callback;
    }

    /**
     * Builds the index 4 variant, which the default branch of invoke reads.
     */
    public BottomSheetContentLambda(String str, String str2, String str3, boolean flag, Function0 firstAction, Function0 secondAction, int flags) {
        this.captureIndex = 4;
        this.captureObj1 = str;
        this.captureObj2 = str2;
        this.captureObj3 = str3;
        this.captureFlag = flag;
        this.captureObj4 = firstAction;
        this.captureObj5 = secondAction;
    }

    /**
     * Stores the display object, callbacks holder and pager state in slots 3 to 5 and the two
     * Function1 callbacks in slots 1 and 2, matching the casts in case 2.
     */
    public BottomSheetContentLambda(BookShelfDisplay bookShelfDisplay, CalendarCallbacks calendarCallbacks, CalendarPagerState calendarPagerState, boolean flag, Function1 firstCallback, Function1 secondCallback, int flags) {
        this.captureIndex = 2;
        this.captureObj3 = bookShelfDisplay;
        this.captureObj4 = calendarCallbacks;
        this.captureObj5 = calendarPagerState;
        this.captureFlag = flag;
        this.captureObj1 = firstCallback;
        this.captureObj2 = secondCallback;
    }

    /**
     * Builds the index 1 variant; showEdit becomes captureFlag and decides whether the edit row is
     * composed.
     */
    public BottomSheetContentLambda(Function0 onCopy, Function0 onAdd, boolean showEdit, String editTitle, Function0 onEdit, Function0 onDelete) {
        this.captureIndex = 1;
        this.captureObj1 = onCopy;
        this.captureObj2 = onAdd;
        this.captureFlag = showEdit;
        this.captureObj3 = editTitle;
        this.captureObj4 = onEdit;
        this.captureObj5 = onDelete;
    }

    /**
     * Stores the selection callback in slot 2 and the title style in slot 3, which is not
     * parameter order; case 0 casts the slots using this layout.
     */
    public BottomSheetContentLambda(boolean checked, Function1 onCheckedChange, TitleStyle titleStyle, MutableState state, Function1 onTitleStyleSelected, MutableState menuState) {
        this.captureIndex = 0;
        this.captureFlag = checked;
        this.captureObj1 = onCheckedChange;
        this.captureObj3 = titleStyle;
        this.captureObj4 = state;
        this.captureObj2 = onTitleStyleSelected;
        this.captureObj5 = menuState;
    }
}
