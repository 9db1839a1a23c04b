/*
 * Delegates toolbar menu item clicks to ApiIntegrationActivity's static handler with the stored
 * activity.
 */
package app.ui.setting.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

public final class ActivateKeyHandler implements Toolbar.OnMenuItemClickListener {
    public final ApiIntegrationActivity activity2;

    public ActivateKeyHandler(ApiIntegrationActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ApiIntegrationActivity.handleMenuItemClick(this.activity2, item);
        // Returns true regardless of the handler's outcome, marking every item click as handled.
        return true;
    }
}
