/*
 * Renders parts of the book search settings screen from one Function2 whose invoke takes a
 * Composer and an Integer of changed flags, then switches on $r8$classId. Several cases only
 * re-enter an activity composable such as ScreenContent, SearchHistorySection or SettingItemList
 * with forced flags. The other cases lay out columns or dialogs, read view-model state
 * (autoBackHome, sortOption, sortDialogVisible, pendingValue, switchState) and wire switches and
 * items to remembered click and toggle handlers. Case 11 builds a case 3 instance of this same
 * class as the trailing content of its sort item, so those two cases render one section together.
 * Every case returns Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.SelectableTextItem;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambdas of the book search settings screen; $r8$classId selects which one runs.
public final class BookSearchSettingContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0 through 11 each have their own case, and any other value,
     * negative ones included, falls through to the default switch column.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Activity whose view model and composable methods every case calls; it is also the key passed
     * to changedInstance when deciding whether remembered handlers must be rebuilt.
     */
    public final /* synthetic */ BookSearchSettingActivity f$0;

    /**
     * Builds an instance whose selector is i; case 11 uses this form with 3 to get the trailing
     * toggle content.
     */
    public /* synthetic */ BookSearchSettingContent(BookSearchSettingActivity bookSearchSettingActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = bookSearchSettingActivity;
    }

    /**
     * Only the last int becomes the selector, and the middle int is not kept, so two instances
     * that differ only in it run the same case.
     */
    public /* synthetic */ BookSearchSettingContent(BookSearchSettingActivity bookSearchSettingActivity, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = bookSearchSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier that the column cases pass to materializeModifier for the node they emit.
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Sentinel the composer returns from rememberedValue for a slot that has never been
        // written; comparing against it detects first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        BookSearchSettingActivity activity = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            // Cases 0, 1, 2 and 5 to 9 follow one pattern: the Integer cast on obj2 fails with
            // ClassCastException or NullPointerException if the flags are not a non-null Integer,
            // and the activity composable is re-entered with flags built from 1, whose low bit is
            // the same force bit that the other cases pass to shouldExecute.
            case 0: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.ScreenContent((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Cases 1 and 2 both re-enter SearchHistoryToggle, and cases 6 and 7 both re-enter
            // SearchHistorySection, so either selector of a pair gives the same output.
            case 1: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SearchHistoryToggle((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SearchHistoryToggle((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                // The two low bits of the flags decide skipping: 2 (binary 10) means the body may
                // be skipped, while 0, 1 or 3 give true here; for example intValue 3 gives
                // notSkippable true and forceFlag 1.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer reports nothing needs to run, skipToGroupEnd keeps the
                // composer's place in the group without emitting anything, so the earlier output
                // stays on screen.
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    // Reading autoBackHome during composition ties this case to that state, so a
                    // change to it leads the composer to run this body again.
                    boolean autoBackHome = ((Boolean) activity.getViewModel().autoBackHome.getValue()).booleanValue();
                    boolean changed = composerImpl.changedInstance(activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is rebuilt only on first composition or when the activity
                    // instance differs from last time; otherwise the same lambda object is reused,
                    // so TrailingToggle receives an unchanged parameter.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SearchSettingClickHandler(activity, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Shows the toggle for autoBackHome, with click handler kind 9 attached, as
                    // the trailing part of the sort item built in case 11.
                    activity.TrailingToggle(autoBackHome, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    // Column policy with top arrangement and start alignment, so the children
                    // emitted below stack from the top in call order.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its high
                    // and low halves; for example 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On first composition the composer is inserting, so a new node is created
                    // from the ComposeUiNode constructor; on later passes the existing node is
                    // reused in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The updater calls must fall between node creation or reuse and endNode,
                    // because they target the node that is currently open; each passes a value
                    // along with the ComposeUiNode setter that applies it.
                    app.compose.internal.UpdaterCalls.set(composer,
                            measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            modifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Header, divider and item list become children of this column because they
                    // are emitted before endNode closes it.
                    activity.SettingsHeader(composer, 0);
                    ComponentsKt.SettingsDivider(null, 0L, composer, 0, 3);
                    activity.SettingItemList(composer, 0);
                    // Closes the node opened by startReusableNode; every startReusableNode on the
                    // executing path has exactly one matching endNode.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.BookSearchSettingsSection((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SearchHistorySection((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SearchHistorySection((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SettingsHeader((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                ((Integer) obj2).getClass();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                activity.SettingItemList((Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Draws the sort selection dialog: the selected index comes from the
            // SelectableTextItem in sortOption, and visibility comes from sortDialogVisible.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    int selectedIndex = ((SelectableTextItem) activity.getViewModel().sortOption.getValue()).index;
                    boolean dialogVisible = ((Boolean) activity.getViewModel().sortDialogVisible.getValue()).booleanValue();
                    // Same remember rule as the other cases; handler kind 11 is handed to the
                    // dialog as its Function0 argument.
                    boolean changed = composerImpl.changedInstance(activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SearchSettingClickHandler(activity, 11);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The dialog call takes its arguments in this order: selected index, the int
                    // 6, composer, handler, visibility flag.
                    activity.SearchSortSelectionDialog(selectedIndex, 6, composer,
                            (kotlin.jvm.functions.Function0) rememberedValue, dialogVisible);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Lays out the auto-back-home section: title, divider, switch, divider, sort item,
            // then content driven by whether a pending value exists.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            modifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The section title and the switch texts below are looked up by resource id in
                    // the current composition, so they follow the active locale.
                    ComponentsKt.SettingsSection(0, composer,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886375, composer, 0));
                    ComponentsKt.SettingsDivider(null, 0L, composer, 0, 3);
                    String switchTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131889580, composer, 0);
                    String switchSummary = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886229, composer, 0);
                    boolean autoBackHome = ((Boolean) activity.getViewModel().autoBackHome.getValue()).booleanValue();
                    // Three remember blocks run in a fixed order (toggle, click, item handler),
                    // and each rememberedValue call reads the next slot. Adding or removing a
                    // block, or making one conditional, would shift which stored handler each
                    // later block reads.
                    boolean toggleChanged = composerImpl.changedInstance(activity);
                    Object toggleHandler = composerImpl.rememberedValue();
                    if (toggleChanged || toggleHandler == empty) {
                        // Toggle handler kind 1 receives the switch's new value as a Function1;
                        // click handler kind 4 is for taps on the row.
                        toggleHandler = new SearchSettingToggleHandler(activity, 1);
                        composerImpl.updateRememberedValue(toggleHandler);
                    }
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggleHandler;
                    boolean clickChanged = composerImpl.changedInstance(activity);
                    Object clickHandler = composerImpl.rememberedValue();
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new SearchSettingClickHandler(activity, 4);
                        composerImpl.updateRememberedValue(clickHandler);
                    }
                    // The switch state comes from autoBackHome, the same value case 3 shows as the
                    // trailing toggle of the sort item.
                    ComponentsKt.SettingsSwitch(switchTitle, switchSummary, autoBackHome,
                            onToggle, (kotlin.jvm.functions.Function0) clickHandler,
                            composer, 0);
                    ComponentsKt.SettingsDivider(null, 0L, composer, 0, 3);
                    String itemTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886371, composer, 0);
                    // The item shows the text of the current sort option, while case 10 uses the
                    // index of the same SelectableTextItem.
                    String itemValue = ((SelectableTextItem) activity.getViewModel().sortOption.getValue()).text;
                    // Wraps a case 3 instance of this class under a fixed integer key and passes
                    // the result to SettingsItem as its trailing content.
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 trailingContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(629199852,
                            new BookSearchSettingContent(activity, 3), composer);
                    boolean itemChanged = composerImpl.changedInstance(activity);
                    Object itemHandler = composerImpl.rememberedValue();
                    if (itemChanged || itemHandler == empty) {
                        itemHandler = new SearchSettingClickHandler(activity, 5);
                        composerImpl.updateRememberedValue(itemHandler);
                    }
                    // Tapping the item runs click handler kind 5; the row shows the localized
                    // title with the current sort option's text as its value.
                    ComponentsKt.SettingsItem(itemTitle, itemValue, null,
                            trailingContent, (kotlin.jvm.functions.Function0) itemHandler,
                            composer, 3072, 4);
                    // True exactly when pendingValue holds a non-null Integer; a zero value still
                    // counts as pending.
                    boolean hasPendingValue = (Integer) activity.getViewModel().pendingValue.getValue() != null;
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 animatedContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-697361430,
                            new StatisticsComposeLambda(12, activity),
                            composer);
                    // hasPendingValue is passed together with the content lambda built from
                    // StatisticsComposeLambda kind 12, so that content is tied to whether a
                    // pending value exists.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            hasPendingValue, null, null, null, null, animatedContent, composer,
                            1572870, 30);
                    // Ends the column begun above, after the last child has been emitted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for selector 12 and above or any negative selector; builds the section
            // holding a switch bound to switchState.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int clinit = BookSearchSettingActivity.$r8$clinit;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                            modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.compose.internal.UpdaterCalls.set(composer,
                            measurePolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            modifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ComponentsKt.SettingsSection(0, composer,
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886370, composer, 0));
                    ComponentsKt.SettingsDivider(null, 0L, composer, 0, 3);
                    String switchTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131889575, composer, 0);
                    String switchSummary = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886228, composer, 0);
                    // Reading switchState here means a change to it makes the composer run this
                    // body again and show the new switch position.
                    boolean switchState = ((Boolean) activity.getViewModel().switchState.getValue()).booleanValue();
                    boolean toggleChanged = composerImpl.changedInstance(activity);
                    Object toggleHandler = composerImpl.rememberedValue();
                    if (toggleChanged || toggleHandler == empty) {
                        // Toggle handler kind 0 and click handler kind 1 belong to this switch;
                        // their slot order must stay the same on every pass, as in case 11.
                        toggleHandler = new SearchSettingToggleHandler(activity, 0);
                        composerImpl.updateRememberedValue(toggleHandler);
                    }
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggleHandler;
                    boolean clickChanged = composerImpl.changedInstance(activity);
                    Object clickHandler = composerImpl.rememberedValue();
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new SearchSettingClickHandler(activity, 1);
                        composerImpl.updateRememberedValue(clickHandler);
                    }
                    ComponentsKt.SettingsSwitch(switchTitle, switchSummary, switchState,
                            onToggle, (kotlin.jvm.functions.Function0) clickHandler,
                            composer, 0);
                    // Closes the column node, with the section title, divider and switch as its
                    // children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
