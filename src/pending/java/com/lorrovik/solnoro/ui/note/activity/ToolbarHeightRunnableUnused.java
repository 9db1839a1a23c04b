package com.lorrovik.solnoro.ui.note.activity;

import android.view.ViewGroup;

import app.base.BaseBookLinkActivity;

// Branch of ToolbarHeightRunnable that no caller constructs (the default, NoteManagerActivity's drawer width); it needs names that no file declares, and stays out of the build.
final class ToolbarHeightRunnableUnused {
    public final BaseBookLinkActivity binding;
    public final float scale;

    ToolbarHeightRunnableUnused(BaseBookLinkActivity binding, float scale) {
        this.binding = binding;
        this.scale = scale;
    }

    public final void run(int mode) {
        switch (mode) {
            default: {
                NoteManagerActivity noteManagerActivity = (NoteManagerActivity) this.binding;
                int flagValue = NoteManagerActivity.flagValue;
                ViewGroup.LayoutParams layoutParams = noteManagerActivity.getDrawerBinding().drawerContent.getLayoutParams();
                // Here scale is used directly as the drawer width in pixels, truncated.
                layoutParams.width = (int) this.scale;
                noteManagerActivity.getDrawerBinding().drawerContent.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
