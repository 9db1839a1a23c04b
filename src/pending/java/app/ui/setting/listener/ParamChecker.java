/*
 * Delegates toolbar menu item clicks to FeedbackActivity's static handler with the stored activity
 * and returns its result.
 */
package app.ui.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.setting.activity.FeedbackActivity;

public final class ParamChecker implements Toolbar.OnMenuItemClickListener {
    public final FeedbackActivity activity2;

    public ParamChecker(FeedbackActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean decides whether the click counts as consumed.
        return FeedbackActivity.handleMenuItemClick(this.activity2, item);
    }
}
