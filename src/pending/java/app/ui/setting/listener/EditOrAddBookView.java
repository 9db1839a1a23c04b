/*
 * Click listener that calls AboutActivity.k1 with its stored activity and the clicked view; it
 * matches the n1 listener except for the target method.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class EditOrAddBookView implements View.OnClickListener {
    public final AboutActivity activity2;

    public EditOrAddBookView(AboutActivity aboutActivity) {
        this.activity2 = aboutActivity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity.k1(activity2,view);
    }

}
