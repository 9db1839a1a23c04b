/*
 * Serves three Compose bodies through a single two-argument function object, and the integer in
 * arity picks which one runs. One body shows the activity's option dialog. Another builds a
 * full-width column of switch and click rows from the view model's setting state, and that column
 * also creates a new instance of this class for the dialog body. The third body hands composition
 * on to the activity's Content. Every row callback is created once and then reused from the
 * composer's remembered slots until a different activity instance is passed.
 */
package com.lorrovik.solnoro.ui.note.activity;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsComposeLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import lambdas.ComposableLambdaHolder;
import layout.Arrangements;
import layout.ColumnLayoutPolicy;
import layout.ColumnLayouts;
import layout.ColumnScopeHolder;
import layout.SizeModifiers;
import modifiers.ModifierMaterializer;
import resources.ComposeResources;

/**
 * A Compose function object taking (composer, changed flags). Its behaviour depends only on the
 * stored selector and the activity captured at construction.
 */
public final class NoteEditSettingContentLambda implements Function2 {
    /**
     * Selector for the switch in invoke. A value of 0 runs the dialog body, 1 runs the settings
     * column, and any other value runs the default branch that calls Content.
     */
    public final int arity;
    /**
     * Every branch reads its state from this activity and passes it into its callbacks, and it is
     * also the instance that changedInstance checks.
     */
    public final NoteEditSettingActivity activity;

    /**
     * The int argument is ignored and the selector is fixed at 2. Objects built this way therefore
     * always take the default branch of invoke.
     */
    public NoteEditSettingContentLambda(NoteEditSettingActivity noteEditSettingActivity, int i) {
        this.arity = 2;
        this.activity = noteEditSettingActivity;
    }

    /**
     * The int argument becomes the selector, so (activity, 0, marker) yields the dialog body and
     * (activity, 1, marker) yields the settings column. The byte only tells this overload apart
     * from the two-argument one and is not stored.
     */
    public NoteEditSettingContentLambda(NoteEditSettingActivity noteEditSettingActivity, int i, byte marker) {
        this.arity = i;
        this.activity = noteEditSettingActivity;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags int. Each branch returns Unit.INSTANCE,
     * so the Function2 result carries no data.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel the composer returns for a slot that has never been written. Comparing
        // rememberedValue() with it tells a first composition from a reused slot.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        NoteEditSettingActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            // Dialog body: reads dialog visibility and the option labels, then passes them with
            // two remembered callbacks to OptionDialog.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                int stable = NoteEditSettingActivity.$stable;
                // If the low two bits of changed equal 2, shouldCompose is false and the composer
                // may skip the body. For example, changed = 2 gives false and forceFlag 0, while
                // changed = 3 gives true and forceFlag 1.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The visibility state is read during composition, so changing
                    // optionDialogVisible is what brings this body back with a new flag.
                    boolean dialogVisible = (Boolean) activity.getNoteViewModel().settingState.optionDialogVisible
                            .getValue();
                    ArrayList options = activity.getNoteViewModel().optionLabels;
                    boolean selectChanged = composerImpl.changedInstance(activity);
                    // Slots are handed out in call order, so this read and the later one for
                    // onDismiss must keep their order. Swapping them would give each callback the
                    // other's stored object.
                    Object onSelect = composerImpl.rememberedValue();
                    if (selectChanged || onSelect == empty) {
                        // Rebuilt only when the activity instance differs from the last
                        // composition or the slot is new. Otherwise the stored lambda is reused,
                        // so OptionDialog sees the same callback object across recompositions.
                        onSelect = new NoteEditSettingValueLambda(activity, 3);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    Function1 onSelectFunction = (Function1) onSelect;
                    boolean dismissChanged = composerImpl.changedInstance(activity);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new NoteEditSettingActionLambda(activity, 6);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    // The trailing 0 is the changed mask for OptionDialog, meaning no argument
                    // stability is known at this call.
                    activity.OptionDialog(dialogVisible, options, onSelectFunction,
                            (Function0) onDismiss, composer, 0);
                } else {
                    // When skipped, everything this branch emitted last time is kept as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Settings column: emits one layout node and fills it with rows separated by dividers,
            // then ends with the option row and its conditional detail content.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                int stable = NoteEditSettingActivity.$stable;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The 1.0F fraction makes the column take the full incoming width.
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                            1.0F);
                    // Children are stacked from the top and aligned to the start edge.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composer, 0);
                    // The 64-bit composite key hash is folded to an int before it is stored on the
                    // node.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materialize(composer,
                            fillMaxWidth);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the column node, creating it only while inserting
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updater calls copy the measure policy, composition locals, key hash
                    // and materialized modifier onto the node that was just created or reused.
                    // They sit before the rows so that the node is configured before its children
                    // are emitted.
                    app.compose.internal.UpdaterCalls.set(composer,
                            columnPolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer,
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer,
                            compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer,
                            modifier,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                    // Each row pairs a title and a summary fetched for the current composer,
                    // followed by its current value and its callbacks.
                    String firstTitle = ComposeResources.getString(composer, 2131889577);
                    String firstSummary = ComposeResources.getString(composer, 2131886726);
                    boolean firstChecked = (Boolean) activity.getNoteViewModel().settingState.firstSwitchChecked
                            .getValue();
                    // Each SwitchItem gets two remembered callbacks: a NoteEditSettingValueLambda
                    // that takes the new checked value, and a NoteEditSettingActionLambda for
                    // clicks. Each pair uses its own index, 0 to 2 for value changes and 0 to 5
                    // for actions across the column.
                    boolean firstCheckedChangeChanged = composerImpl.changedInstance(activity);
                    Object firstOnCheckedChange = composerImpl.rememberedValue();
                    if (firstCheckedChangeChanged || firstOnCheckedChange == empty) {
                        firstOnCheckedChange = new NoteEditSettingValueLambda(activity, 0);
                        composerImpl.updateRememberedValue(firstOnCheckedChange);
                    }
                    Function1 firstOnCheckedChangeFunction = (Function1) firstOnCheckedChange;
                    boolean firstClickChanged = composerImpl.changedInstance(activity);
                    Object firstOnClick = composerImpl.rememberedValue();
                    if (firstClickChanged || firstOnClick == empty) {
                        firstOnClick = new NoteEditSettingActionLambda(activity, 0);
                        composerImpl.updateRememberedValue(firstOnClick);
                    }
                    // firstChecked is read from state on each composition, so the switch shows the
                    // view model value rather than holding its own copy.
                    ComponentsKt.SwitchItem(firstTitle, firstSummary, firstChecked, firstOnCheckedChangeFunction,
                            (Function0) firstOnClick, composer, 0);
                    // Same divider call between rows. The final 3 is passed as a flag argument
                    // together with the null and 0L values.
                    ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);

