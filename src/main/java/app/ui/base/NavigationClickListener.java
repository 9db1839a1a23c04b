/*
 * Handles a toolbar navigation click by passing it to the activity's OnBackPressedDispatcher, so
 * registered back callbacks get it before default back handling. Every action code, 0, 1 or any
 * other, takes that same path; BaseActivity passes 1 from setupToolbar and 0 from
 * setupSimpleToolbar.
 */
package app.ui.base;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public NavigationClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
