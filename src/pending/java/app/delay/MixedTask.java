/*
 * Runs one of four deferred actions, chosen by which constructor built the task. The cases are:
 * starting a foreground service with a notification; updating a progress dialog's text on an
 * import activity; applying a loaded entry to a TextLoader and re-posting its tagged task; or
 * finishing a refresh on a SmartRefreshLayout. Each constructor fixes kind and packs its arguments
 * into the shared target, extra, counter and param fields, which run() casts back by kind. The
 * refresh case runs in two passes: the first pass may post this same task again, so that a later
 * pass performs the rebound.
 */
package app.delay;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.Service;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.tasks.TaggedTask;
import footer.FooterComponent;
import listener.SpinnerUpdateListener;
import motion.ReboundInterpolator;
import state.RefreshPhase;
import text.LoadedEntry;
import text.TextLoader;

import app.path.PostTarget;

public final class MixedTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;
    // For kind 3 this counts how often the task has re-posted itself.
    public int counter;
    /**
     * Holds the object run() acts on; its runtime type must match kind, or the cast in run()
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Second object argument, cast per kind: a Notification, an activity, a LoadedEntry or a
     * possibly null Boolean.
     */
    public final Object extra;
    /**
     * Integer argument whose meaning depends on kind: service type, total count, applyEntry
     * argument, or re-post delay.
     */
    public final int param;

    /**
     * The first activity goes to extra and is only tested with isActive(). The second goes to
     * target and supplies the dialog and the format string. counter and param are the two numbers
     * shown in the text.
     */
    public MixedTask(WeReadImportAuthActivity activity, WeReadImportAuthActivity activity1, int i, int i1) {
        this.kind = 1;
        this.extra = activity;
        this.target = activity1;
        this.counter = i;
        this.param = i1;
    }

    /**
     * counter carries the notification id, and param carries the foreground service type, which is
     * used only on API 29 and later.
     */
    public MixedTask(SystemForegroundService service, int i, Notification notification, int i1) {
        this.kind = 0;
        this.target = service;
        this.counter = i;
        this.extra = notification;
        this.param = i1;
    }

    /**
     * counter is the key removed from owner.pending and passed to applyEntry together with param.
     */
    public MixedTask(TextLoader owner, int i, int i1, LoadedEntry continuation) {
        this.kind = 2;
        this.target = owner;
        this.counter = i;
        this.param = i1;
        this.extra = continuation;
    }

    /**
     * counter starts at 0 so the first run takes the first-pass branch. param is the delay used if
     * the task re-posts itself.
     */
    public MixedTask(SmartRefreshLayout layout, int i, Boolean b) {
        this.kind = 3;
        this.target = layout;
        this.param = i;
        this.extra = b;
        this.counter = 0;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int param = this.param;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                Notification notification = (Notification) extra;
                int notificationId = this.counter;
                Service service = (SystemForegroundService) target;

                // The three-argument startForeground, which takes a service type, exists only from
                // Android Q; older releases use the two-argument form and ignore param.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    service.startForeground(notificationId, notification, param);
                } else {
                    service.startForeground(notificationId, notification);
                }
                break;
            case 1:
                WeReadImportAuthActivity activity = (WeReadImportAuthActivity) target;
                WeReadImportAuthActivity activity1 = (WeReadImportAuthActivity) extra;
                int authFlag = WeReadImportAuthActivity.authFlag;
                // Nothing is updated unless the activity stored in extra is still active and a
                // progress dialog exists.
                if (activity1.isActive()) {
                    Wwwwwwwwwwwwwwwwwwwwwwwww_2 progressDialog = activity.progressDialog;
                    if (progressDialog != null) {
                        // The view lookup can return null, so the text is set only when the view
                        // is found.
                        TextView name = (TextView) com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(progressDialog).findViewById(2131298097);

                        if (name != null) {
                            // With counter 3 and param 10, the string resource is formatted with 3
                            // as its first argument and 10 as its second.
                            name.setText(activity.getString(2131888090, Integer.valueOf(this.counter), Integer.valueOf(this.param)));
                        }

                    }
                }
                break;
            case 2:
                int intValue = this.counter;
                TextLoader owner = (TextLoader) target;
                PostTarget pair = owner.postTarget;
                // With no postTarget, the entry is not applied and the pending key is left in
                // place.
                if (pair != null) {
                    owner.pending.remove(intValue);
                    owner.applyEntry(intValue, param, (LoadedEntry) extra);
                    View textView = (TextView) pair.view;
                    TaggedTask task = (TaggedTask) pair.task;
                    // Removing earlier posts of the same task first means repeated runs leave at
                    // most one queued copy on the view.
                    textView.removeCallbacks(task);
                    textView.post(task);
                }
                break;
            default:
                Boolean bool = (Boolean) extra;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                int reboundDuration = smartRefreshLayout.Illllll;
                ReboundInterpolator interpolator = smartRefreshLayout.O00000;
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 kernel = smartRefreshLayout.Llllllllll;
                SpinnerUpdateListener updateListener = null;
                // First pass: the task has not re-posted itself yet, so it handles the current
                // phase and returns before the rebound code.
                if (this.counter == 0) {
                    // When Lllllllll is None and Llllllll is Refreshing, only Llllllll is reset
                    // and nothing else in this branch happens.
                    if (smartRefreshLayout.Lllllllll == RefreshPhase.None && smartRefreshLayout.Llllllll == RefreshPhase.Refreshing) {
                        smartRefreshLayout.Llllllll = RefreshPhase.None;
                    } else {
                        ValueAnimator reboundAnimator = smartRefreshLayout.Uuuuuuuu;
                        // A running animator is finished immediately by setting its duration to 0
                        // and cancelling it, and then cleared. The next phase depends on whether
                        // kernel returns null for 0.
                        if (reboundAnimator != null && smartRefreshLayout.Lllllllll.isHeader && (smartRefreshLayout.Lllllllll.isDragging || smartRefreshLayout.Lllllllll == RefreshPhase.RefreshReleased)) {
                            reboundAnimator.setDuration(0);
                            smartRefreshLayout.Uuuuuuuu.cancel();
                            smartRefreshLayout.Uuuuuuuu = null;
                            if (kernel.Wwwwwwwwwwwwwwwwwwwwwwwwww(0) == null) {
                                smartRefreshLayout.Wwwwwwwwwwwwwwwww(RefreshPhase.None);
                            } else {
                                smartRefreshLayout.Wwwwwwwwwwwwwwwww(RefreshPhase.PullDownCanceled);
                            }
                        } else if (smartRefreshLayout.Lllllllll == RefreshPhase.Refreshing) {
                            // counter is raised before posting, so that the delayed run skips this
                            // block and goes on to the rebound code.
                            this.counter++;
                            smartRefreshLayout.Lllllllllll.postDelayed(this, this.param);
                            smartRefreshLayout.Wwwwwwwwwwwwwwwww(RefreshPhase.RefreshFinish);
                            // Only an explicit FALSE triggers the false call here; a null extra
                            // matches neither FALSE nor TRUE.
                            if (bool == Boolean.FALSE) {
                                smartRefreshLayout.Wwwwwwwwwwwwww(false);
                            }
                        }
                    }
                    // TRUE triggers the true call whichever phase branch ran above.
                    if (bool == Boolean.TRUE) {
                        smartRefreshLayout.Wwwwwwwwwwwwww(true);
                    }
                    return;
                }
                // Second pass: this runs only after the task has re-posted itself at least once.
                FooterComponent refreshFooter = smartRefreshLayout.Ooooo;
                // The delay comes from the footer, or is 0 when there is no footer;
                // Integer.MAX_VALUE makes this pass do nothing.
                int delay = refreshFooter != null ? ((SimpleComponent) refreshFooter).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout, true) : 0;
                if (delay < Integer.MAX_VALUE) {
                    // Synthetic touch events are sent only while one of the two flags is set, and
                    // each flag is cleared once it has been handled.
                    if (smartRefreshLayout.IIlllllll || smartRefreshLayout.Ssssssssss) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (smartRefreshLayout.IIlllllll) {
                            float y = smartRefreshLayout.Il;
                            smartRefreshLayout.Illl = y;
                            smartRefreshLayout.Illllllll = 0;
                            smartRefreshLayout.IIlllllll = false;
                            // Actions 0, 2 and 1 are MotionEvent DOWN, MOVE and UP. With Il 100,
                            // Illllllllll 50 and Illlllllllllll 8, the DOWN event is at y 134 and
                            // the MOVE event is at y 150.
                            MotionEvent motionEvent = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, smartRefreshLayout.Ill, (y + smartRefreshLayout.Illllllllll) - ((float) (smartRefreshLayout.Illlllllllll * 2)), 0);
                            SmartRefreshLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout, motionEvent);
                            SmartRefreshLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, smartRefreshLayout.Ill, smartRefreshLayout.Il + smartRefreshLayout.Illllllllll, 0));
                        }
                        if (smartRefreshLayout.Ssssssssss) {
                            smartRefreshLayout.Sssssssssss = 0;
                            SmartRefreshLayout.Wwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.Ill, smartRefreshLayout.Il, 0));
                            smartRefreshLayout.Ssssssssss = false;
                            smartRefreshLayout.Illllllll = 0;
                        }
                    }
                    // The sign of the offset picks the path: positive animates to 0 and may attach
                    // a listener, negative animates to 0 without one, and zero calls kernel
                    // directly with 0 and None.
                    int offset = smartRefreshLayout.Illllllllll;
                    if (offset > 0) {
                        ValueAnimator animator = smartRefreshLayout.Wwwwwwwwwwwwwwwwwwwwww(0, delay, interpolator, reboundDuration);
                        if (smartRefreshLayout.QQOOOOOOOO) {
                            updateListener = smartRefreshLayout.Ooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout.Illllllllll);
                        }
                        // The listener is attached only when both the animator and the listener
                        // are non-null.
                        if (!(animator == null || updateListener == null)) {
                            animator.addUpdateListener(updateListener);
                        }
                    } else if (offset < 0) {
                        smartRefreshLayout.Wwwwwwwwwwwwwwwwwwwwww(0, delay, interpolator, reboundDuration);
                    } else {
                        kernel.Wwwwwwwwwwwwwwwwwwww(0, false);
                        kernel.Wwwwwwwwwwwwwwww(RefreshPhase.None);
                    }
                }
                break;
        }
    }
}
