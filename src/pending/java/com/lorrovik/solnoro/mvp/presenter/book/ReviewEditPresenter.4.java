package com.lorrovik.solnoro.mvp.presenter.book;

import app.core.common.model.vo.ChapterKeywordHandler;
import com.lorrovik.solnoro.mvp.presenter.book.ReadRecord;
import com.lorrovik.common.base.RxPresenter;

public final class ReviewEditPresenter extends RxPresenter<CategoryContentDao>
        implements ReadRecord {
    public final BitmapFileWriter reviewRepository;

    // Stores the given review in the repository, keeps a copy of it as the original and hands the repository's content to the view.
    public static final void bindReviewData(ReviewEditPresenter presenter, ChapterKeywordHandler data) {
        String state = "\u06e6\u06e1\u06d6\u06d6\u06e1\u06df\u06ec\u06e5\u06ec\u06e7\u06d8\u06d6\u06d8\u06eb\u06d6\u06db\u06e6\u06ec\u06da\u06e8\u06e2\u06d7\u06dc\u06e7\u06d6\u06df\u06d7\u06d8\u06e4\u06eb\u06eb\u06e8\u06d9\u06eb\u06e2\u06dc\u06d8\u06e2\u06e4\u06e0\u06e6\u06ec\u06d8\u06d8\u06e1\u06e6\u06dc\u06e2\u06d9\u06e0";
        // These locals start as null and are each filled by a single case. Any case that reads one
        // must run after the case that assigns it, or it throws a NullPointerException.
        ChapterKeywordHandler clonedReview = null;
        BitmapFileWriter repository = null;
        BitmapFileWriter targetRepository = null;
        // Each pass dispatches on the current state string, and every case except the return and
        // the throw sets the next state and loops. The run order is fixed by the state literals,
        // not by the order of the cases here, so changing any literal or mask reroutes the whole
        // sequence.
        outer: while (true) {
            // The three small masks fold to one: 0x2c4 ^ 0x271 ^ 0x1f8 = 0x14d, and 0x14d ^
            // 0xd27b8ed9 = 0xd27b8f94. So the key is state.hashCode() ^ 0xd27b8f94.
            switch (state.hashCode() ^ 0x2c4 ^ 0x271 ^ 0x1f8 ^ 0xd27b8ed9) {
                case -2075024472:
                    state = "\u06d6\u06da\u06d7\u06e6\u06e2\u06e1\u06db\u06e0\u06e8\u06d8\u06e0\u06e5\u06e1\u06e5\u06e7\u06dc\u06db\u06e4\u06e6\u06e1\u06ec\u06e5\u06e7\u06d8\u06e4\u06e4\u06d8\u06e7\u06da\u06e0\u06e0\u06e8\u06ec\u06e5\u06e8\u06d8";
                    continue;
                case -1723323336:
                    {
                        String innerState = "\u06e4\u06da\u06e8\u06d8\u06e6\u06d6\u06df\u06df\u06db\u06e0\u06e0\u06eb\u06d9\u06d6\u06dc\u06d8\u06eb\u06d9\u06e1\u06d8\u06dc\u06eb\u06d7\u06eb\u06da\u06d6\u06d8\u06da\u06d7\u06e7\u06e1\u06d6\u06e7\u06d8\u06da\u06e1\u06dc\u06d8\u06d9\u06eb\u06db\u06df\u06e8\u06e8\u06df\u06d9\u06dc\u06d8\u06e2\u06df\u06e1\u06e0\u06df\u06e5\u06d8";
                        inner: while (true) {
                            // This inner loop is left only through continue outer, after state has
                            // been set. The outer dispatch therefore always resumes with a new
                            // state.
                            switch (innerState.hashCode() ^ 0xe7efa981) {
                                case -1794037602:
                                    state = "\u06da\u06df\u06d7\u06db\u06d7\u06d6\u06d8\u06e5\u06e0\u06db\u06d9\u06e0\u06e6\u06d8\u06e7\u06e0\u06e4\u06e2\u06e4\u06e4\u06d8\u06df\u06da\u06d9\u06e4\u06dc\u06d8\u06d7\u06ec\u06dc\u06d8\u06dc\u06d8\u06e8\u06d8\u06db\u06db\u06e4\u06d6\u06db\u06e0\u06e8\u06e2\u06dc\u06d8\u06e1\u06d6";
                                    continue outer;
                                case -1666048012:
                                    innerState = "\u06eb\u06db\u06e7\u06e2\u06e4\u06dc\u06e8\u06e7\u06e8\u06e8\u06da\u06ec\u06e2\u06e0\u06d9\u06e7\u06e5\u06d8\u06e7\u06e5\u06e8\u06d6\u06e8\u06e8\u06e5\u06d7\u06e0\u06d8\u06eb\u06e8\u06e0\u06db\u06e8\u06d9\u06d6\u06d8\u06e5\u06e8\u06e2\u06e6\u06e6\u06d6\u06d8\u06d9\u06e4\u06dc\u06d8\u06d8\u06e7\u06da\u06d6\u06e6\u06e7\u06d8\u06dc\u06e7\u06dc\u06d8";
                                    continue;
                                case 685028397:
                                    {
                                        String guardState = "\u06e6\u06e8\u06e8\u06d8\u06df\u06e1\u06e7\u06d8\u06db\u06d6\u06dc\u06e7\u06df\u06e8\u06d8\u06db\u06e5\u06d8\u06da\u06e8\u06da\u06df\u06d9\u06d6\u06ec\u06e4\u06e4\u06d9\u06e5\u06e2\u06e4\u06db\u06d6\u06e5\u06d7\u06da\u06ec\u06d6\u06d8\u06d6\u06da\u06e5\u06e8\u06d7\u06dc\u06d8\u06e0\u06db\u06e5\u06d8\u06e7\u06e6\u06e2";
                                        // This loop is left only through continue inner. The block
                                        // never completes normally, so control cannot fall through
                                        // into the following case.
                                        while (true) {
                                            switch (guardState.hashCode() ^ 0x58b5d153) {
                                                case -1968015493:
                                                    innerState = "\u06da\u06d7\u06df\u06da\u06db\u06e7\u06df\u06e2\u06e2\u06e4\u06dc\u06e7\u06d8\u06d9\u06e2\u06e1\u06dc\u06d6\u06e7\u06e1\u06d7\u06e7\u06e4\u06d8\u06e4\u06e5\u06e2\u06e7\u06e4\u06e0\u06d6\u06d8\u06e6\u06d9\u06da\u06e6\u06e6\u06e7\u06d8\u06e8\u06e4\u06d6\u06d8\u06e4\u06e0\u06e5\u06d8";
                                                    continue inner;
                                                case -1405742369:
                                                    innerState = "\u06e6\u06e0\u06e1\u06e7\u06e2\u06e2\u06e5\u06d6\u06d8\u06e6\u06e2\u06ec\u06e8\u06df\u06d9\u06d9\u06d6\u06e1\u06d8\u06e8\u06d8\u06e8\u06e1\u06e2\u06e6\u06d8\u06d7\u06dc\u06d9\u06e7\u06e2\u06ec\u06e1\u06eb\u06e0\u06e0\u06d7\u06dc\u06d8\u06e0\u06d7\u06e8\u06d8\u06d9\u06da\u06e8\u06e2\u06e7\u06d8\u06d8\u06d9\u06e7\u06e8\u06d8";
                                                    continue inner;
                                                case -1043554183:
                                                    // The next guard state depends on whether repository
                                                    // has been assigned yet, so the route taken through
                                                    // the nested loops changes with that.
                                                    guardState = repository != null
                                                            ? "\u06e8\u06e1\u06e7\u06d8\u06e8\u06e1\u06e6\u06eb\u06da\u06eb\u06df\u06dc\u06d8\u06d8\u06db\u06d6\u06d9\u06df\u06e1\u06e7\u06d8\u06da\u06e2\u06df\u06db\u06e4\u06d9\u06e7\u06d8\u06d8\u06d8\u06df\u06d8\u06d6\u06d8\u06d6\u06db\u06d8\u06d8\u06e8\u06d9\u06d8\u06d8\u06e2\u06e4\u06da\u06e2\u06d6\u06eb\u06e6\u06e0\u06e4\u06db\u06eb\u06eb"
                                                            : "\u06e5\u06da\u06df\u06eb\u06e4\u06e5\u06d8\u06d6\u06e0\u06d6\u06d8\u06da\u06ec\u06d9\u06d9\u06dc\u06ec\u06d7\u06ec\u06db\u06e2\u06d8\u06d8\u06d8\u06e0\u06dc\u06d9\u06eb\u06ec\u06d8\u06d8\u06d6\u06da\u06e6\u06d8\u06d7\u06e6\u06e5\u06d8\u06e4\u06e2\u06e8\u06d8";
                                                    continue;
                                                case 1436183573:
                                                    guardState = "\u06da\u06eb\u06db\u06e4\u06df\u06e0\u06eb\u06d8\u06ec\u06e2\u06da\u06df\u06e2\u06e5\u06dc\u06e6\u06eb\u06e8\u06da\u06ec\u06eb\u06d6\u06d8\u06da\u06dc\u06dc\u06d8\u06e5\u06e0\u06d9\u06dc\u06e8\u06dc\u06d8\u06e5\u06dc\u06e8\u06ec\u06e1\u06e4\u06e5\u06e4\u06d8\u06d8\u06e2\u06e7\u06dc\u06d8\u06e5\u06e5\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Since the block above cannot complete normally, this case runs
                                // only when its own key matches.
                                case 942511540:
                                    state = "\u06e8\u06d9\u06ec\u06d7\u06d9\u06d9\u06e4\u06e0\u06e0\u06e1\u06e7\u06e7\u06e8\u06e0\u06d8\u06d7\u06d6\u06e6\u06d8\u06e8\u06d7\u06e5\u06d8\u06d8\u06ec\u06eb\u06eb\u06e8\u06e2\u06e1\u06eb\u06e5\u06d8\u06dc\u06e5\u06eb\u06ec\u06e8\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                // Likewise, the block above ends only by jumping to the outer loop, so this case
                // is entered only by its own key.
                case -1437789973:
                    // throw null raises a NullPointerException and ends the method.
                    throw null;
                case -1341106109:
                    // This needs presenter.viewModel to be non-null.
                    presenter.viewModel.showReviewContent(presenter.reviewRepository.getReviewContent());
                    state = "\u06d6\u06e4\u06e6\u06d9\u06db\u06df\u06e4\u06e1\u06e7\u06d8\u06e6\u06e7\u06eb\u06d7\u06e2\u06df\u06e0\u06d6\u06e7\u06dc\u06db\u06e8\u06d7\u06e8\u06db\u06df\u06e7\u06e1\u06e4\u06e2\u06e8\u06d8\u06e2\u06e2\u06e2\u06d8\u06e2\u06d6\u06e7\u06e4\u06e4\u06e8\u06dc\u06d8\u06e2\u06eb\u06d8\u06e5\u06e2\u06eb";
                    continue;
                case -473729172:
                    state = "\u06e6\u06e0\u06eb\u06e8\u06d8\u06d6\u06d8\u06dc\u06e4\u06da\u06eb\u06e4\u06da\u06e8\u06d7\u06e7\u06e5\u06db\u06e1\u06d8\u06db\u06db\u06d9\u06df\u06d6\u06e7\u06e1\u06d9\u06df\u06e0\u06dc\u06d6\u06d8\u06e1\u06e7\u06e1\u06e4\u06d7\u06db\u06e2\u06e4\u06e7\u06e4\u06ec\u06e8\u06d7\u06d8\u06dc\u06d8\u06df\u06e0\u06db\u06da\u06da\u06e7\u06e2\u06df\u06d7";
                    continue;
                case -152952999:
                    state = "\u06dc\u06d9\u06e1\u06d8\u06e4\u06dc\u06e5\u06d8\u06d7\u06e8\u06e5\u06d8\u06e6\u06db\u06e4\u06df\u06e5\u06d6\u06e4\u06e4\u06e1\u06e7\u06eb\u06e5\u06d8\u06df\u06d8\u06da\u06d8\u06ec\u06e0\u06dc\u06df\u06e8\u06d8\u06e2\u06e1\u06d9\u06e7\u06df\u06ec\u06d7\u06d8\u06df\u06e5\u06d8\u06e2\u06d8\u06ec\u06d7\u06d9\u06eb\u06eb";
                    continue;
                case 35467245:
                    // targetRepository is assigned only by case 426131303, so that step has to
                    // come first in the sequence.
                    targetRepository.setReview(data);
                    state = "\u06eb\u06d7\u06dc\u06d8\u06e2\u06e1\u06e6\u06d8\u06d8\u06d7\u06e2\u06da\u06da\u06e4\u06e4\u06dc\u06e6\u06d8\u06e4\u06e5\u06e1\u06e8\u06d6\u06eb\u06da\u06dc\u06dc\u06d8\u06e8\u06e8\u06d6\u06d8\u06df\u06e4\u06e8\u06d8\u06ec\u06e6\u06e5\u06d8";
                    continue;
                case 392303533:
                    state = "\u06d9\u06e1\u06da\u06d9\u06da\u06d8\u06d9\u06da\u06d8\u06d7\u06df\u06e1\u06ec\u06dc\u06e5\u06d8\u06e0\u06eb\u06eb\u06e1\u06ec\u06e8\u06ec\u06d9\u06d6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e1\u06e7\u06e8\u06d8\u06df\u06e7\u06d9\u06df\u06d6\u06e8\u06ec\u06db\u06da\u06e8\u06e6\u06e1\u06d8\u06eb\u06e8\u06e8\u06d8\u06e0\u06e0\u06db";
                    continue;
                case 426131303:
                    targetRepository = presenter.reviewRepository;
                    state = "\u06dc\u06eb\u06d6\u06d8\u06df\u06d7\u06e0\u06da\u06e4\u06dc\u06d8\u06e5\u06e4\u06dc\u06db\u06d8\u06e7\u06e4\u06e8\u06ec\u06e5\u06df\u06da\u06d8\u06d8\u06eb\u06e0\u06e4\u06e4\u06e8\u06d8\u06e7\u06d8\u06e1\u06d8\u06e5\u06e4\u06e5\u06d8\u06d9\u06e2\u06e0\u06d7\u06e7\u06e2";
                    continue;
                case 516193691:
                    state = "\u06e1\u06dc\u06db\u06e6\u06d7\u06e8\u06d8\u06db\u06d6\u06e8\u06df\u06d8\u06e5\u06e5\u06d7\u06d6\u06d8\u06d9\u06e1\u06e7\u06e7\u06eb\u06e8\u06d8\u06d6\u06df\u06e1\u06e2\u06d9\u06e4\u06e8\u06eb\u06e1\u06d9\u06ec\u06db\u06ec\u06ec\u06e6\u06d8\u06d7\u06ec\u06e0\u06e8\u06eb\u06e1\u06d8\u06db\u06d8\u06e1\u06d8\u06e0\u06e5\u06e6";
                    continue;
                case 1194097132:
                    // This is the only normal exit from the method.
                    return;
                case 1827610839:
                    repository = presenter.reviewRepository;
                    state = "\u06e6\u06ec\u06d6\u06d8\u06db\u06d7\u06d7\u06eb\u06e5\u06db\u06df\u06e1\u06d8\u06e5\u06ec\u06d6\u06d7\u06dc\u06ec\u06e8\u06e8\u06d6\u06db\u06d6\u06d8\u06d8\u06eb\u06db\u06e8\u06d8\u06da\u06eb\u06e4\u06ec\u06e8\u06e0\u06ec\u06e4\u06e4\u06d7\u06e5\u06d8\u06df\u06d9\u06e6";
                    continue;
                case 2002175384:
                    // This reads repository, which is assigned only by case 1827610839. It also
                    // needs getReview() to return a non-null value.
                    clonedReview = repository.getReview().copy();
                    state = "\u06d9\u06dc\u06d9\u06db\u06df\u06dc\u06d8\u06ec\u06df\u06e2\u06d6\u06e6\u06da\u06d6\u06dc\u06e6\u06ec\u06e5\u06d8\u06d8\u06e7\u06e7\u06d6\u06e6\u06e6\u06e1\u06df\u06e2\u06e8\u06e1\u06e2\u06e6\u06e5\u06dc\u06e7\u06e8\u06df\u06e5\u06d8\u06d8\u06db\u06e5\u06d8\u06df\u06ec\u06d6";
                    continue;
                case 2090558367:
                    // The value stored is the one produced in case 2002175384. If this step ran
                    // earlier, it would store null as originalReview.
                    repository.originalReview = clonedReview;
                    state = "\u06e7\u06e6\u06e5\u06d8\u06e2\u06e1\u06d6\u06e6\u06da\u06df\u06ec\u06df\u06e5\u06d7\u06e7\u06d8\u06d8\u06db\u06e8\u06da\u06e0\u06e5\u06d8\u06e0\u06d9\u06dc\u06e4\u06d8\u06e5\u06d8\u06ec\u06e7\u06db\u06d6\u06e2\u06da\u06e2\u06e5\u06d8\u06df\u06e0\u06ec\u06d6\u06e7\u06e8\u06e8\u06e2\u06d8\u06ec\u06e4\u06e5\u06d8\u06da\u06e2\u06dc\u06eb\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
