/*
 * Holds two Compose snapshot states for a tip, picked by the constructor's store code. With code
 * 1, visible starts from a flag read from the App instance using its flagKey, and dismissed starts
 * at Boolean.FALSE. With any other code, visible starts at Boolean.FALSE and dismissed holds
 * ShowTipMode.instance. getVisible unboxes visible and so expects that state to hold a Boolean.
 */
package com.lorrovik.solnoro.ui.compose.model;

import androidx.compose.runtime.MutableState;

import com.lorrovik.App.Companion;

import com.lorrovik.App;

public final class TipVisibilityState {
    public final MutableState visible;
    public final MutableState dismissed;

    /**
     * Both states use structural equality, so writing a value equal to the current one is not
     * treated as a change.
     */
    public TipVisibilityState(int store) {
        switch (store) {
            case 1: {
                // 可见状态取自应用中保存的开关
                Companion companion = App.Companion;
                this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(App.instance()
                        .readFlag(App.instance().flagKey()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.dismissed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return;
            }
            default:
                this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.dismissed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ShowTipMode.instance, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return;
        }
    }

    public boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
