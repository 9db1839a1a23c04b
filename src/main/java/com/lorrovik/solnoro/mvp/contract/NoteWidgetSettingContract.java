package com.lorrovik.solnoro.mvp.contract;

/**
 * Contract of the note widget settings screen. Its callers use the presenter's own methods, so
 * Presenter declares no members.
 */
public interface NoteWidgetSettingContract {
    interface Presenter {}
}
