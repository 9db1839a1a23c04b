/*
 * Forwards each value delivered to this observer to the activity's static list-count text setter,
 * using the activity instance supplied at construction.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ContentShowActivity;

public final class ContentShowChangeObserver implements Observer {
    public final ContentShowActivity settingActivity;


    public ContentShowChangeObserver(ContentShowActivity contentShowActivity) {
        this.settingActivity = contentShowActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        // This is a raw Observer, so the value is cast; a non-Integer throws ClassCastException,
        // while null passes the cast unchanged.
        ContentShowActivity.setListShowCountText(this.settingActivity, (Integer) obj);
    }
}
