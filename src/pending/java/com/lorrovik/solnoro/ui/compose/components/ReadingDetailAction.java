/*
 * Holds the nineteen values of one ActionPanel call in final fields: four click handlers, enabled
 * switches, titles, colours, a style object and three flag ints. When the composition calls invoke
 * with a Composer and an Integer, the Integer is only null-checked. The two stored change-flag
 * words are refreshed, and all values go back to ActionPanel in their original order with the
 * Composer inserted before the flags.
 */
package com.lorrovik.solnoro.ui.compose.components;

/**
 * 重组时以保存的参数重新调用 ActionPanel。
 */
public final class ReadingDetailAction implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final boolean firstEnabled;
    public final String firstTitle;
    public final String firstSubtitle;
    public final boolean secondEnabled;
    public final long secondColor;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final String secondTitle;
    public final boolean thirdEnabled;
    public final long thirdColor;
    public final kotlin.jvm.functions.Function0 onThirdClick;
    public final String thirdTitle;
    public final boolean fourthEnabled;
    public final kotlin.jvm.functions.Function0 onFourthClick;
    public final long fourthColor;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 style;
    /**
     * Change-flag words and default mask captured from the original call; they are never modified
     * here, so every invoke starts from the same saved flags.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order mirrors the ActionPanel call in invoke, so any added parameter must sit at
     * the same position in both places.
     */
    public ReadingDetailAction(kotlin.jvm.functions.Function0 onFirstClick, boolean firstEnabled, String firstTitle,
            String firstSubtitle, boolean secondEnabled, long secondColor, kotlin.jvm.functions.Function0 onSecondClick,
            String secondTitle, boolean thirdEnabled, long thirdColor,
            kotlin.jvm.functions.Function0 onThirdClick, String thirdTitle, boolean fourthEnabled,
            kotlin.jvm.functions.Function0 onFourthClick, long fourthColor,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 style, int changed, int changed1, int defaults) {
        this.onFirstClick = onFirstClick;
        this.firstEnabled = firstEnabled;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondEnabled = secondEnabled;
        this.secondColor = secondColor;
        this.onSecondClick = onSecondClick;
        this.secondTitle = secondTitle;
        this.thirdEnabled = thirdEnabled;
        this.thirdColor = thirdColor;
        this.onThirdClick = onThirdClick;
        this.thirdTitle = thirdTitle;
        this.fourthEnabled = fourthEnabled;
        this.onFourthClick = onFourthClick;
        this.fourthColor = fourthColor;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the first word before updateChangedFlags re-derives it, so a
        // saved value of 0 becomes 1 and the panel body runs rather than being skipped.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second word is refreshed without setting bit 0.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
        // defaults is passed exactly as saved, so the same parameters that used defaults on the
        // first call use them again.
        ActionPanel.ActionPanel(onFirstClick, firstEnabled, firstTitle, firstSubtitle, secondEnabled, secondColor, onSecondClick,
                secondTitle, thirdEnabled, thirdColor, onThirdClick, thirdTitle, fourthEnabled, onFourthClick, fourthColor, style,
                composer, updatedChanged, updatedChanged1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
