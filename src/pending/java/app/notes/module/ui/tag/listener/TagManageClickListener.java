/*
 * Forwards every click on a view to a static TagManageActivity method, passing the activity given
 * at construction along with the clicked view.
 */
package app.notes.module.ui.tag.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;

public final class TagManageClickListener implements View.OnClickListener {

    public final TagManageActivity activity;

    public TagManageClickListener(TagManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TagManageActivity.i1(activity, v);
    }


}
