/*
 * Holds the fourteen arguments of one LabeledTextField call, plus two change masks and a defaults
 * mask. Compose can then call it again later as a two-argument function. invoke forwards every
 * stored value in the same order, adding the Composer it receives. The call carries more
 * parameters than one int of change flags covers, so the masks are split into changed and
 * changed1.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final String text;

    public final String hint;

    /**
     * The three color fields are raw longs and are handed through unchanged.
     */
    public final long textColor;

    public final long hintColor;

    public final long backgroundColor;

    public final boolean enabled;

    public final boolean singleLine;

    public final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment;

    public final androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2 visualTransformation;

    public final androidx.compose.foundation.text.Kk keyboardOptions;

    public final androidx.compose.foundation.text.Kkk keyboardActions;

    public final androidx.compose.ui.focus.Wwwwww_2 focusRequester;

    public final kotlin.jvm.functions.Function1 onValueChange;

    /**
     * Change flags for the leading parameters of the original call.
     */
    public final int changed;

    /**
     * Change flags for the parameters that did not fit in changed.
     */
    public final int changed1;

    /**
     * Marks which parameters LabeledTextField should replace with its defaults. It is passed
     * through as is.
     */
    public final int defaults;

    public TextFieldLambda(androidx.compose.ui.Modifier modifier, String text, String hint, long textColor, long hintColor, long backgroundColor, boolean enabled, boolean singleLine, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 alignment, androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2 visualTransformation, androidx.compose.foundation.text.Kk keyboardOptions, androidx.compose.foundation.text.Kkk keyboardActions, androidx.compose.ui.focus.Wwwwww_2 focusRequester, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.alignment = alignment;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets the bit 1 ORed in, so a captured 0 becomes 1. changed1 goes
        // through updateChangedFlags without that bit. The incoming Integer is only null-checked
        // and never read.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        textfield.TextFields.LabeledTextField(this.modifier, this.text, this.hint, this.textColor, this.hintColor, this.backgroundColor, this.enabled, this.singleLine, this.alignment, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.focusRequester, this.onValueChange, composer, updatedFlags, updatedFlags1, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
