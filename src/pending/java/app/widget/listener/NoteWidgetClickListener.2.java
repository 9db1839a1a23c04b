/*
 * Routes click events to NoteWidgetSettingActivity by handing the stored activity and the clicked
 * view to that class's static onViewClicked method.
 */
package app.widget.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

/**
 * 笔记小部件设置页点击事件
 */

public final class NoteWidgetClickListener implements View.OnClickListener {
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetClickListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The target activity is passed as an argument because the handler is static and has no
        // instance of its own.
        NoteWidgetSettingActivity.onViewClicked(this.activity, view);
    }
}
