/*
 * Passes each view click on to AboutActivity's static click handler along with the activity
 * captured by the constructor.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class CategoryContentDao implements View.OnClickListener {
    public final AboutActivity activity2;

    public CategoryContentDao(AboutActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity.handleClick(this.activity2, view);
    }
}
