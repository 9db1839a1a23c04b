/*
 * Sends view clicks to NoteWidgetSettingActivity's static settings-view handler, along with the
 * activity given at construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetClickListener2 implements View.OnClickListener {
    /**
     * The static handler has no instance of its own, so this reference tells it which activity to
     * act on.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetClickListener2(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.onSettingViewClicked(this.activity, view);
    }
}
