package com.lorrovik.solnoro.mvp.presenter.book;

import kotlin.jvm.internal.Intrinsics;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import mvp.contract.book.ReviewEditContract;
import data.local.db.dao.ReviewDao;
import data.local.db.entity.review.Review;
import com.lorrovik.common.base.RxPresenter;

/**
 * Presenter for editing a review. It holds the edit arguments and the DAO that reviews are read
 * through, and both fields are final.
 */
public final class ReviewEditPresenter extends RxPresenter<ReviewEditView>
        implements ReviewEditContract {
    public final ReviewEditArgs editArgs;
    public final ReviewDao reviewDao;

    // Supplies the review to edit for the given id: either the one loaded through the DAO
    // or a new one created for the current book.
    public static final Wwwwwwwwwwwwwwwwww_2 loadReview(ReviewEditPresenter presenter, Long reviewId) {
        // The method runs as a loop driven by this string. Each pass hashes the current state,
        // XORs the hash with fixed constants, and the matching case sets the next state. The only
        // way out is the case that returns result.
        String state = "\u06e7\u06dc\u06da\u06e6\u06d7\u06d8\u06d8\u06df\u06e4\u06d9\u06e4\u06e2\u06d8\u06e5\u06e6\u06d9\u06e7\u06e5\u06e5\u06d8\u06e5\u06da\u06e7\u06e5\u06ec\u06e5\u06d8\u06d8\u06e7\u06d8\u06dc\u06e6\u06e2\u06d6\u06db\u06e2\u06eb\u06da\u06e7";
        Wwwwwwwwwwwwwwwwwwwwww_2<Review> reviewSource = null;
        Wwwwwwwwwwwwwwwwwwwwww_2 result = null;
        Wwwwwwwwwwwwwwwwwwwwww_2 observable = null;
        Review params = null;
        l1: while (true) {
            // Changing any of these constants, or any state string, changes which case runs. They
            // can only be edited together with the case labels.
            switch (state.hashCode() ^ 0x3c ^ 0x2e6 ^ 0x2b ^ 0xd6284ec) {
                case -1732654550:
                    // Fails with the Kotlin null-parameter exception when the presenter is null,
                    // before any of its fields are read.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e5\u06ec\u06e5\u06e0\u06d6\u06dc\u06e6\u06eb\u06e4\u06df\u06db\u06e2\u06d8\u06df\u06e8\u06e7\u06dc\u06d8\u06d8\u06e2\u06d9\u06dc\u06e1\u06e4\u06df\u06e6\u06eb\u06d8\u06ec\u06ec\u06dc\u06d8\u06e2\u06e4\u06e1\u06d8\u06e8\u06dc\u06e0\u06db\u06d6\u06e0\u06eb\u06ec\u06dc\u06d8\u06d8\u06d8\u06e2\u06db\u06eb\u06e7\u06e7\u06e2\u06e1\u06e5\u06e1\u06d8";
                    continue;
                case -1701879714:
                    state = "\u06d6\u06eb\u06e1\u06d8\u06ec\u06d6\u06dc\u06e7\u06e8\u06e6\u06e5\u06db\u06d6\u06d8\u06db\u06df\u06d8\u06d8\u06e5\u06e4\u06e5\u06d7\u06e6\u06e8\u06e4\u06e5\u06d7\u06e4\u06e0\u06e6\u06d8\u06da\u06d9\u06e4";
                    // Result receives either the DAO source here or the wrapped new review in the
                    // other branch. Both paths reach the same return.
                    result = reviewSource;
                    continue;
                case -1640286796:
                    // A fresh review starts from the constructor defaults. Its book id is set in a
                    // separate step.
                    params = new Review(0L, null, null, 7, null);
                    state = "\u06e2\u06d9\u06e0\u06e2\u06e5\u06dc\u06d8\u06e6\u06e5\u06e8\u06d8\u06e6\u06e1\u06e1\u06d8\u06dc\u06db\u06d8\u06d8\u06d7\u06e4\u06eb\u06e8\u06d7\u06e5\u06ec\u06e5\u06d8\u06d8\u06d9\u06e2\u06ec\u06dc\u06e5\u06e0\u06e5\u06db\u06e6\u06e1\u06df\u06e6\u06d8\u06e6\u06e6\u06d6\u06d8\u06db\u06e2\u06e2\u06dc\u06e4\u06e8\u06d8\u06e7\u06df\u06e8\u06db\u06df\u06e7\u06d6\u06d9\u06e1";
                    continue;
                case -1549389484:
                    state = "\u06d6\u06d7\u06e0\u06e4\u06e4\u06e6\u06e7\u06ec\u06e5\u06d8\u06d7\u06e4\u06da\u06e5\u06eb\u06d9\u06df\u06da\u06db\u06eb\u06d9\u06e2\u06e6\u06e8\u06e0\u06d9\u06dc\u06d6\u06e4\u06d7\u06da\u06db\u06eb\u06da\u06e1\u06eb\u06eb\u06e6\u06df\u06eb\u06e1\u06e8";
                    continue;
                case -1413432545:
                    state = "\u06d6\u06eb\u06e1\u06d8\u06ec\u06d6\u06dc\u06e7\u06e8\u06e6\u06e5\u06db\u06d6\u06d8\u06db\u06df\u06d8\u06d8\u06e5\u06e4\u06e5\u06d7\u06e6\u06e8\u06e4\u06e5\u06d7\u06e4\u06e0\u06e6\u06d8\u06da\u06d9\u06e4";
                    continue;
                case -1245359132:
                    state = "\u06e1\u06ec\u06da\u06e7\u06db\u06df\u06e8\u06e1\u06e6\u06d8\u06d6\u06eb\u06ec\u06d9\u06da\u06da\u06d9\u06e8\u06e1\u06d8\u06df\u06d6\u06e8\u06d8\u06d9\u06d6\u06e5\u06d8\u06dc\u06e0\u06dc\u06e7\u06e8\u06d9\u06e5\u06ec\u06eb\u06ec\u06e4\u06d8";
                    result = observable;
                    continue;
                case -441331543:
                    // Reads params, which is null until the review has been constructed.
                    observable = Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(params);
                    state = "\u06d7\u06e1\u06d6\u06e7\u06df\u06e4\u06e1\u06ec\u06e8\u06da\u06e2\u06e4\u06e0\u06df\u06e2\u06e2\u06e0\u06da\u06d6\u06d8\u06d6\u06df\u06d7\u06e4\u06e6\u06e2\u06df\u06e0\u06e0\u06d8\u06d8";
                    continue;
                case -366220110:
                    return result;
                case -232997012:
                    // The id comes from the edit arguments, not from the reviewId parameter. The
                    // parameter is used only for the zero test.
                    reviewSource = presenter.reviewDao.getReview(presenter.editArgs.reviewId);
                    state = "\u06d9\u06ec\u06e0\u06eb\u06da\u06da\u06df\u06d6\u06da\u06e5\u06e6\u06d8\u06d8\u06d8\u06da\u06d6\u06e0\u06e8\u06d8\u06d8\u06e8\u06da\u06e1\u06e8\u06d8\u06e0\u06d9\u06d6\u06e4\u06da\u06d6\u06e7\u06dc\u06df\u06eb\u06e1\u06d7\u06e8\u06db\u06e8\u06e0\u06d9\u06e2\u06da";
                    continue;
                case -199765424:
                    {
                        String inner = "\u06db\u06d7\u06da\u06da\u06dc\u06e6\u06d8\u06e5\u06e5\u06d8\u06d8\u06e6\u06e5\u06d6\u06d8\u06e6\u06e5\u06df\u06e6\u06d6\u06da\u06e1\u06e1\u06db\u06e4\u06e4\u06e6\u06d8\u06eb\u06db\u06db\u06ec\u06e5\u06e4\u06e0\u06e7\u06e1\u06df\u06d6\u06eb";
                        l2: while (true) {
                            switch (inner.hashCode() ^ 0x98279317) {
                                case -1219959388:
                                    state = "\u06d9\u06db\u06d7\u06d7\u06d7\u06ec\u06eb\u06e8\u06df\u06d9\u06d6\u06e8\u06db\u06d6\u06e6\u06d8\u06e5\u06e6\u06dc\u06ec\u06e7\u06d8\u06e1\u06e5\u06e7\u06d8\u06e1\u06e8\u06d6\u06d8\u06df\u06df\u06e8\u06e8\u06e1\u06d8\u06e4\u06e8\u06d6\u06d8\u06eb\u06e7\u06e8\u06e5\u06e7\u06e6\u06da\u06e5\u06e5\u06d8\u06da\u06e5\u06dc";
                                    continue l1;
                                case 73867279:
                                    inner = "\u06e7\u06eb\u06e5\u06d8\u06e5\u06dc\u06e6\u06e7\u06e4\u06d6\u06d7\u06d6\u06e5\u06e7\u06eb\u06e2\u06db\u06e5\u06db\u06e2\u06e4\u06ec\u06e2\u06d7\u06e2\u06e4\u06e6\u06e2\u06e8\u06e8\u06e0\u06e2\u06d8\u06ec\u06e8\u06d8\u06eb\u06d9\u06d6\u06e2\u06dc\u06dc\u06d8";
                                    continue;
                                case 620599101:
                                    {
                                        String inner2 = "\u06e7\u06df\u06d8\u06d8\u06e4\u06e7\u06e1\u06d8\u06e5\u06d8\u06e5\u06e1\u06d8\u06e5\u06d8\u06e4\u06eb\u06e0\u06e1\u06db\u06da\u06e6\u06e7\u06d6\u06da\u06e4\u06eb\u06e2\u06eb\u06e8\u06e5\u06d9\u06d6\u06d8\u06dc\u06d6\u06e6\u06d8\u06df\u06df\u06d9\u06e4\u06e2\u06da\u06e8\u06db\u06d6";
                                        while (true) {
                                            switch (inner2.hashCode() ^ 0xc0643da9) {
                                                case -644945035:
                                                    // This is the one data-dependent choice in the
                                                    // method: a reviewId of 0 and any other value lead
                                                    // to different next states. longValue() unboxes, so
                                                    // a null reviewId throws here if the null check has
                                                    // not already run.
                                                    inner2 = reviewId.longValue() == 0L
                                                            ? "\u06d8\u06e7\u06d6\u06d8\u06e6\u06e4\u06e1\u06d8\u06e6\u06dc\u06d8\u06e2\u06d9\u06da\u06e2\u06e2\u06dc\u06d8\u06d9\u06e4\u06e1\u06d8\u06e8\u06e5\u06d9\u06e6\u06d8\u06dc\u06e7\u06e8\u06d8\u06d7\u06dc\u06e8\u06d8\u06d6\u06df\u06dc\u06d7\u06eb\u06db\u06eb\u06e8\u06e5\u06d8\u06e6\u06eb\u06e8\u06d8\u06e2\u06e5\u06e2\u06e1\u06e2\u06e7"
                                                            : "\u06e1\u06d7\u06d7\u06db\u06d9\u06e1\u06d8\u06e1\u06e5\u06e0\u06df\u06e1\u06e8\u06d8\u06d6\u06d9\u06df\u06e7\u06db\u06e0\u06ec\u06da\u06e6\u06d8\u06d9\u06e4\u06e1\u06d8\u06e1\u06e2\u06d8\u06e7\u06e4\u06e2\u06d7\u06e6\u06dc\u06e6\u06e6\u06d8\u06d8\u06da\u06e2\u06e4\u06d9\u06e6\u06ec\u06e4\u06d8\u06da\u06df\u06d7\u06d6\u06da\u06e6\u06d8\u06df\u06e2\u06e0";
                                                    continue;
                                                case -13926544:
                                                    inner2 = "\u06d9\u06da\u06eb\u06e1\u06dc\u06d8\u06d9\u06e6\u06e8\u06d8\u06e5\u06d9\u06e5\u06e2\u06ec\u06eb\u06d8\u06e2\u06d9\u06d6\u06db\u06dc\u06d8\u06e7\u06e4\u06d6\u06e5\u06df\u06ec\u06ec\u06d8\u06d8\u06ec\u06da\u06e8\u06d8\u06ec\u06e6\u06e1\u06d8\u06ec\u06eb\u06e8\u06d8\u06e7\u06e0\u06e5";
                                                    continue;
                                                case 372822882:
                                                    inner = "\u06ec\u06dc\u06e7\u06d8\u06df\u06df\u06e1\u06d8\u06df\u06e2\u06d9\u06e2\u06e7\u06d7\u06ec\u06d8\u06e1\u06df\u06dc\u06e1\u06da\u06e6\u06e4\u06e2\u06d8\u06e7\u06db\u06e7\u06e4\u06e7\u06e5\u06da\u06e0\u06d8\u06e6\u06d8\u06e7\u06eb\u06db\u06d6\u06e0\u06e6\u06d8\u06e6\u06e1\u06dc";
                                                    continue l2;
                                                case 1011221992:
                                                    inner = "\u06db\u06e2\u06e8\u06e4\u06e7\u06e4\u06ec\u06eb\u06d6\u06e8\u06ec\u06e5\u06d8\u06db\u06e0\u06d7\u06e6\u06e1\u06ec\u06e8\u06df\u06e5\u06e5\u06e5\u06e7\u06e0\u06d8\u06d8\u06e4\u06eb\u06dc\u06d8\u06db\u06eb\u06da\u06ec\u06d8\u06ec";
                                                    continue l2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1757613860:
                                    state = "\u06e7\u06d6\u06e8\u06d9\u06e6\u06d8\u06eb\u06e8\u06df\u06e2\u06d9\u06e8\u06e7\u06eb\u06da\u06df\u06e1\u06e1\u06e4\u06e5\u06e1\u06eb\u06e6\u06d8\u06df\u06e6\u06db\u06e5\u06d9\u06dc\u06d6\u06db\u06e5\u06d8\u06d8\u06e8\u06ec";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 330867350:
                    // Rejects a null reviewId through the Kotlin parameter check rather than
                    // leaving it to a later unboxing error.
                    Intrinsics.checkNotNullParameter(reviewId, "reviewId");
                    state = "\u06eb\u06e7\u06d6\u06d8\u06e6\u06e0\u06dc\u06d8\u06e6\u06e0\u06e2\u06dc\u06e5\u06d8\u06e7\u06d8\u06d6\u06ec\u06d9\u06df\u06e8\u06df\u06e7\u06dc\u06eb\u06e5\u06db\u06e5\u06dc\u06d9\u06df\u06d6\u06da\u06e4\u06e0\u06da\u06eb\u06e6\u06d8";
                    continue;
                case 1887819860:
                    state = "\u06d7\u06ec\u06d9\u06dc\u06e4\u06d7\u06d8\u06eb\u06e2\u06e2\u06e8\u06e0\u06df\u06d6\u06d7\u06e1\u06d9\u06e7\u06eb\u06e5\u06dc\u06d8\u06d8\u06dc\u06e4\u06e7\u06db\u06dc\u06ec\u06d7\u06e8\u06e0\u06e5\u06e5\u06d8\u06e8\u06db\u06e0\u06e7\u06db\u06d6\u06d8\u06eb\u06e4\u06e1";
                    continue;
                case 2010850320:
                    // Ties the new review to the book in the edit arguments. Without this step it
                    // keeps the constructor's default book id.
                    params.setBookId(presenter.editArgs.bookId);
                    state = "\u06e4\u06df\u06dc\u06e2\u06da\u06d8\u06d7\u06eb\u06d6\u06e8\u06e6\u06d6\u06d8\u06da\u06e6\u06ec\u06da\u06db\u06da\u06e6\u06d7\u06e5\u06e2\u06e0\u06e0\u06e0\u06d9\u06d9\u06d7\u06e8\u06dc\u06e6\u06da\u06ec\u06d8\u06d8\u06da\u06df\u06eb\u06e5\u06d8\u06dc\u06e7\u06e5\u06d8";
                    continue;
                case 2049885870:
                    // Fails if the wrapped value is null. The message is the shortened source
                    // expression that Kotlin embeds.
                    Intrinsics.checkNotNullExpressionValue(observable,
                            "{\n                    Ma\u2026     })\n                }");
                    state = "\u06d6\u06df\u06df\u06df\u06e5\u06e0\u06e4\u06e4\u06eb\u06e0\u06d7\u06dc\u06d8\u06eb\u06d6\u06e8\u06ec\u06d6\u06e5\u06df\u06e8\u06ec\u06e2\u06e8\u06e5\u06dc\u06e6\u06e8\u06e1\u06df\u06e2\u06ec\u06ec\u06db\u06db\u06eb\u06e4\u06e8\u06d8\u06e0\u06e5\u06e1\u06da\u06da\u06e6\u06d8\u06ec\u06e1\u06d9";
                    continue;
                // A state hash that matches no case makes the loop spin with no change. Every
                // state assigned in this method must therefore land on some case.
                default:
                    continue;
            }
        }
    }
}
