/*
 * Wraps a review and a one-argument callback into a no-argument function, so a handler can fire
 * the callback later without passing anything. The integer id fixed at construction picks what the
 * callback receives: the review itself, or a new edit, copy or delete action built around it.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import com.lorrovik.common.model.vo.Review;
import com.lorrovik.solnoro.ui.read_calendar.compose.CopyReview;
import com.lorrovik.solnoro.ui.read_calendar.compose.DeleteReview;
import com.lorrovik.solnoro.ui.read_calendar.compose.EditReview;

public final class BookReviewsActionHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * delivers the same kind of value.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function1 callback;
    public final Review review;

    public BookReviewsActionHandler(kotlin.jvm.functions.Function1 callback, Review review, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.review = review;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0-7 pass the review itself, the rest wrap it in an action first
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.review);
                break;
            case 1:
                this.callback.invoke(this.review);
                break;
            case 2:
                this.callback.invoke(this.review);
                break;
            case 3:
                this.callback.invoke(this.review);
                break;
            case 4:
                this.callback.invoke(this.review);
                break;
            case 5:
                this.callback.invoke(this.review);
                break;
            case 6:
                this.callback.invoke(this.review);
                break;
            case 7:
                this.callback.invoke(this.review);
                break;
            case 8:
                EditReview editReview = new EditReview(this.review);
                this.callback.invoke(editReview);
                break;
            case 9:
                CopyReview copyReview = new CopyReview(this.review);
                this.callback.invoke(copyReview);
                break;
            // Every id outside 0 to 9, negatives included, lands here, so an unlisted id sends a
            // delete action rather than failing.
            default:
                DeleteReview deleteReview = new DeleteReview(this.review);
                this.callback.invoke(deleteReview);
                break;
        }
        // Unit is returned because the Function0 contract needs a value; callers get nothing else
        // from this call.
        return kotlin.Unit.INSTANCE;
    }
}
