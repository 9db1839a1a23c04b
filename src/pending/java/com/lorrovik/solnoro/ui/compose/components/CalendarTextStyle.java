/*
 * Captures every argument of one text composable call so Compose can call it again later as a
 * two-argument function of composer and changed flags. The variant, fixed at construction, picks
 * the target: 0 sends the stored text as a String to CommonComponents.Text, and any other value
 * sends it as a TextSpecs.TextStyleSpec to CommonComponents.AnnotatedText. All other arguments
 * pass through unchanged, and each call returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class CalendarTextStyle implements kotlin.jvm.functions.Function2 {
    public final int defaults;
    public final long letterSpacing;
    public final float alpha;
    public final ListItemScopes.MonthHeaderContent headerContent;
    public final boolean softWrap;
    public final long fontSize;
    public final long lineHeight;
    public final int changed1;
    public final int minLines;
    public final TextSpecs.ColorSchemeSpec colorScheme;
    public final int maxLines;
    /**
     * invoke passes changed with its low bit set and changed1 as is, each through
     * updateChangedFlags.
     */
    public final int changed;
    public final int variant;
    /**
     * Typed CharSequence so one field can hold either form; invoke casts it to String for variant
     * 0 and to TextSpecs.TextStyleSpec otherwise, so a mismatch throws ClassCastException there,
     * not in the constructor.
     */
    public final CharSequence text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;

    public CalendarTextStyle(CharSequence text, androidx.compose.ui.Modifier modifier, long color, long fontSize, float alpha, ListItemScopes.MonthHeaderContent headerContent, boolean softWrap, long letterSpacing, long lineHeight, int maxLines, int minLines, TextSpecs.ColorSchemeSpec colorScheme, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.alpha = alpha;
        this.headerContent = headerContent;
        this.softWrap = softWrap;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorScheme = colorScheme;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Needs an actual String; a SpannableString, for example, would throw
                // ClassCastException.
                String text = (String) this.text;
                androidx.compose.ui.Modifier modifier = this.modifier;
                long color = this.color;
                long fontSize = this.fontSize;
                float alpha = this.alpha;
                ListItemScopes.MonthHeaderContent headerContent = this.headerContent;
                boolean softWrap = this.softWrap;
                long letterSpacing = this.letterSpacing;
                long lineHeight = this.lineHeight;
                int maxLines = this.maxLines;
                int minLines = this.minLines;
                TextSpecs.ColorSchemeSpec colorScheme = this.colorScheme;
                // changed | 1 sets the lowest bit, for example 0b0100 becomes 0b0101, which
                // Compose's changed-flag encoding treats as forcing the call.
                CommonComponents.Text(text, modifier, color, fontSize, alpha, headerContent, softWrap, letterSpacing, lineHeight, maxLines, minLines, colorScheme, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return unit;
            }
            default: {
                // Any variant other than 0 lands here, so 1 or 2 alike reach AnnotatedText.
                TextSpecs.TextStyleSpec textStyleSpec = (TextSpecs.TextStyleSpec) this.text;
                androidx.compose.ui.Modifier modifier = this.modifier;
                long color = this.color;
                long fontSize = this.fontSize;
                float alpha = this.alpha;
                ListItemScopes.MonthHeaderContent headerContent = this.headerContent;
                boolean softWrap = this.softWrap;
                long letterSpacing = this.letterSpacing;
                long lineHeight = this.lineHeight;
                int maxLines = this.maxLines;
                int minLines = this.minLines;
                TextSpecs.ColorSchemeSpec colorScheme = this.colorScheme;
                // Same argument order as the Text call; only the first argument's type differs.
                CommonComponents.AnnotatedText(textStyleSpec, modifier, color, fontSize, alpha, headerContent, softWrap, letterSpacing, lineHeight, maxLines, minLines, colorScheme, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return unit;
            }
        }
    }
}
