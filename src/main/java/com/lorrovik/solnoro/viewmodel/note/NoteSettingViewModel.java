/*
 * Holds the note editor's settings screen state and keeps it in step with the app's stored
 * preferences. At construction it copies stored flags, the layout mode, the delay in seconds, that
 * delay's list position and the brightness into the shared layoutMode holder. A separate
 * NoteSettingUiState, read from the same two preference keys, drives the mode sheet and panel.
 * handlerEvent updates both holders and writes the new value back to preferences, so the screen,
 * layoutMode and storage agree after each event.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

import com.lorrovik.solnoro.ui.setting.viewmodel.DesktopWebUiState;

import java.util.ArrayList;

import com.lorrovik.App;
import kotlin.collections.CollectionsKt;

public final class NoteSettingViewModel extends ViewModel {

    /**
     * Shared holder whose boolean, int and float states are cast to Compose mutable state types
     * here to carry individual settings.
     */
    public final DesktopWebUiState layoutMode = new DesktopWebUiState(2);

    /**
     * Display labels for the delay picker; each label sits at the same index as its seconds value
     * in delayValues.
     */
    public final ArrayList<String> delayLabels = CollectionsKt.arrayListOf(
            "关",
            "5秒",
            "10秒",
            "20秒",
            "30秒",
            "40秒",
            "50秒",
            "1分钟",
            "2分钟"
    );

    public final ArrayList<Integer> delayValues = CollectionsKt.arrayListOf(
            0,
            5,
            10,
            20,
            30,
            40,
            50,
            60,
            120
    );

    /**
     * Field initializers, including delayValues and uiState, run before this body even though
     * uiState is declared below, so indexOf here sees the full list.
     */
    public NoteSettingViewModel() {
        this.layoutMode.isRunning().setValue(Boolean.valueOf(App.getSetting().getPreferences().getBoolean("saved_note_is_exist", false)));
        this.layoutMode.getState().setValue(Boolean.valueOf(App.getSetting().getContinueEdit()));
        this.layoutMode.isServiceAvailable().setValue(Boolean.valueOf(App.getSetting().getPreferences().getBoolean("keep_note_edit_scree_on", false)));
        ((androidx.compose.runtime.MutableIntState) (Object) this.layoutMode.getPasswordText()).setIntValue(App.getSetting().getPreferences().getInt("note_edit_layout_mode", 0));
        androidx.compose.runtime.MutableIntState delayState = (androidx.compose.runtime.MutableIntState) (Object) this.layoutMode.isEnabled();
        // delayState keeps the stored seconds, and its position in delayValues is stored as well;
        // a value not in the list, such as 15, gives index -1.
        delayState.setIntValue(App.getSetting().getDelaySeconds());
        ((androidx.compose.runtime.MutableIntState) (Object) this.layoutMode.getNetworkState()).setIntValue(this.delayValues.indexOf(Integer.valueOf(delayState.getIntValue())));
        ((androidx.compose.runtime.MutableFloatState) (Object) this.layoutMode.getVisible()).setFloatValue(App.getSetting().getPreferences().getFloat("screen_brightness", 0.4f));
    }

    /** The screen's own state, read from the same settings. */
    public final NoteSettingUiState uiState = new NoteSettingUiState(
            App.getSetting().getPreferences().getInt("note_edit_layout_mode", 0),
            App.getSetting().getPreferences().getFloat("screen_brightness", 0.4f));

    /** Applies an event of the setting screen; a chosen mode or brightness is stored at once. */
    public final void handlerEvent(NoteSettingEvent event) {
        // Events matching none of these types are ignored and change no state.
        if (event instanceof NoteSettingEvent.OpenModeSheet) {
            uiState.getShowModeSheet().setValue(true);
        } else if (event instanceof NoteSettingEvent.CloseModeSheet) {
            uiState.getShowModeSheet().setValue(false);
        } else if (event instanceof NoteSettingEvent.SelectDefaultPageMode) {
            int mode = ((NoteSettingEvent.SelectDefaultPageMode) event).getMode();
            uiState.getDefaultValue().setIntValue(mode);
            ((androidx.compose.runtime.MutableIntState) (Object) this.layoutMode.getPasswordText()).setIntValue(mode);
            // The layoutMode state is set first so observers see the new mode at once, while
            // apply() writes to preferences in the background.
            App.getSetting().getPreferences().edit().putInt("note_edit_layout_mode", mode).apply();
            uiState.getShowModeSheet().setValue(false);
        } else if (event instanceof NoteSettingEvent.OpenPanel) {
            uiState.getShowPanel().setValue(true);
        } else if (event instanceof NoteSettingEvent.ClosePanel) {
            uiState.getShowPanel().setValue(false);
        } else if (event instanceof NoteSettingEvent.ChangePanelDensity) {
            // The panel density is stored under the brightness key and also mirrored into
            // layoutMode's float state, so both readers agree.
            float density = ((NoteSettingEvent.ChangePanelDensity) event).getDensity();
            uiState.getPanelDensity().setFloatValue(density);
            ((androidx.compose.runtime.MutableFloatState) (Object) this.layoutMode.getVisible()).setFloatValue(density);
            App.getSetting().getPreferences().edit().putFloat("screen_brightness", density).apply();
        }
    }
}
