/*
 * Renders one of several composables for Compose: invoke receives the Composer and an Integer of
 * changed flags, and the arity field picks the branch. The stored int and Function0 are the only
 * captured state. In cases 0, 1 and the default, the int is used as the callee's changed flags; in
 * cases 2 to 6 it is a data value that is formatted into strings, compared with zero or passed as
 * a first argument. Cases 2 and 3 build their UI inline, checking shouldExecute before emitting
 * anything and calling skipToGroupEnd otherwise, while the other cases each delegate to one
 * external composable.
 */
package com.lorrovik.solnoro.ui;

import layout.Arrangements;
import app.compose.internal.BoxMeasurePolicyFactory;
import app.compose.internal.ChipPainter;
import app.compose.internal.ComposeLayoutHelper;
import layout.ComposeWeight;
import layout.LayoutPadding;

import checks.Errors;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt2;
import com.lorrovik.solnoro.ui.group.activity.GroupManageComposables;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SheetAnimationSpecs;
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens;

import kotlin.Unit;
import modifiers.ModifierMaterializer;
import app.network2.StringResources;
import app.ui.util3.ComposeHelpers;
import app.theme4.Palette;
import app.theme4.TextSizes;
import theme.TypeScale;
import app.ui.util2.TextViewUtils;

public final class ComposableContentLambda2 implements kotlin.jvm.functions.Function2 {

    /**
     * Branch selector for invoke: values 0 to 6 have their own case, and any other value falls to
     * the default setting item.
     */
    public final int arity;

    /**
     * Either changed-flag bits or a plain count, depending on the branch; see the overview for
     * which cases use it which way.
     */
    public final int flags;

    /**
     * Callback forwarded to the target composable; case 3 wraps it in a remembered
     * ActionDispatcher instead of passing it directly.
     */
    public final kotlin.jvm.functions.Function0 firstArg;

    public ComposableContentLambda2(int flags,
            kotlin.jvm.functions.Function0 firstArg, int arity) {
        this.arity = arity;
        this.flags = flags;
        this.firstArg = firstArg;
    }

    public ComposableContentLambda2(int flags,
            kotlin.jvm.functions.Function0 firstArg, int arity, int arity2) {
        this.arity = arity2;
        this.flags = flags;
        this.firstArg = firstArg;
    }

    /**
     * Same fields as the first constructor, with the Function0 taken first.
     */
    public ComposableContentLambda2(kotlin.jvm.functions.Function0 firstArg,
            int flags, int arity) {
        this.arity = arity;
        this.firstArg = firstArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // arity selects which composable this lambda renders
        switch (this.arity) {
            case 0: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed; ORing bit 0 into the stored flags makes
                // updateChangedFlags mark the call as forced, so the callee re-runs rather than
                // skipping.
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BottomSheetDefinition.BottomSheetSection(this.firstArg, scope, updatedFlags);
                break;
            }
            case 1: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MosaicComponentsKt2.MosaicSection(
                        this.firstArg, scope, updatedFlags);
                break;
            }
            case 2: {
                Composer scope = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed equal to 2 means nothing forced a re-run, so
                // shouldExecute may skip; for example changed 2 gives false and flag 0, while
                // changed 1 gives true and flag 1.
                boolean shouldRender = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(shouldRender, flag)) {
                    // Both dimension resources are read through the composer each time this branch
                    // executes, so the modifier tracks resource changes.
                    Modifier modifier = LayoutPadding.LayoutModifiers(
                            ComposeLayoutHelper.HeightModifier(
                                    ComposeLayoutHelper.PaddingModifier(
                                            androidx.compose.ui.Modifier.Companion,
                                            1.0F),
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165716, scope, 0)),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, scope, 0), 0.0f, 2);

                    androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalAlignment =
                            androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Row-style policy: children start-aligned horizontally and centered
                    // vertically.
                    ChipPainter rowPolicy = BoxMeasurePolicyFactory.measurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, scope, 48);
                    // Key hash, composition locals and the materialized modifier are all captured
                    // before the node starts so they can be written onto it below.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(scope, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 composeNode =
                            androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Must pair with endNode further down; a new node is created only while
                    // inserting (first composition), and otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, locals, key hash and modifier onto the current
                    // node through the ComposeUiNode setters.
                    app.compose.internal.UpdaterCalls.set(scope, rowPolicy,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(scope, localMap,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(scope, compositeKeyHash,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(scope,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(
                            scope, materialized,
                            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Weights must be positive; the constant 1.0 passes, so the text always gets a
                    // weight.
                    if (!(1.0f > 0.0d)) {
                        Errors.throwIllegalArgument(
                                "invalid weight; must be greater than zero");
                    }
                    // Weight 1 with the fill flag true lets the text take the row's remaining
                    // width beside the action row.
                    ComposeWeight weight = new ComposeWeight(true, 1.0f);
                    // The stored int is the only format argument; for example, a value of 3 is
                    // substituted into the resource's placeholder.
                    String stringResourceFormatted = ComposeHelpers.stringResourceFormatted(
                            2131887807, new Object[]{Integer.valueOf(this.flags)}, scope);
                    long textColor =
                            Palette.current().textColor;
                    TypeScale.Companion.getClass();
                    MaterialText.text(
                            stringResourceFormatted,
                            weight, textColor,
                            TextSizes.BODY, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, TextViewUtils.bodyStyle(), scope, 3072, 0,
                            65520);
                    // The boolean argument is true only when the stored int is positive, so a
                    // value of 0 passes false.
                    GroupManageComposables.ActionRow(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887515, scope, 0),
                            Palette.current().accentColor, this.flags > 0,
                            this.firstArg, scope, 0);
                    // Closes the node started above; skipping this would leave the composer's node
                    // stack unbalanced.
                    composer.endNode();
                } else {
                    // Leaves the previously emitted row in place when no re-run is needed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer scope = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(shouldRender, flag)) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887025, scope, 0);
                    // The subtitle formats the stored int, and the title is a plain string
                    // resource.
                    String subtitle = ComposeHelpers.stringResourceFormatted(
                            2131887030, new Object[]{Integer.valueOf(this.flags)}, scope);
                    kotlin.jvm.functions.Function0 onClickAction = this.firstArg;
                    // The dispatcher is rebuilt only when firstArg changed or the slot is empty on
                    // first composition; otherwise the same instance is reused, so OptionItem
                    // receives a stable callback.
                    boolean actionChanged = composer.changed(onClickAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered =
                                new ActionDispatcher(18, onClickAction);
                        composer.updateRememberedValue(remembered);
                    }
                    BookShelfSheetsKt.OptionItem(
                            2131231191, title, subtitle, SheetAnimationSpecs.DEFAULT,
                            (kotlin.jvm.functions.Function0) remembered, scope, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored int is data here, so the changed flags are just the force bit;
                // getClass only forces a NullPointerException if the Integer argument is null.
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookShelfSheetsKt.BookSheet(this.flags, this.firstArg, scope,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as case 4, with Modifier.Companion passed as an empty modifier.
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryMenuDialogKt.CategoryMenu(this.flags, this.firstArg,
                        androidx.compose.ui.Modifier.Companion, scope,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as case 4, passing the stored int and callback to the calendar
                // content.
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.CalendarContent(this.flags, this.firstArg, scope,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer scope = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for any arity outside 0 to 6; the stored int supplies the changed flags
                // with bit 0 forced.
                int updatedFlags =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingScreens.SettingItem(this.firstArg, scope,
                        updatedFlags);
                return Unit.INSTANCE;
            }
        }
        // Reached only by the break statements in cases 0 and 1.
        return Unit.INSTANCE;
    }
}
