package com.lorrovik.solnoro.ui.compose.model;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

import app.AppCompanion;

import com.lorrovik.App;

/**
 * dismissed holds a Boolean for store 1 and ShowTipMode.instance otherwise, so readers must check
 * its type.
 */
public final class TipVisibilityState {
    public final Illllllllllllllllllll_2 visible;
    public final Illllllllllllllllllll_2 dismissed;

    /**
     * Only store 1 reads the saved flag; any other value starts hidden.
     */
    public TipVisibilityState(int store) {
        switch (store) {
            case 1: {
                // 可见状态取自应用中保存的开关
                AppCompanion companion = App.Companion;
                this.visible = Wwwwwwwwwwwwwww_2.Wwwwww(AppCompanion.getInstance()
                        .readFlag(AppCompanion.getInstance().flagKey()));
                this.dismissed = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
                return;
            }
            default:
                this.visible = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
                this.dismissed = Wwwwwwwwwwwwwww_2.Wwwwww(ShowTipMode.instance);
                return;
        }
    }

    public boolean getVisible() {
        // Casts the held value to Boolean; a value of any other type throws.
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
