/*
 * Relays checked-state changes of a compound button, such as a switch, to
 * UnProtectedNoteWidgetSettingActivity through that class's static onSwitchCheckedChanged method,
 * using the activity given at construction.
 */
package app.widget.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

/**
 * 未受保护笔记小部件设置页的开关状态监听器
 */

public final class UnProtectedNoteWidgetCheckListener implements
        CompoundButton.OnCheckedChangeListener {
    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteWidgetCheckListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Forwards the held activity, the button that changed and its new checked state, in that
        // argument order.
        UnProtectedNoteWidgetSettingActivity.onSwitchCheckedChanged(this.activity, compoundButton, isChecked);
    }
}
