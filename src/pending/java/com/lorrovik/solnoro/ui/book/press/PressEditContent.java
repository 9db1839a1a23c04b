/*
 * Builds the composable lambdas for the press edit screen from one class. Case 0 re-runs the
 * activity's Content composable with fresh flags, while case 1 emits a full-width box holding a
 * text field. The text field shows the name held in the activity's view model edit state and hands
 * edits to a remembered callback built from the activity. Both cases take the composer from the
 * first argument; only case 1 reads flags from the second.
 */
package com.lorrovik.solnoro.ui.book.press;

import layout.BoxMeasurePolicies;
import layout.LayoutModifiers;

import androidx.compose.material.Ll_2;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import modifiers.ClosingKt;

import app.book.edit.ColorSchemeSpec;

import app.theme4.TextSizes;
import app.theme4.ThemeHolder;

/**
 * 出版社编辑界面，包含输入框。
 */
public final class PressEditContent implements kotlin.jvm.functions.Function2 {
    /**
     * Either 0 or 1, fixed by which constructor ran; invoke switches on it.
     */
    public final int caseId;
    public final PressEditActivity activity;

    /**
     * The one-argument form selects case 1, the text field box.
     */
    public PressEditContent(PressEditActivity pressEditActivity) {
        this.caseId = 1;
        this.activity = pressEditActivity;
    }

    /**
     * The two-argument form selects case 0, which re-invokes Content.
     */
    public PressEditContent(PressEditActivity pressEditActivity, int i) {
        this.caseId = 0;
        this.activity = pressEditActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PressEditActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Passes changed flags of 1 through updateChangedFlags; the second invoke argument
                // is not read in this case.
                activity.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits say whether the inputs may have changed. Flags 2 give changed
                // false and skipFlag 0, so the composer may skip the body. Flags 3 give changed
                // true, so the body runs.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier boxModifier = LayoutModifiers.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts and are written onto it below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ClosingKt.materialize(composer, boxModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the box layout node that hosts the text field.
                    composerImpl.startReusableNode();
                    // While inserting, a new node is built from the constructor factory; on
                    // recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These updates attach the box's measure policy, composition locals, key hash
                    // and modifier to the node that was just started or reused.
                    app.compose.internal.UpdaterCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.internal.UpdaterCalls.set(composer, currentLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    app.compose.internal.UpdaterCalls.set(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.compose.internal.UpdaterCalls.init(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    app.compose.internal.UpdaterCalls.set(composer, materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    Modifier fillMaxWidth = LayoutModifiers.fillMaxWidth(companion, 1.0F);
                    String name = (String) activity.getViewModel().editState.name.getValue();
                    Object defaultStyle = ColorSchemeSpec.DEFAULT;
                    long textColor = ThemeHolder.colors().textColor;
                    long fontSize = TextSizes.body;
                    // The text style takes the theme's text color and the body font size; its
                    // other fields come from the listed arguments.
                    ColorSchemeSpec textStyle = new ColorSchemeSpec(textColor, fontSize, null, 0L, 0, 0L, null, 16777212);
                    TextFieldColors textFieldColors = android.support.v4.media.session.AppUtils.createDefaultColors(0L, 0L, composer, 3);
                    boolean activityChanged = composerImpl.changed(activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the activity instance differs from the
                    // last composition or nothing has been remembered yet. Otherwise the stored
                    // one is reused, so the text field receives the same function object.
                    if (activityChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new PressEditItemActionPlaceholder(activity, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name, (kotlin.jvm.functions.Function1) rememberedValue, fillMaxWidth, false, false, textStyle, COMPOSABLE_SINGLETON_PressEditActivityKt.label, COMPOSABLE_SINGLETON_PressEditActivityKt.placeholder, null, null, false, null, null, null, false, 2, 0, null, null, textFieldColors, composer, 14156160, 196608, 491288);
                    // Closes the node opened by startReusableNode; each start needs this matching
                    // end.
                    composerImpl.endNode();
                } else {
                    // Nothing may have changed, so the previous output for this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
