/*
 * Composable lambda that renders a panel from a PanelConfig, a modifier and an enabled flag. Which
 * panel it renders depends on which constructor built it.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import config.PanelConfig;
import kotlin.jvm.functions.Function2;

public final class ChapterSwipeAction implements Function2 {
    public final int stateIndex;
    public final boolean enabled;
    public final PanelConfig config;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Modifier-first parameter order selects stateIndex 0, which renders
     * ChapterComponents.AnimatedVisibilityPanel.
     */
    public ChapterSwipeAction(androidx.compose.ui.Modifier modifier, boolean enabled, PanelConfig config, int i) {
        this.stateIndex = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.config = config;
    }

    /**
     * Boolean-first parameter order selects stateIndex 1, which renders
     * PanelComponents.ConfigPanel.
     */
    public ChapterSwipeAction(boolean enabled, androidx.compose.ui.Modifier modifier, PanelConfig config, int i) {
        this.stateIndex = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stateIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ChapterComponents.AnimatedVisibilityPanel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.config, composer, this.modifier, this.enabled);
                break;
            default:
                com.lorrovik.solnoro.ui.compose.components.PanelComponents.ConfigPanel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.config, composer, this.modifier, this.enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
