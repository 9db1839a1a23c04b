/*
 * Routes clicks to the note widget settings activity's static book-container handler, supplying
 * the activity held since construction.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BookContainerAnimLambda implements View.OnClickListener {
    public final NoteWidgetSettingActivity activity;

    public BookContainerAnimLambda(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both the held activity and the clicked view are forwarded unchanged.
        NoteWidgetSettingActivity.handleBookContainerClick(this.activity, view);
    }
}
