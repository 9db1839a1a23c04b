package com.lorrovik.solnoro.ui.compose.components;

/**
 * 重组时以保存的参数重新调用 ActionPanel。
 */
public final class ReadingDetailAction implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * These fields keep every argument of one ActionPanel call so invoke can repeat that call with
     * identical values.
     */
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFirstClick;
    public final boolean firstEnabled;
    public final String firstTitle;
    public final String firstSubtitle;
    public final boolean secondEnabled;
    public final long secondColor;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSecondClick;
    public final String secondTitle;
    public final boolean thirdEnabled;
    public final long thirdColor;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onThirdClick;
    public final String thirdTitle;
    public final boolean fourthEnabled;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFourthClick;
    public final long fourthColor;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 style;
    /**
     * The two changed words and defaults are forwarded to ActionPanel along with the arguments.
     * Only changed is altered, in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ReadingDetailAction(xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFirstClick, boolean firstEnabled, String firstTitle,
            String firstSubtitle, boolean secondEnabled, long secondColor, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSecondClick,
            String secondTitle, boolean thirdEnabled, long thirdColor,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onThirdClick, String thirdTitle, boolean fourthEnabled,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFourthClick, long fourthColor,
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
        // The lowest bit of changed is always set before conversion. changed1 is converted without
        // it, and defaults is passed through as stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
        ActionPanel.ActionPanel(onFirstClick, firstEnabled, firstTitle, firstSubtitle, secondEnabled, secondColor, onSecondClick,
                secondTitle, thirdEnabled, thirdColor, onThirdClick, thirdTitle, fourthEnabled, onFourthClick, fourthColor, style,
                composer, updatedChanged, updatedChanged1, defaults);
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
