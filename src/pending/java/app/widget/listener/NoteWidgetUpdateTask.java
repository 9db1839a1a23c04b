/*
 * Adapts the NoteWidgetCallback update signal into a call to the static L1 on the note widget
 * settings activity, with a setting helper.
 */
package app.widget.listener;

import app.base.common.callback.core.NoteWidgetCallback;
import app.widget.common.helper.core.SettingHelper;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetUpdateTask implements NoteWidgetCallback {

    public final NoteWidgetSettingActivity activity;
    /**
     * Fixed at construction, so every onUpdate call hands L1 the same activity and helper pair.
     */
    public final SettingHelper settingHelper;


    public NoteWidgetUpdateTask(NoteWidgetSettingActivity activity, SettingHelper settingHelper) {
        this.activity = activity;
        this.settingHelper = settingHelper;
    }

    @Override
    public final void onUpdate() {
        NoteWidgetSettingActivity.L1(activity, settingHelper);
    }

}
