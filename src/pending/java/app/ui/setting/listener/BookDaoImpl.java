/*
 * Click listener bound to one AppearanceSettingActivity; each click calls the static u1 with that
 * activity and the clicked view, so the listener itself holds no logic.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity;

public final class BookDaoImpl implements View.OnClickListener {

    public final AppearanceSettingActivity activity2;
    public BookDaoImpl(AppearanceSettingActivity appearanceSettingActivity) {
        this.activity2 = appearanceSettingActivity;
    }

    @Override
    public void onClick(View view) {
        AppearanceSettingActivity.u1(activity2,view);
    }

}
