/*
 * Replays one of two setting-row composables with a label, an enabled flag and three callbacks
 * when invoked with a Composer and an Integer. The constructor overload fixes which composable
 * runs, and the two overloads differ only in the order of the label and enabled parameters. invoke
 * switches on the resulting caseIndex and returns Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.setting.activity.SettingComposables;

import core.Done;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SettingItemContent implements Function2 {

    public final String label;
    public final boolean enabled;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final int caseIndex;

    /**
     * Always sets caseIndex to 0, whatever its last argument, so invoke calls
     * Composables.SettingRow.
     */
    public SettingItemContent(boolean enabled, String label,
                              Function0 firstCallback, Function0 secondCallback,
                              Function0 thirdCallback, int caseIndex) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.label = label;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    /**
     * Always sets caseIndex to 1, regardless of its last argument, which selects
     * SettingComposables.SettingItem.
     */
    public SettingItemContent(String label, boolean enabled,
                              Function0 firstCallback, Function0 secondCallback,
                              Function0 thirdCallback, int caseIndex) {
        this.caseIndex = 1;
        this.label = label;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        switch (caseIndex) {
            case 0: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // This branch derives its change mask from 24577, while the default branch uses 1.
                // Both callees take the mask and the composer first, then the label and the three
                // callbacks, with enabled last.
                int wrappedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                Composables.SettingRow(
                        wrappedChanged, composer, label,
                        firstCallback, secondCallback, thirdCallback, enabled);
                break;
            }
            default: {
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingComposables.SettingItem(
                        changed, composer, label,
                        firstCallback, secondCallback, thirdCallback, enabled);
                break;
            }
        }
        return Done.INSTANCE;
    }
}
