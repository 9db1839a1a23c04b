/*
 * Receives lifecycle observer updates and hands each new value to the note widget setting
 * activity's static handler, together with the captured activity.
 */
package app.widget.setting.listener;

import androidx.lifecycle.Observer;

import app.widget.data.model.entity.NoteWidgetState;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetObserver implements Observer {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetObserver(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer delivers Object, so a value that is not NoteWidgetState.Data throws
        // ClassCastException here, while null passes the cast unchanged.
        NoteWidgetSettingActivity.onWidgetDataChanged(this.activity, (NoteWidgetState.Data) value);
    }
}
