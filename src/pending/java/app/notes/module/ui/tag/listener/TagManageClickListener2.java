/*
 * Forwards every view click to a static TagManageActivity method, handing over the activity
 * supplied at construction together with the clicked view.
 */
package app.notes.module.ui.tag.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;

public final class TagManageClickListener2 implements View.OnClickListener {

    public final TagManageActivity activity;

    public TagManageClickListener2(TagManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TagManageActivity.j1(activity, v);
    }
}
