/*
 * Receives lifecycle observer updates and hands each value to a static method of the note widget
 * setting activity.
 */
package app.widget.listener;

import androidx.lifecycle.Observer;

import app.core.data.model.widget.NoteWidgetData;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetObserver implements Observer {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetObserver(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Observer is untyped, so the value is cast; anything other than a
        // NoteWidgetData.Entry, null aside, throws ClassCastException.
        NoteWidgetSettingActivity.u1(this.activity, (NoteWidgetData.Entry) value);
    }
}
