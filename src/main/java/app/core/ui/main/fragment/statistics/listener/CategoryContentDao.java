/*
 * Forwards a dialog dismissal, with the fragment captured at construction, to a static method of
 * the timeline fragment.
 */
package app.core.ui.main.fragment.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class CategoryContentDao implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor and kept for the listener's lifetime.
     */
    public final TimelineFragment activity2;

    public CategoryContentDao(TimelineFragment this$0) {
        this.activity2 = this$0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        TimelineFragment.o1(this.activity2, dialogInterface);
    }
}
