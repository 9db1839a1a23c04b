/*
 * A one-argument callback tied to a timeline fragment fetches the captured review again by its id
 * whenever a toggle-review-display event arrives. The untyped invoke casts its argument and hands
 * off to the typed invoke, which goes from the fragment to its presenter, then to the presenter's
 * state, and subscribes to the fetch.
 */
package app.ui.statistics.listener;

import app.feature.note.ui.ReviewDataSource;
import app.feature.note.ui.SaveNoteSuccessConsumer;
import app.feature.note.ui.CategoryDataSource;
import app.ui.event.ToggleReviewDisplayStateEvent;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;
import com.lorrovik.common.model.vo.Review;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BookDisplayLambdaKt extends Lambda implements Function1 {
    public final Review $review;
    public final TimelineFragment $this_bindEvent;

    public BookDisplayLambdaKt(Review review, TimelineFragment timelineFragment) {
        // Arity one matches Function1.
        super(1);
        this.$review = review;
        this.$this_bindEvent = timelineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-event argument fails here with ClassCastException.
        invoke((ToggleReviewDisplayStateEvent) obj);
        return Unit.INSTANCE;
    }

    // Reloads the captured review through the presenter's state and keeps the subscription in the presenter.
    public final void invoke(ToggleReviewDisplayStateEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TimelinePresenter timelinePresenter = (TimelinePresenter) TimelineFragment.getPresenter(this.$this_bindEvent);
        if (timelinePresenter == null) {
            // A fragment with no presenter stops here with a NullPointerException.
            Intrinsics.throwNpe();
        }
        CategoryDataSource state = timelinePresenter.getState();
        if (state == null) {
            Intrinsics.throwNpe();
        }
        Review review = this.$review;
        Intrinsics.checkNotNullParameter(review, "review");
        // Both handlers wrap the same presenter: the first receives results, the second receives
        // errors.
        timelinePresenter.addDisposable(state.getReview(review.getId())
                .subscribe(new ReviewDataSource(timelinePresenter), new SaveNoteSuccessConsumer(timelinePresenter)));
    }
}
