/*
 * Builds a color editor as Compose content: a full-width column holding a color panel driven by
 * the red, green and blue float states, a slider bound to the red state, and a row with a color
 * swatch and a hex text field. Each call to invoke either skips when the changed flags allow it or
 * emits layout nodes in order. Each node is opened, given its measure policy, composition locals,
 * key hash and modifier, and filled with children before it is closed. The panel, slider and hex
 * callbacks live in the composer's remembered slots, so they persist across recompositions. The
 * six constructor values are the only state the lambda holds, and they are read again on every
 * composition.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.ui.layout.MeasurePolicy;
import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Sssssss_2;

/**
 * Implements Function2 so the runtime can call it with a Composer and an Integer changed mask;
 * invoke returns Unit on both the compose and the skip path.
 */
public final class ColorHexContent implements kotlin.jvm.functions.Function2 {
    /**
     * Channel states read through getFloatValue; blueState feeds the panel and is captured by both
     * the panel callback and the hex callback.
     */
    public final androidx.compose.runtime.Illlllllllllllllllllllll $blueState;
    /**
     * Packed color as a long, passed with backgroundShape into the swatch's modifier chain.
     */
    public final long $borderColor;
    /**
     * Attached to the hex field's modifier so code holding the same object can target that field.
     */
    public final androidx.compose.ui.focus.Wwwwww_2 $focusRequester;
    /**
     * invoke casts this state's value to String, so it must hold a String or that cast throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.MutableState $hexValueState;
    public final androidx.compose.runtime.Illlllllllllllllllllllll $greenState;
    public final androidx.compose.runtime.Illlllllllllllllllllllll $redState;

    /**
     * Stores the arguments without checks; a null here only fails later, when invoke reads the
     * field.
     */
    public ColorHexContent(androidx.compose.runtime.Illlllllllllllllllllllll redState, androidx.compose.runtime.Illlllllllllllllllllllll greenState, androidx.compose.runtime.Illlllllllllllllllllllll blueState, long borderColor, androidx.compose.ui.focus.Wwwwww_2 focusRequester, androidx.compose.runtime.MutableState hexValueState) {
        this.$redState = redState;
        this.$greenState = greenState;
        this.$blueState = blueState;
        this.$borderColor = borderColor;
        this.$focusRequester = focusRequester;
        this.$hexValueState = hexValueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the value 2 in the two low bits marks the call as skippable, e.g. changed = 2 or 6
        // gives false, while 0, 1 or 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        // The low bit travels with the compose flag into shouldExecute.
        int changedBit = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        Illllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2 applier = composerImpl.getApplier();
        // When this returns false, skipToGroupEnd below leaves the previously emitted nodes
        // untouched.
        if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F);
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 columnAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.IIlllllll;
            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    columnAlignment, composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR of its halves, e.g.
            // 0x0000000100000002 becomes 1 ^ 2 = 3; it is read before the node starts.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                    fullWidthModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every node below follows this sequence: start a reusable node, create it only while
            // inserting, otherwise reuse the existing one. The property sets that follow run in
            // both cases, so a reused node still receives current values.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The setter functions fetched for the column are reused unchanged for each later node
            // in this method.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.internal.UpdaterCalls.set(composer,
                    columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.internal.UpdaterCalls.set(composer, localMap,
                    setLocalMap);
            // Boxed because UpdaterCalls.set receives the value as an object.
            Integer compositeKeyHash = hashCode;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compose.internal.UpdaterCalls.set(composer, compositeKeyHash,
                    setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compose.internal.UpdaterCalls.init(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.internal.UpdaterCalls.set(composer,
                    columnModifier, setModifier);
            // Channel values are read during composition, so the panel receives the values current
            // at this pass.
            androidx.compose.runtime.Illlllllllllllllllllllll redState = this.$redState;
            float f3 = redState.getFloatValue();
            androidx.compose.runtime.Illlllllllllllllllllllll greenState = this.$greenState;
            float f4 = greenState.getFloatValue();
            androidx.compose.runtime.Illlllllllllllllllllllll blueState = this.$blueState;
            float f5 = blueState.getFloatValue();
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The panel callback is built only when the slot is empty, i.e. on the first
            // composition here. It captures the green and blue state objects present then and is
            // reused on later passes.
            if (rememberedValue == emptyValue) {
                rememberedValue = new ComponentsContentLambda(0, greenState, blueState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function2 onPanelChange = (kotlin.jvm.functions.Function2) rememberedValue;
            // Starts from full width and passes 1.2F to a helper; the result is then clipped with
            // the theme's panel corner radius before reaching ColorPanel.
            androidx.compose.ui.Modifier panelModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 1.2F);
            ColorPicker.ColorPanel(f3, f4, f5, onPanelChange,
                    androidx.compose.ui.draw.ClipKt.clip(panelModifier, z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(theme.AppDimens.panelCornerRadius(composer))),
                    composer, 3072);
            com.lorrovik.solnoro.helper.ComposeHelper.dimenSpacer(2131165461, composer, 0,
                    modifier, composer);
            // The slider shows only the red channel, reread from redState in this pass.
            float f6 = redState.getFloatValue();
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Same empty-slot rule as the panel callback: the Function1 given to the slider is
            // built once around redState and then reused.
            if (rememberedValue2 == emptyValue) {
                androidx.compose.runtime.Illlllllllllllllllllllll mutableState = redState;
                rememberedValue2 = new com.lorrovik.solnoro.ui.OverscrollLayerUpdater(mutableState, 7);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ColorPicker.ColorSlider(f6, (kotlin.jvm.functions.Function1) rememberedValue2,
                    O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 32), composer, 432);
            com.lorrovik.solnoro.helper.ComposeHelper.dimenSpacer(2131165508, composer, 0,
                    modifier, composer);
            // The row is opened inside the column with the same node sequence; its children are
            // centered vertically and packed from the start.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F);
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwww_2 horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement,
                    rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                    rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, rowPolicy,
                    setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, rowLocalMap,
                    setLocalMap);
            // Takes the same hash setter and apply function that the column used directly through
            // set and init.
            com.lorrovik.solnoro.helper.ComposeHelper.setCompositeKeyHash(hashCode2, composer,
                    setCompositeKeyHash, composer, applyCompositeKeyHash);
            app.compose.internal.UpdaterCalls.set(composer,
                    rowNodeModifier, setModifier);
            androidx.compose.ui.Modifier swatchSizeModifier = O000000000_2.Wwwwwwwwwwwwwwwwww(modifier,
                    resources.ResourceUtils.dimen(2131165695, composer, 0));
            // One shape both clips the swatch and is passed again to the outer call, so both stay
            // on the same outline.
            Kkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 swatchShape = Kkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            androidx.compose.ui.Modifier swatchModifier = androidx.compose.ui.draw.ClipKt.clip(swatchSizeModifier, swatchShape);
            androidx.compose.ui.graphics.Kkkkkkkkk_2 backgroundShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            Kkkkkkkkkkkk.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(swatchModifier,
                    this.$borderColor, backgroundShape), (float) 1.5,
                    resources.ResourceUtils.color(2131099866), swatchShape),
                    composer, 0);
            // Fixed 16 gap between the swatch and the field column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwww(modifier, 16), composer, 0);
            // The guard tests the literal 1.0F, the same value given to the field modifier below;
            // a value at or below zero would raise the message.
            if (!(1.0F > 0.0)) {
                Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier fieldModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Kkkkkkkkkkkk.Illllllllllllll_2(true,
                    1.0F), resources.ResourceUtils.dimen(2131165392, composer, 0),
                    resources.ResourceUtils.color(2131099866),
                    z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(theme.AppDimens.fieldCornerRadius(composer))),
                    resources.ResourceUtils.dimen(2131165416, composer, 0),
                    resources.ResourceUtils.dimen(2131165748, composer, 0));
            // The field column aligns its children to the start, unlike the centered outer column.
            androidx.compose.ui.layout.MeasurePolicy fieldColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fieldNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                    fieldModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer,
                    fieldColumnPolicy, setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, fieldLocalMap,
                    setLocalMap);
            com.lorrovik.solnoro.helper.ComposeHelper.setCompositeKeyHash(hashCode3, composer,
                    setCompositeKeyHash, composer, applyCompositeKeyHash);
            app.compose.internal.UpdaterCalls.set(composer,
                    fieldNodeModifier, setModifier);
            // The inner row reuses the outer row's arrangement and alignment but uses the bare
            // modifier; it holds the "#" text and the input.
            MeasurePolicy inputRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement,
                    rowAlignment, composer, 48);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap inputRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier inputRowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                    modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.compose.internal.UpdaterCalls.set(composer, inputRowPolicy,
                    setMeasurePolicy);
            app.compose.internal.UpdaterCalls.set(composer, inputRowLocalMap,
                    setLocalMap);
            com.lorrovik.solnoro.helper.ComposeHelper.setCompositeKeyHash(hashCode4, composer,
                    setCompositeKeyHash, composer, applyCompositeKeyHash);
            app.compose.internal.UpdaterCalls.set(composer,
                    inputRowNodeModifier, setModifier);
            long hashSignColor = resources.ResourceUtils.color(2131100764);
            long hashSignSize = resources.ResourceUtils.sp(16);
            // The "#" is drawn as its own text node ahead of the field, so the field shows only
            // what hexValueState holds.
            MaterialText.text("#",
                    Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(modifier, 0.0F, 0.0F, 4, 0.0F, 11), hashSignColor,
                    hashSignSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126,
                    0, 131056);
            // The focusRequester is attached to the field's modifier, not to the surrounding
            // column or row.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(modifier,
                    this.$focusRequester);
            Sssssss_2 hexState = this.$hexValueState;
            String value = (String) hexState.getValue();
            long textColor = theme.AppColors.current().textColor;
            long fieldColor = resources.ResourceUtils.color(2131100760);
            long fieldTextSize = resources.ResourceUtils.sp(16);
            androidx.compose.foundation.text.Kk keyboardOptions = new androidx.compose.foundation.text.Kk(2, 7, 115);
            // changed records hexState in a slot and reports true when it differs from the value
            // stored on the previous pass. A new state object therefore rebuilds the callback even
            // when the slot is already filled.
            boolean hexStateChanged = composerImpl.changed(hexState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Unlike the panel and slider callbacks, this one is also rebuilt on a state change.
            // It captures hexState and all three channel states.
            if (hexStateChanged || rememberedValue3 == emptyValue) {
                rememberedValue3 = new callbacks.StateCallbacks(hexState, redState,
                        greenState, blueState, 19);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The remembered callback is the Function1 handed to InputField, and "HEX" is passed
            // as a fixed string argument.
            input.InputFields.InputField(focusModifier, value, "HEX",
                    textColor, fieldColor, fieldTextSize, false, false, null, null, keyboardOptions, null, null, (kotlin.jvm.functions.Function1) rememberedValue3,
                    composer, 196992, 0, 7104);
            // Three true flags here match the three nodes opened since the column: the row, the
            // field column and the inner row. The spacer after this call is emitted before
            // endNode.
            androidx.collection.HashAndStringSteps.endGroups(composerImpl, true, true, true);
            com.lorrovik.solnoro.helper.ComposeHelper.dimenSpacer(2131165416, composer, 0,
                    modifier, composer);
            // Closes the outer column started by the first startReusableNode; every node opened
            // after it must be closed before this point.
            composerImpl.endNode();
        } else {
            // Nothing is emitted on this path; the runtime keeps this group's earlier content.
            composerImpl.skipToGroupEnd();
        }
        // Both paths return Unit, which Function2 requires as an object result.
        return kotlin.Unit.INSTANCE;
    }
}
