/*
 * Click listener that forwards each click and its view to AboutActivity.n1, together with the
 * AboutActivity instance stored when the listener was created.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class BookDao implements View.OnClickListener {
    public final AboutActivity activity2;

    public BookDao(AboutActivity aboutActivity) {
        this.activity2 = aboutActivity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity.n1(activity2,view);
    }

}
