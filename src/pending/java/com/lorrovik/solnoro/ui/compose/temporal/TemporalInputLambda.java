/*
 * Lets one Function2 class stand in for five composable lambdas; each constructor fixes stateIndex
 * and stores its arguments in the same five fields, whose meaning depends on that index. invoke
 * takes the composer and changed flags, switches on stateIndex and casts the fields back to the
 * types the target needs. Indexes 1, 2, 3 and 4 hand off to TimelineItem, CoverDeck, ColorItem and
 * SettingItem. Index 0 renders a confirm button and an optional current-action text inline, using
 * the low-level composer calls directly.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import app.calendar2.ReadCalendarCoverDeckUiState;
import font.FontWeights;
import layout.BoxLayouts;
import layout.LayoutModifiers;
import layout.Paddings;
import modifiers.ModifierMaterializer;
import app.network2.StringResources;
import shape.ShapeFactory;
import theme.ThemeColors;
import theme.ThemeDimens;
import theme.ThemeTypography;

import androidx.compose.foundation.Illllll_2;
import androidx.compose.foundation.Illllllll_2;
import androidx.compose.material3.Material3Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Ssssssss_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrovik.solnoro.helper.HelperUtils;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarTimelineKt;
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper;
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor;

public final class TemporalInputLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Typed Object because it holds a Modifier for indexes 1 and 3, the TemporalInputConfig for 0,
     * the cover deck state for 2 and the setting text for 4.
     */
    public final Object modifier;
    /**
     * Holds the entity for index 1, onConfirm for 0, the click callback for 2 and 3, and the
     * primary action for 4.
     */
    public final Object payload;
    /**
     * Holds the content for index 1, onCurrentAction for 0, the Modifier for 2, the CalendarColor
     * for 3 and the secondary action for 4.
     */
    public final Object action;
    public final boolean isSelected;
    public final boolean isEnabled;
    // Selects which composable invoke renders.
    public final int stateIndex;

    /**
     * Index 1: all arguments are later forwarded unchanged and in the same order to TimelineItem.
     */
    public TemporalInputLambda(final Modifier modifier, final MultiItemEntity entity, final boolean z, final boolean z2, final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 content, final int i) {
        this.stateIndex = 1;
        this.modifier = modifier;
        this.payload = entity;
        this.isSelected = z;
        this.isEnabled = z2;
        this.action = content;
    }

    // The first callback is not stored.
    public TemporalInputLambda(final TemporalInputConfig config, final kotlin.jvm.functions.Function0 callback, final kotlin.jvm.functions.Function0 onConfirm, final boolean b, final kotlin.jvm.functions.Function0 onCurrentAction, final boolean b2) {
        this.stateIndex = 0;
        this.modifier = config;
        this.payload = onConfirm;
        this.isSelected = b;
        this.action = onCurrentAction;
        this.isEnabled = b2;
    }

    /**
     * Index 3 stores the color in action and the click callback in payload; invoke reads them back
     * from those same fields, so both sides must change together.
     */
    public TemporalInputLambda(final Modifier modifier, final CalendarColor calendarColor, final boolean b, final boolean b2, final kotlin.jvm.functions.Function0 onClick, final int i) {
        this.stateIndex = 3;
        this.modifier = modifier;
        this.action = calendarColor;
        this.isSelected = b;
        this.isEnabled = b2;
        this.payload = onClick;
    }

    /**
     * Index 4 has no case label of its own and is rendered by the default branch of invoke.
     */
    public TemporalInputLambda(final boolean b, final String text, final boolean b2, final kotlin.jvm.functions.Function0 primaryAction, final kotlin.jvm.functions.Function0 secondaryAction, final int i) {
        this.stateIndex = 4;
        this.isSelected = b;
        this.modifier = text;
        this.isEnabled = b2;
        this.payload = primaryAction;
        this.action = secondaryAction;
    }

    /**
     * Index 2 keeps the cover deck state in the modifier field and the real Modifier in action.
     */
    public TemporalInputLambda(final ReadCalendarCoverDeckUiState state, final boolean b, final boolean b2, final kotlin.jvm.functions.Function0 onClick, final Modifier modifier, final int i) {
        this.stateIndex = 2;
        this.modifier = state;
        this.isSelected = b;
        this.isEnabled = b2;
        this.payload = onClick;
        this.action = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch must cast the fields to exactly the types its constructor stored, or a
        // ClassCastException is thrown at composition time.
        switch (this.stateIndex) {
            default: {
                // In this and the next three branches o2 is not read; a fixed value run through
                // updateChangedFlags is passed instead of the caller's flags.
                SettingsActivityHelper.SettingItem(this.isSelected, (String)this.modifier, this.isEnabled, (kotlin.jvm.functions.Function0)this.payload, (kotlin.jvm.functions.Function0)this.action, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                ReadCalendarTimelineKt.TimelineItem((Modifier)this.modifier, (MultiItemEntity)this.payload, this.isSelected, this.isEnabled, (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2)this.action, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ReadCalendarComposables.CoverDeck((ReadCalendarCoverDeckUiState)this.modifier, this.isSelected, this.isEnabled, (kotlin.jvm.functions.Function0)this.payload, (Modifier)this.action, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            }
            case 3: {
                ReadCalendarComposables.ColorItem((Modifier)this.modifier, (CalendarColor)this.action, this.isSelected, this.isEnabled, (kotlin.jvm.functions.Function0)this.payload, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 0: {
                final TemporalInputConfig temporalInputConfig = (TemporalInputConfig)this.modifier;
                final kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0)this.payload;
                final kotlin.jvm.functions.Function0 onCurrentAction = (kotlin.jvm.functions.Function0)this.action;
                final Composer composer = (Composer)o;
                // Unboxing means o2 must be a non-null Integer for index 0.
                final int changed = (Integer)o2;
                final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll;
                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                // When the low two bits of changed equal 2 the first argument is false and the
                // composer may skip; for example changed = 2 gives 2 & 3 = 2, while changed = 0
                // gives 0, so the body runs.
                if (composerImpl.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // An empty replace group with a fixed key keeps the group layout identical
                    // between compositions.
                    composerImpl.startReplaceGroup(-240148761);
                    composerImpl.endReplaceGroup();
                    final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // isSelected is passed as the button's fourth argument, and the string is
                    // attached to the modifier chain.
                    BottomSheetContainer.ConfirmButton(temporalInputConfig.confirmLabel, onConfirm, Ssssssss_2.Wwwwww(companion, "temporal_input_confirm"), this.isSelected, false, null, composer, 384, 48);
                    // actionLabel may be null, which hides the whole current-action block below.
                    final String actionLabel = ConfirmDialogKt.actionLabel(temporalInputConfig.currentAction, composer);
                    // Both the label and the callback must be non-null. Otherwise the else branch
                    // emits an empty group under a different key, so the composer can tell the two
                    // layouts apart.
                    if (actionLabel != null && onCurrentAction != null) {
                        composerImpl.startReplaceGroup(-239749667);
                        // Puts a spacer sized from a dimension resource between the button and the
                        // action text.
                        HelperUtils.Spacer(2131165694, composer, 0, companion, composer);
                        // Box holding the current action text.
                        final Modifier boxModifier = LayoutModifiers.fillWidth(companion, 1.0f);
                        final androidx.compose.ui.layout.Kkkkkkkk_2 measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                        final int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, boxModifier);
                        final kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Starts a layout node that must be closed by endNode below. On first
                        // insertion a node is built from nodeFactory; on recomposition the
                        // existing node is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        // These updater calls push the measure policy, composition locals, key
                        // hash and modifier into the node so it matches the current composition.
                        app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer, compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The height is capped between 0 and a dimension resource, then the result
                        // is wrapped and clipped to a rounded shape using the theme corner radius.
                        final Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(LayoutModifiers.wrapContent(LayoutModifiers.limitHeight(companion, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165707, composer, 0), 1), 2), ShapeFactory.rounded(ThemeDimens.cornerRadius(composer)));
                        // The interaction source is created only when nothing is remembered yet,
                        // and reused afterwards so it survives recompositions.
                        final Object remembered = composerImpl.rememberedValue();
                        final androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interactionSource = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww)(remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? androidx.collection.HashAndStringSteps.newRememberedInteractionSource(composerImpl) : remembered);
                        // The indication comes from a composition local rather than being built
                        // here.
                        final Illllllll_2 indication = (Illllllll_2)composerImpl.consume(Illllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                        final androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww_2 role = new androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww_2(0);
                        // The same isEnabled value drives both the modifier's enabled flag and the
                        // text dimming, so the two always agree.
                        final boolean enabled = this.isEnabled;
                        // onCurrentAction, the enabled flag, the interaction source, the
                        // indication and the role are wired into the clipped modifier. Padding
                        // from a dimension resource and a string are then added on top.
                        final Modifier actionModifier = Ssssssss_2.Wwwwww(Paddings.padding(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(clippedModifier, interactionSource, indication, enabled, role, onCurrentAction, 8), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer, 0), 0.0f, 2), "temporal_input_current_action");
                        // Dimmed text while disabled.
                        final long textColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(!enabled ? 0.42f : 1.0f, ThemeColors.current().accent);
                        // The label is drawn at the theme's label size with medium weight; every
                        // other text parameter is left at its zero or null default.
                        Material3Text.text(actionLabel, actionModifier, textColor, ThemeTypography.labelSize, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                        // Closes the node started by startReusableNode; each start must be paired
                        // with an end or the composer's slot table becomes inconsistent.
                        composerImpl.endNode();
                        // Closes the group opened with the -239749667 key.
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-238417721);
                        composerImpl.endReplaceGroup();
                    }
                    break;
                }
                // Reached only when shouldExecute returns false; skipping to the group end keeps
                // the previous output.
                composerImpl.skipToGroupEnd();
                break;
            }
        }
        // Every branch, including the skipped case, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