                    String secondTitle = ComposeResources.getString(composer, 2131889582);
                    String secondSummary = ComposeResources.getString(composer, 2131886730);
                    boolean secondChecked = (Boolean) activity.getNoteViewModel().settingState.secondSwitchChecked
                            .getValue();
                    boolean secondCheckedChangeChanged = composerImpl.changedInstance(activity);
                    Object secondOnCheckedChange = composerImpl.rememberedValue();
                    if (secondCheckedChangeChanged || secondOnCheckedChange == empty) {
                        secondOnCheckedChange = new NoteEditSettingValueLambda(activity, 1);
                        composerImpl.updateRememberedValue(secondOnCheckedChange);
                    }
                    Function1 secondOnCheckedChangeFunction = (Function1) secondOnCheckedChange;
                    boolean secondClickChanged = composerImpl.changedInstance(activity);
                    Object secondOnClick = composerImpl.rememberedValue();
                    if (secondClickChanged || secondOnClick == empty) {
                        secondOnClick = new NoteEditSettingActionLambda(activity, 1);
                        composerImpl.updateRememberedValue(secondOnClick);
                    }
                    ComponentsKt.SwitchItem(secondTitle, secondSummary, secondChecked, secondOnCheckedChangeFunction,
                            (Function0) secondOnClick, composer, 0);
                    ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);

                    String iconItemTitle = ComposeResources.getString(composer, 2131889206);
                    String iconItemSummary = ComposeResources.getString(composer, 2131889203);
                    // Numeric value passed unchanged to ClickItem as its fourth argument. The
                    // iconItem row passes no value string.
                    Integer iconRes = 2131231044;
                    boolean iconClickChanged = composerImpl.changedInstance(activity);
                    Object iconItemOnClick = composerImpl.rememberedValue();
                    if (iconClickChanged || iconItemOnClick == empty) {
                        iconItemOnClick = new NoteEditSettingActionLambda(activity, 2);
                        composerImpl.updateRememberedValue(iconItemOnClick);
                    }
                    // The final 20 is a flag argument to ClickItem. This row and the label row
                    // pass different values (20 and 24) because they fill different optional
                    // arguments.
                    ComponentsKt.ClickItem(iconItemTitle, iconItemSummary, null, iconRes, null,
                            (Function0) iconItemOnClick, composer, 0, 20);
                    ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);

                    String thirdTitle = ComposeResources.getString(composer, 2131889578);
                    String thirdSummary = ComposeResources.getString(composer, 2131886727);
                    boolean thirdChecked = (Boolean) activity.getNoteViewModel().settingState.thirdSwitchChecked
                            .getValue();
                    boolean thirdCheckedChangeChanged = composerImpl.changedInstance(activity);
                    Object thirdOnCheckedChange = composerImpl.rememberedValue();
                    if (thirdCheckedChangeChanged || thirdOnCheckedChange == empty) {
                        thirdOnCheckedChange = new NoteEditSettingValueLambda(activity, 2);
                        composerImpl.updateRememberedValue(thirdOnCheckedChange);
                    }
                    Function1 thirdOnCheckedChangeFunction = (Function1) thirdOnCheckedChange;
                    boolean thirdClickChanged = composerImpl.changedInstance(activity);
                    Object thirdOnClick = composerImpl.rememberedValue();
                    if (thirdClickChanged || thirdOnClick == empty) {
                        thirdOnClick = new NoteEditSettingActionLambda(activity, 3);
                        composerImpl.updateRememberedValue(thirdOnClick);
                    }
                    ComponentsKt.SwitchItem(thirdTitle, thirdSummary, thirdChecked, thirdOnCheckedChangeFunction,
                            (Function0) thirdOnClick, composer, 0);
                    ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);

                    String labelItemTitle = ComposeResources.getString(composer, 2131889579);
                    String labelItemSummary = ComposeResources.getString(composer, 2131886728);
                    // labelMode picks the value text: 1 selects one string, and any other value, 0
                    // included, selects the other.
                    String labelItemValue = ComposeResources.getString(composer,
                            ((androidx.compose.runtime.MutableIntState) activity.getNoteViewModel().settingState.labelMode)
                            .getIntValue() == 1 ? 2131888185 : 2131888183);
                    boolean labelClickChanged = composerImpl.changedInstance(activity);
                    Object labelItemOnClick = composerImpl.rememberedValue();
                    if (labelClickChanged || labelItemOnClick == empty) {
                        labelItemOnClick = new NoteEditSettingActionLambda(activity, 4);
                        composerImpl.updateRememberedValue(labelItemOnClick);
                    }
                    ComponentsKt.ClickItem(labelItemTitle, labelItemSummary, labelItemValue, null, null, (Function0) labelItemOnClick,
                            composer, 0, 24);
                    ComponentsKt.ItemDivider(null, 0L, composer, 0, 3);

                    String optionItemTitle = ComposeResources.getString(composer, 2131889576);
                    String optionItemSummary = ComposeResources.getString(composer, 2131886725);
                    // The selected index is used directly with ArrayList.get. It must lie in
                    // 0..optionLabels.size()-1, or an IndexOutOfBoundsException ends composition.
                    String selectedOptionLabel = (String) activity.getNoteViewModel().optionLabels
                            .get(((androidx.compose.runtime.MutableIntState) activity.getNoteViewModel().settingState.selectedOption)
                            .getIntValue());
                    // Builds a selector-0 instance of this class, the dialog body, and keeps it
                    // under a fixed key. It is passed as ClickItem's fifth argument, so dialog
                    // composition depends on how ClickItem uses that argument.
                    ComposableLambdaHolder optionItemTrailing = ComposableLambdas.remember(-808343583,
                            new NoteEditSettingContentLambda(activity, 0, (byte) 0), composer);
                    boolean optionClickChanged = composerImpl.changedInstance(activity);
                    Object optionItemOnClick = composerImpl.rememberedValue();
                    if (optionClickChanged || optionItemOnClick == empty) {
                        optionItemOnClick = new NoteEditSettingActionLambda(activity, 5);
                        composerImpl.updateRememberedValue(optionItemOnClick);
                    }
                    // No divider follows this row. The column ends with the conditional detail
                    // content instead.
                    ComponentsKt.ClickItem(optionItemTitle, optionItemSummary, selectedOptionLabel, null, optionItemTrailing,
                            (Function0) optionItemOnClick, composer, 24576, 8);

                    // The extra content is only shown while a non-default option is selected
                    boolean optionSelected = ((androidx.compose.runtime.MutableIntState) activity.getNoteViewModel().settingState.selectedOption)
                            .getIntValue() != 0;
                    // Detail content is a StatisticsComposeLambda built with 5 and this activity,
                    // remembered under its own fixed key so it stays the same object between
                    // recompositions.
                    ComposableLambdaHolder optionDetails = ComposableLambdas.remember(-1087591090,
                            new StatisticsComposeLambda(5, activity),
                            composer);
                    // Takes the column scope, the optionSelected flag and the remembered detail
                    // content, with the other optional arguments left null.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ColumnScopeHolder.INSTANCE,
                            optionSelected, null, null, null, null, optionDetails, composer,
                            1572870, 30);
                    // Closes the node opened by startReusableNode. All rows and dividers emitted
                    // in between become its children, so this call must stay after the last child.
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the node and all its rows untouched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Default branch for selector 2 from the two-argument constructor, or any value other
            // than 0 and 1. It ignores the incoming flags.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int stable = NoteEditSettingActivity.$stable;
                // updateChangedFlags(1) forces Content to run again rather than skip, whatever the
                // caller's changed bits were.
                activity.Content(composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
