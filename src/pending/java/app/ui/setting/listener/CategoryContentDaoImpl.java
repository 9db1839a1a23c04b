/*
 * Forwards each observed change, cast to Boolean, to AppearanceSettingActivity's static handler
 * with the stored activity.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

public final class CategoryContentDaoImpl implements Observer {
    public final AppearanceSettingActivity activity2;

    public CategoryContentDaoImpl(AppearanceSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // A non-Boolean value throws ClassCastException here, while null passes the cast.
        AppearanceSettingActivity.onValueChanged(this.activity2, (Boolean) o);
    }
}
