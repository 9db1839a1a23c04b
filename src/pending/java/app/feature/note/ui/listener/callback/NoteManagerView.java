/*
 * Bridges rating-bar changes to a static handler, supplying the label and activity captured at
 * construction along with the bar, new rating and user-change flag.
 */
package app.feature.note.ui.listener.callback;

import android.widget.RatingBar;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;

// Forwards rating changes to ReviewEditActivity together with the bound label and activity
public final class NoteManagerView implements RatingBar.OnRatingBarChangeListener {
    public final TextView textView;
    public final ReviewEditActivity activity;

    public NoteManagerView(TextView v, ReviewEditActivity act) {
        textView = v;
        activity = act;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // The argument order differs from the constructor's: label first, then activity, then the
        // listener's own three arguments.
        ReviewEditActivity.handleRatingChanged(textView, activity, ratingBar, f, z);
    }
}
