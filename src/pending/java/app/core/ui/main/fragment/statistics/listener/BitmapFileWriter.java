/*
 * Turns a view click into a call to a static timeline fragment method, passing the fragment
 * captured at construction and the clicked view.
 */
package app.core.ui.main.fragment.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class BitmapFileWriter implements View.OnClickListener {
    public final TimelineFragment activity2;

    public BitmapFileWriter(TimelineFragment this$0) {
        this.activity2 = this$0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineFragment.g1(this.activity2, view);
    }
}
