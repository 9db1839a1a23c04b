/*
 * Holds the arguments of one of two composable calls and replays that call when the Compose
 * runtime invokes it with a composer and a changed argument. The variant field is set by whichever
 * constructor ran and picks the call: variant 0 re-renders a labeled weight item, and variant 1
 * re-renders image content. The Object fields item, label and extra are shared slots whose runtime
 * types depend on the variant, so invoke() casts them back to the types that the matching
 * constructor stored.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.compose.components.ComposeComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.NamedBase;

public final class ComponentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Shared slot that holds a String in variant 0 and a Function1 callback in variant 1.
     */
    public final Object label;
    public final float weight;
    /**
     * In variant 0 this holds the caller's changed mask; in variant 1 it is a plain int argument
     * that is forwarded unchanged.
     */
    public final int value;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Object extra;
    public final Object item;

    public ComponentLambda(String text, float weight, String labelText, dp.LabelContent labelContent, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.variant = 0;
        this.item = text;
        this.weight = weight;
        this.label = labelText;
        this.extra = labelContent;
        this.onClick = onClick;
        this.value = changed;
    }

    /**
     * The trailing defaults argument is not stored, so invoke() passes a fixed mask instead of a
     * caller-supplied one.
     */
    public ComponentLambda(NamedBase namedBase, float weight, int value, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function0 onExtra, int defaults) {
        this.variant = 1;
        this.item = namedBase;
        this.weight = weight;
        this.value = value;
        this.onClick = onClick;
        this.label = onLabel;
        this.extra = onExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String text = (String) this.item;
                String labelText = (String) this.label;
                dp.LabelContent labelContent = (dp.LabelContent) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                OverscrollPlaygroundKt.LabeledWeightItem(text, this.weight, labelText, labelContent, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            default:
                NamedBase namedBase = (NamedBase) this.item;
                kotlin.jvm.functions.Function1 labelCallback = (kotlin.jvm.functions.Function1) this.label;
                kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.runtime.Composer imageComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // 1 | 48 evaluates to 49, a constant mask that is used however this lambda was
                // built.
                ComposeComponentsKt.ImageContent(namedBase, this.weight, this.value, this.onClick, labelCallback, provider, imageComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 48));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
