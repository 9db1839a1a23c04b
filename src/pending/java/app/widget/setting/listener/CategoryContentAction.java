/*
 * Forwards a view click to a static handler on the unprotected note widget setting activity,
 * passing in the activity captured at construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class CategoryContentAction implements View.OnClickListener {

    /**
     * Fixed at construction, so every click is routed to this same activity instance.
     */
    public final UnProtectedNoteWidgetSettingActivity noteReviewSettingActivity;

    public CategoryContentAction(UnProtectedNoteWidgetSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        UnProtectedNoteWidgetSettingActivity.onCategoryContentClick(noteReviewSettingActivity, view);
    }

}
