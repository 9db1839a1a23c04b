/*
 * Runs one deferred call that passes a single integer to an object chosen by kind. Depending on
 * kind, that call is a cancel on the service's Illllllll field, a handle on the ViewFinder held by
 * a MultiTypeHolder, a RecyclerView method, a MaterialCalendar field's method, or a static method
 * of ExpansionLayout or HorizontalExpansionLayout.
 */
package app.delay;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.Wwwwwwwwwwwwwwwwwwwwww;
import androidx.work.impl.foreground.SystemForegroundService;

import app.dispatch8.MultiTypeHolder;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.HorizontalExpansionLayout;
import com.google.android.material.datepicker.MaterialCalendar;
import imageloader.ViewFinder;
import ui.SwitchingPreDrawListener;

public final class ViewUpdateTask implements Runnable {

    // Selects which action run() performs on target.
    public final int kind;
    public final int argument;
    public final Object target;

    /**
     * The caller must pair kind with a target of the matching type, or run() throws
     * ClassCastException.
     */
    public ViewUpdateTask(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind to 2, so the object passed in must be a RecyclerView at runtime for the cast in
     * run() to succeed.
     */
    public ViewUpdateTask(int argument, Wwwwwwwwwwwwwwwwwwwwww recyclerView) {
        this.kind = 2;
        this.argument = argument;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 calls cancel with argument on the service's Illllllll field.
            case 0:
                ((SystemForegroundService) this.target).Illllllll.cancel(this.argument);
                return;
            case 1:
                ViewFinder roomForegroundInfo = (ViewFinder) ((MultiTypeHolder) this.target).value;
                // A holder whose value is null makes this run a no-op.
                if (roomForegroundInfo != null) {
                    roomForegroundInfo.handle(this.argument);
                }
                return;
            case 2:
                ((RecyclerView) this.target).Illlllllllllllllllllllllll(this.argument);
                return;
            case 3:
                ((MaterialCalendar) this.target).Illl.Illlllllllllllllllllllllll(this.argument);
                return;
            // Kind 4 and the default both unwrap the same chain down to owner. Kind 4 treats owner
            // as an ExpansionLayout, while any other value, including negatives, treats it as a
            // HorizontalExpansionLayout.
            case 4:
                ExpansionLayout.Wwwwwwwwwww((ExpansionLayout) ((SwitchingPreDrawListener) ((com.google.android.material.bottomnavigation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).owner, this.argument);
                return;
            default:
                HorizontalExpansionLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((HorizontalExpansionLayout) ((SwitchingPreDrawListener) ((com.google.android.material.bottomnavigation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).owner, this.argument);
                return;
        }
    }
}
