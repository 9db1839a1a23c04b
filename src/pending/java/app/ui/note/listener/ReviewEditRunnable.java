/*
 * Wraps a static ReviewEditActivity callback as a Runnable so that it can be posted and later run
 * with the stored activity.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;

/**
 * 执行ReviewEditActivity中的任务
 */
public final class ReviewEditRunnable implements Runnable {
    public final ReviewEditActivity activity;

    public ReviewEditRunnable(ReviewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReviewEditActivity.onPostedRun(activity);
    }
}
