package com.lorrovik.solnoro.mvp.presenter.book;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import app.data.local.db.entity.Review;
import app.data.local.repository.ReviewRepository;
import app.ext.text.chars.CharReplacer;
import app.util.text.html.parse.HtmlConverter;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.R;
import common.rx.RxSchedulers;
import common.ui.tip.TipView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * This presenter checks the edited review for content and then saves it through the repository. It
 * reports an empty review through tipView.
 */
public final class ReviewEditPresenter extends RxPresenter<ReviewEditView> implements ReviewEditContract {
    /**
     * This view shows the empty-review message to the user.
     */
    public final TipView tipView;
    /**
     * This holder supplies the review that is checked, reformatted and saved; every step reads it
     * through getReview().
     */
    public final ReviewHolder reviewHolder;
    /**
     * A single repository serves both the update path and the insert path.
     */
    public final ReviewRepository repository;

    // Checks that the edited review is not empty (a lone zero-width joiner counts as empty),
    // then saves it: an existing review is updated, a new one is inserted.
    public void saveReview() {
        // Every local starts at null or 0 because it is assigned in one case and read in another
        // case on a later pass. Without these initial values, Java's definite-assignment rule
        // would reject the reads.
        String content = null;
        String text = null;
        int length = 0;
        String replacedText = null;
        String checkedText = null;
        Review review = null;
        int blankFlag = 0;
        int isEmpty = 0;
        ReviewRepository updateRepository = null;
        Review reviewToUpdate = null;
        Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww updateSource = null;
        ReviewRepository insertRepository = null;
        Review reviewToInsert = null;
        Wwwwwwwwwwwwwwwwwwwwww_2 insertSource = null;
        // This is the starting state, and it fixes which step runs first.
        String state = "\u06df\u06d9\u06da\u06e0\u06e2\u06e6\u06dc\u06e6\u06d6\u06d8\u06e6\u06df\u06e8\u06d8\u06eb\u06db\u06e5\u06e4\u06d7\u06dc\u06d8\u06e7\u06d7\u06e2\u06d8\u06da\u06d9\u06e0\u06e1\u06d6\u06d8\u06d8\u06ec\u06db\u06e2\u06eb\u06e0\u06d6\u06da\u06ec\u06e2\u06e8\u06df\u06e1\u06df\u06d9\u06e6\u06dc\u06dc\u06dc\u06e8\u06dc\u06d8";
        // The method runs as a state machine. Each case does one step, stores in state the string
        // that selects the next case, and loops again. Only the two return cases ever leave the
        // loop.
        dispatch: while (true) {
            // break afterSwitch jumps to the state assignment just after the switch. break
            // afterBranch skips that assignment too and lands on the one at the bottom of the
            // loop.
            afterBranch: {
                // A case is picked from state.hashCode() combined with a fixed mask. Every state
                // string must therefore stay exactly as written, and two steps must never share
                // one, or a step would run in the wrong place or never run.
                afterSwitch: switch (state.hashCode() ^ 0x270 ^ 0x3a9 ^ 0x5e ^ 0x942d5b50) {
                    case -2119334565:
                        break afterBranch;
                    case -2008026947:
                        // Zero-width joiners become plain spaces here. Kotlin's isBlank does not
                        // count U+200D as whitespace, so a text made only of joiners would pass
                        // the blank check if it were not replaced.
                        replacedText = CharReplacer.replace(text, '\u200d', ' ', false, 4);
                        state = "\u06df\u06da\u06dc\u06dc\u06d9\u06d8\u06d8\u06e4\u06d8\u06d8\u06d8\u06e2\u06da\u06e0\u06e5\u06e4\u06dc\u06d8\u06d7\u06d6\u06e0\u06d8\u06e0\u06dc\u06e8\u06d8\u06d6\u06d8\u06e5\u06da\u06e7\u06d6\u06e1\u06d8\u06d8";
                        continue;
                    case -1955742437:
                        // This throws if the holder returned no review for the update path.
                        Intrinsics.checkNotNullParameter(reviewToUpdate, "review");
                        state = "\u06d8\u06db\u06e5\u06d8\u06e0\u06e7\u06eb\u06e6\u06e2\u06df\u06df\u06df\u06d6\u06d8\u06d7\u06dc\u06e7\u06d8\u06e4\u06da\u06e4\u06d9\u06e7\u06e8\u06e8\u06e5\u06d6\u06d8\u06e0\u06dc\u06e8\u06da\u06db\u06d6\u06e5\u06e5\u06db\u06e8\u06e6\u06df\u06e2\u06d9\u06e1\u06d8\u06db\u06ec\u06e6\u06ec\u06eb\u06d7\u06d8\u06e5\u06d8\u06e7\u06e4\u06e2\u06d8\u06e2\u06e5";
                        continue;
                    case -1915674414:
                        {
                            // Each nested loop settles one condition. Its inner switch evaluates
                            // the test and picks the matching innerState, and the chosen branch
                            // then writes state and jumps back with continue dispatch.
                            String innerState = "\u06d8\u06eb\u06df\u06d8\u06e5\u06d6\u06d8\u06ec\u06e0\u06e2\u06e4\u06e5\u06dc\u06e1\u06e4\u06e1\u06d8\u06e0\u06da\u06df\u06eb\u06eb\u06e5\u06d8\u06e4\u06da\u06d6\u06dc\u06e7\u06e5\u06db\u06e0\u06db\u06e4\u06e6\u06e1\u06da\u06e1\u06d8\u06e1\u06d9\u06d9\u06d9\u06d7\u06d6\u06d8\u06e1\u06e6\u06e2\u06e0\u06e4\u06e1\u06d8\u06d8\u06ec\u06ec\u06e2\u06e1\u06dc";
                            checkUpdateRepository: while (true) {
                                switch (innerState.hashCode() ^ 0x312a0377) {
                                    case -1446868374:
                                        state = "\u06ec\u06eb\u06d6\u06e1\u06e2\u06e6\u06ec\u06eb\u06e6\u06d8\u06d9\u06d7\u06dc\u06df\u06d9\u06e5\u06d8\u06e2\u06e7\u06d8\u06d8\u06e2\u06d6\u06e0\u06df\u06d9\u06e4\u06e4\u06e8\u06d8\u06e0\u06d6\u06e7";
                                        continue dispatch;
                                    case -743465981:
                                        {
                                            String branchState = "\u06df\u06e8\u06dc\u06d8\u06e7\u06e8\u06e0\u06e1\u06db\u06e2\u06d8\u06e6\u06d8\u06eb\u06d6\u06e8\u06d8\u06e7\u06d7\u06d8\u06d8\u06d8\u06dc\u06e8\u06d8\u06d8\u06dc\u06d6\u06e5\u06dc\u06e5\u06e1\u06d8\u06d7\u06d6\u06dc\u06df\u06e2\u06e1\u06e8\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x9fc8b71b) {
                                                    case -1937463612:
                                                        // This tests the repository reference that was
                                                        // copied into updateRepository; a null reference
                                                        // leads to a separate branch.
                                                        branchState = updateRepository != null
                                                                ? "\u06d7\u06d7\u06e1\u06da\u06e1\u06e8\u06e5\u06e5\u06d8\u06e7\u06d6\u06e6\u06d9\u06e8\u06d8\u06dc\u06d7\u06df\u06e1\u06e4\u06e7\u06d6\u06df\u06e6\u06d8\u06df\u06e1\u06d8\u06e6\u06d8\u06da\u06d7\u06e5\u06e5\u06d8\u06d8\u06d9\u06e5\u06d8\u06d9\u06e1\u06dc\u06d8\u06e1\u06d9\u06e1\u06d8\u06db\u06d9\u06eb\u06da\u06df\u06db"
                                                                : "\u06db\u06e8\u06eb\u06d8\u06dc\u06d8\u06e6\u06db\u06e2\u06ec\u06e7\u06d7\u06df\u06e1\u06df\u06e1\u06e0\u06dc\u06e6\u06e0\u06e5\u06d8\u06d9\u06d8\u06e2\u06e6\u06ec\u06d8\u06d7\u06dc\u06e7\u06da\u06d6\u06d8\u06df\u06df\u06e7\u06da\u06e2\u06e7\u06db\u06d8\u06da\u06e6\u06e4\u06d6\u06d8\u06e4\u06e2\u06e6";
                                                        continue;
                                                    case -1614383597:
                                                        branchState = "\u06d9\u06d8\u06e6\u06d8\u06ec\u06e6\u06e5\u06d8\u06df\u06db\u06e7\u06eb\u06e0\u06e8\u06eb\u06e6\u06e5\u06e6\u06d9\u06da\u06da\u06eb\u06e2\u06dc\u06e5\u06d7\u06e7\u06d7\u06e5\u06d8\u06d8\u06e1\u06d6\u06d8\u06df\u06d8\u06d8\u06df\u06e7\u06e6\u06df\u06df\u06e5\u06e1\u06d8";
                                                        continue;
                                                    case -1589006220:
                                                        innerState = "\u06dc\u06d7\u06d7\u06d6\u06d7\u06da\u06db\u06e1\u06e2\u06d6\u06e2\u06e5\u06dc\u06e5\u06e5\u06eb\u06e0\u06e4\u06eb\u06dc\u06e7\u06d8\u06dc\u06e4\u06e6\u06d6\u06e4\u06e4\u06e8\u06e1\u06d8\u06d8\u06d8\u06e7\u06db\u06e6\u06d9\u06d8\u06da\u06e5\u06e2\u06ec\u06e6\u06d6\u06d8";
                                                        continue checkUpdateRepository;
                                                    case -906808219:
                                                        innerState = "\u06e2\u06d8\u06e5\u06d8\u06dc\u06e2\u06ec\u06eb\u06e4\u06dc\u06d8\u06e4\u06d9\u06da\u06e1\u06e7\u06eb\u06d9\u06e7\u06e5\u06d8\u06e4\u06e0\u06dc\u06e4\u06dc\u06df\u06db\u06e2\u06df\u06d8\u06db\u06e6\u06d8";
                                                        continue checkUpdateRepository;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 179666212:
                                        state = "\u06e1\u06da\u06d8\u06e5\u06ec\u06e8\u06d8\u06e1\u06dc\u06e0\u06d9\u06d9\u06d8\u06d8\u06e4\u06e8\u06d6\u06e4\u06da\u06e6\u06eb\u06e0\u06eb\u06e0\u06d6\u06eb\u06e2\u06d7\u06db\u06e5\u06eb\u06eb\u06dc\u06d8\u06e8\u06ec\u06e8\u06e0\u06d6\u06e1\u06d8\u06db\u06e2\u06e8\u06d8\u06d8\u06d7\u06db\u06e7\u06db\u06da";
                                        continue dispatch;
                                    case 717510317:
                                        innerState = "\u06e4\u06d7\u06ec\u06e8\u06e5\u06d7\u06e7\u06e1\u06db\u06e4\u06e0\u06e6\u06d8\u06db\u06e1\u06df\u06df\u06df\u06e8\u06d8\u06e5\u06d7\u06e6\u06d8\u06e2\u06db\u06d8\u06ec\u06da\u06e7\u06d7\u06d7\u06ec\u06d7\u06df\u06dc\u06ec\u06d7\u06eb\u06e1\u06da\u06e5\u06da\u06e8\u06d6\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1837076529:
                        // The body is judged on its converted text, so markup alone does not count
                        // as content. trim then removes leading and trailing whitespace, but it
                        // leaves U+200D in place because that char is not whitespace.
                        text = StringsKt.trim(HtmlConverter.fromHtml(content).toString()).toString();
                        state = "\u06eb\u06d8\u06e4\u06d8\u06dc\u06e8\u06df\u06ec\u06db\u06ec\u06e0\u06e8\u06e1\u06e7\u06db\u06d6\u06e2\u06e8\u06da\u06ec\u06e5\u06d8\u06dc\u06e8\u06e6\u06e2\u06e7\u06e7\u06e1\u06df\u06d7\u06dc\u06e8\u06da\u06e5\u06e6\u06d6\u06d8\u06d7\u06e0\u06d6\u06d8\u06ec\u06d7\u06d8";
                        continue;
                    case -1829358052:
                        throw null;
                    case -1735654073:
                        // A value of 1 marks the text as blank; the flag is copied into isEmpty
                        // later.
                        blankFlag = 1;
                        state = "\u06d6\u06e6\u06e1\u06eb\u06e2\u06d8\u06e4\u06ec\u06e8\u06d8\u06da\u06db\u06dc\u06d8\u06db\u06da\u06d6\u06d8\u06e8\u06e4\u06d8\u06dc\u06e5\u06e8\u06da\u06df\u06d8\u06d7\u06e7\u06d9\u06da\u06e5\u06d8";
                        continue;
                    case -1595231879:
                        {
                            String innerState = "\u06e6\u06e4\u06e5\u06d8\u06e4\u06eb\u06e5\u06e5\u06d6\u06d8\u06d8\u06e6\u06d7\u06d7\u06e0\u06e5\u06d7\u06e8\u06eb\u06e4\u06e6\u06dc\u06d6\u06eb\u06e5\u06d8\u06e8\u06dc\u06e6\u06e4\u06dc\u06ec";
                            checkZeroWidth: while (true) {
                                switch (innerState.hashCode() ^ 0xca99a515) {
                                    case -1275084798:
                                        {
                                            String branchState = "\u06e6\u06ec\u06e0\u06d6\u06e5\u06ec\u06d9\u06e8\u06dc\u06d8\u06ec\u06df\u06dc\u06d8\u06d8\u06e1\u06e7\u06d8\u06dc\u06e4\u06ec\u06e6\u06e5\u06d6\u06ec\u06dc\u06df\u06e2\u06d7\u06dc\u06ec\u06d8\u06dc\u06d8\u06e5\u06dc\u06d8\u06d8\u06dc\u06ec\u06e8\u06ec\u06d9\u06e5\u06e0\u06d6\u06dc\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xc81bbf3) {
                                                    case -1670636960:
                                                        // charAt(0) needs at least one char; on an empty
                                                        // text it throws StringIndexOutOfBoundsException.
                                                        // Only the first char is compared with U+200D.
                                                        branchState = text.charAt(0) == '\u200d'
                                                                ? "\u06d9\u06da\u06dc\u06e8\u06df\u06dc\u06e1\u06e7\u06e7\u06e0\u06e5\u06e2\u06dc\u06e2\u06da\u06e7\u06e5\u06d8\u06d8\u06df\u06e6\u06e6\u06e7\u06e4\u06d8\u06d8\u06d9\u06dc\u06d7\u06e4\u06e5\u06d9\u06e0\u06db\u06d7\u06df\u06e0\u06e8"
                                                                : "\u06ec\u06e0\u06dc\u06d8\u06e7\u06dc\u06df\u06e7\u06df\u06e6\u06e6\u06df\u06e5\u06e2\u06eb\u06d8\u06dc\u06e6\u06df\u06d9\u06d8\u06d8\u06e5\u06da\u06eb\u06d9\u06df\u06db\u06e5\u06e2\u06e2\u06da\u06df\u06e8\u06d8\u06e7\u06e7\u06e6\u06d9\u06da\u06e4\u06d6\u06e7\u06e1\u06e1\u06d7\u06e5\u06e7\u06d8";
                                                        continue;
                                                    case -1618981789:
                                                        innerState = "\u06e4\u06e2\u06e6\u06d8\u06da\u06e7\u06db\u06e7\u06d9\u06d7\u06db\u06eb\u06e7\u06e1\u06eb\u06e5\u06d8\u06db\u06dc\u06e1\u06e2\u06df\u06d9\u06d6\u06dc\u06da\u06e0\u06e6\u06d8\u06d9\u06eb\u06d6\u06d8";
                                                        continue checkZeroWidth;
                                                    case -1249006068:
                                                        branchState = "\u06e5\u06e0\u06e8\u06d9\u06e8\u06d7\u06e0\u06d8\u06df\u06dc\u06ec\u06d8\u06d8\u06e0\u06eb\u06eb\u06d7\u06db\u06d6\u06e1\u06d8\u06dc\u06d6\u06db\u06d9\u06db\u06e7\u06d7\u06ec\u06e6\u06d8";
                                                        continue;
                                                    case -753162626:
                                                        innerState = "\u06df\u06e0\u06e6\u06d8\u06e1\u06e8\u06d6\u06d8\u06ec\u06df\u06ec\u06e0\u06ec\u06dc\u06d8\u06df\u06e5\u06e0\u06db\u06d7\u06e4\u06da\u06e0\u06e8\u06d8\u06db\u06db\u06e5\u06d9\u06e7\u06e2\u06d9\u06e4\u06e5\u06d8";
                                                        continue checkZeroWidth;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 802998158:
                                        innerState = "\u06e2\u06d9\u06e1\u06d8\u06e4\u06d9\u06e1\u06e8\u06ec\u06d8\u06d8\u06d7\u06e4\u06da\u06dc\u06d8\u06e2\u06e8\u06d8\u06d6\u06d9\u06e7\u06ec\u06da\u06dc\u06d6\u06d8\u06e1\u06e0\u06e5\u06d6\u06d8\u06d8\u06d8\u06d9\u06e1\u06e1\u06e5\u06db";
                                        continue;
                                    case 1700538851:
                                        break afterSwitch;
                                    case 1957523883:
                                        state = "\u06d7\u06e7\u06e6\u06d8\u06eb\u06d8\u06e7\u06e7\u06d9\u06d7\u06e0\u06eb\u06e1\u06d9\u06d6\u06dc\u06e2\u06eb\u06db\u06e0\u06e6\u06d8\u06e0\u06d8\u06e0\u06d6\u06e1\u06e5\u06dc\u06eb\u06d6\u06e2\u06d9\u06d8\u06d9\u06e1";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1478508706:
                        {
                            // Fresh locals are needed because a lambda may only capture
                            // effectively final variables. updateRepository and reviewToUpdate are
                            // both reassigned inside the loop.
                            ReviewRepository repositoryRef = updateRepository;
                            Review reviewRef = reviewToUpdate;
                            // The update source is built from a lambda that passes its emitter,
                            // the repository and the review to ReviewRepository.emitUpdate.
                            updateSource = Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emitter -> ReviewRepository.emitUpdate(repositoryRef,
                                    reviewRef, emitter));
                            state = "\u06e8\u06e7\u06d6\u06e0\u06db\u06d8\u06d8\u06e0\u06e6\u06d9\u06e5\u06e8\u06d8\u06e8\u06ec\u06db\u06db\u06e7\u06d6\u06d8\u06e6\u06e6\u06e5\u06e6\u06eb\u06d7\u06e0\u06d8\u06d6\u06da\u06ec\u06dc\u06d8";
                            continue;
                        }
                    case -1137105584:
                        // The repository field is copied into a path-specific local so that the
                        // update lambda captures its own reference.
                        updateRepository = repository;
                        state = "\u06d8\u06db\u06e2\u06df\u06d6\u06e6\u06d8\u06d8\u06e2\u06db\u06df\u06d6\u06eb\u06e2\u06e7\u06e6\u06e7\u06e5\u06d8\u06e8\u06e5\u06dc\u06d8\u06e7\u06e2\u06e1\u06e2\u06e7\u06e7\u06e5\u06d6\u06e0\u06da\u06e0\u06e4\u06e5\u06d7\u06e6\u06d8";
                        continue;
                    case -1102983040:
                        {
                            String innerState = "\u06e5\u06e2\u06e8\u06e2\u06e6\u06e7\u06e1\u06da\u06d7\u06ec\u06e8\u06d8\u06e6\u06e7\u06e5\u06d8\u06ec\u06df\u06e6\u06d8\u06df\u06e5\u06d8\u06d7\u06e7\u06d9\u06d6\u06e7\u06d8\u06e8\u06d8\u06ec\u06e4\u06e0\u06db\u06e1\u06e0\u06e2\u06d8\u06e2\u06d8\u06dc\u06e5\u06e7\u06e2\u06e5\u06e8\u06dc\u06d9\u06e1\u06df\u06db\u06d8\u06d6\u06ec";
                            checkId: while (true) {
                                switch (innerState.hashCode() ^ 0x475da7c1) {
                                    case -1641064585:
                                        state = "\u06d6\u06e5\u06dc\u06d8\u06e6\u06dc\u06e1\u06e6\u06d7\u06da\u06ec\u06da\u06e2\u06da\u06d7\u06e4\u06e6\u06eb\u06e2\u06e6\u06d7\u06e0\u06e5\u06ec\u06d7\u06d6\u06e7\u06d8\u06e6\u06e4\u06d6\u06e0\u06eb\u06e8\u06d8\u06d6\u06db\u06e8\u06d8\u06dc\u06e5\u06e1\u06e4\u06ec";
                                        continue dispatch;
                                    case -1001277723:
                                        {
                                            String branchState = "\u06e7\u06d9\u06e8\u06df\u06e4\u06e8\u06e2\u06dc\u06d6\u06da\u06e7\u06dc\u06d8\u06eb\u06e7\u06e8\u06d8\u06e6\u06df\u06e5\u06d8\u06e6\u06e0\u06d8\u06db\u06d7\u06e5\u06d8\u06ec\u06dc\u06e6\u06d8\u06e7\u06d7\u06dc\u06ec\u06da\u06e1\u06e1\u06dc\u06d7\u06e8\u06d8\u06dc\u06eb\u06e2\u06e8\u06db\u06dc\u06d7\u06dc\u06e1\u06df\u06e2\u06d7\u06e5\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x3a152c61) {
                                                    case -1731574688:
                                                        branchState = "\u06d9\u06e2\u06e8\u06db\u06d9\u06e8\u06d8\u06e7\u06db\u06e1\u06e5\u06ec\u06d9\u06e4\u06db\u06df\u06e2\u06db\u06dc\u06e2\u06e2\u06e6\u06d8\u06e4\u06e0\u06d9\u06df\u06d7\u06d6\u06d8\u06e5\u06d6\u06d8\u06eb\u06dc\u06d6\u06d8\u06e0\u06e2\u06e4\u06d6\u06e8\u06d7\u06da\u06df\u06e4";
                                                        continue;
                                                    case -490684242:
                                                        innerState = "\u06e4\u06da\u06e2\u06db\u06e2\u06df\u06d8\u06eb\u06e5\u06e4\u06da\u06d8\u06e6\u06e6\u06e5\u06df\u06d6\u06e8\u06d8\u06e4\u06e2\u06ec\u06dc\u06eb\u06d9\u06e5\u06dc\u06e8\u06db\u06e4\u06e6\u06d8\u06e2\u06d7\u06e1\u06d7\u06d7\u06e5\u06d6\u06e0\u06d8\u06da\u06e8\u06e4\u06d9\u06d9\u06e8\u06d8\u06da\u06db\u06eb\u06e8\u06e0\u06d8\u06e5\u06df\u06d7";
                                                        continue checkId;
                                                    case -355063621:
                                                        innerState = "\u06e6\u06d9\u06e1\u06e2\u06e5\u06df\u06ec\u06e0\u06e6\u06d8\u06eb\u06db\u06dc\u06db\u06e1\u06d8\u06d6\u06e6\u06d8\u06d6\u06d8\u06d7\u06e0\u06d8\u06e2\u06e2\u06eb\u06e6\u06ec\u06e4\u06e1\u06d8";
                                                        continue checkId;
                                                    case 1969089510:
                                                        // The holder is asked again rather than reusing an
                                                        // earlier local. The comparison is against 0L
                                                        // exactly, so any other id, including a negative
                                                        // one, takes the first branch.
                                                        branchState = reviewHolder.getReview()
                                                                .getId() != 0L
                                                                ? "\u06eb\u06e4\u06d8\u06e7\u06e1\u06db\u06e8\u06dc\u06e4\u06dc\u06da\u06d6\u06d6\u06d9\u06e7\u06d6\u06e6\u06d8\u06e6\u06d6\u06da\u06dc\u06e2\u06e1\u06d8\u06e7\u06d7\u06d8\u06d8\u06df\u06e8\u06e4\u06d7\u06e0\u06e7\u06e4\u06df\u06e8"
                                                                : "\u06db\u06d6\u06e1\u06d8\u06e4\u06ec\u06e0\u06e2\u06dc\u06d7\u06dc\u06eb\u06d8\u06d8\u06e6\u06ec\u06dc\u06e4\u06e1\u06d7\u06db\u06e7\u06da\u06df\u06da\u06e1\u06e7\u06e5\u06d8\u06d8\u06da\u06e2\u06eb\u06dc\u06e7\u06df\u06e5\u06d8\u06e6\u06e4\u06eb\u06dc\u06d8\u06dc\u06e5\u06d9\u06dc\u06e5\u06df\u06e6\u06e4\u06e5\u06d8\u06d7\u06d8\u06e6\u06e6\u06e4\u06d6";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1068996676:
                                        state = "\u06e1\u06e5\u06e5\u06e1\u06dc\u06eb\u06db\u06df\u06d7\u06dc\u06e5\u06d6\u06da\u06e6\u06dc\u06d8\u06ec\u06df\u06e2\u06dc\u06da\u06e8\u06d9\u06ec\u06d6\u06e1\u06e2\u06e8\u06e5\u06e5\u06e5\u06d8\u06e7\u06e1\u06db\u06db\u06d6\u06e1\u06db\u06d9\u06d8\u06d8\u06e2\u06dc\u06e8\u06db\u06e8\u06df\u06e7\u06da\u06e5\u06d8";
                                        continue dispatch;
                                    case 1989448552:
                                        innerState = "\u06e8\u06e0\u06e7\u06da\u06d8\u06d9\u06ec\u06d8\u06d8\u06d9\u06e5\u06e7\u06d8\u06e1\u06d8\u06df\u06d7\u06e5\u06e0\u06e5\u06e5\u06e8\u06db\u06e1\u06d8\u06db\u06df\u06d7\u06e4\u06ec\u06d6\u06d8\u06e1\u06e8\u06d8\u06db\u06ec\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06e7\u06d9\u06d8\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1101648880:
                        state = "\u06e7\u06e6\u06e8\u06d8\u06db\u06dc\u06d8\u06df\u06dc\u06e4\u06e2\u06ec\u06da\u06e2\u06d6\u06db\u06df\u06d9\u06d8\u06dc\u06e2\u06eb\u06dc\u06e8\u06da\u06e6\u06e1\u06e1\u06d8\u06db\u06db";
                        // The joiner-free copy becomes the text that the blank check inspects.
                        checkedText = replacedText;
                        continue;
                    case -1021283939:
                        state = "\u06e0\u06e7\u06e6\u06d8\u06e2\u06db\u06d8\u06d8\u06e8\u06d7\u06db\u06d7\u06d7\u06da\u06d8\u06e6\u06e6\u06e7\u06d7\u06e8\u06e5\u06db\u06e1\u06d8\u06d8\u06e0\u06d8\u06e0\u06e5\u06d6\u06da\u06d6\u06e0\u06d7\u06e7\u06e5\u06d8\u06e6\u06ec\u06e1\u06d8";
                        continue;
                    case -965380199:
                        // This fails if the update source is null. The message is only a preview
                        // of the source expression and is never shown to users.
                        Intrinsics.checkNotNullExpressionValue(updateSource,
                                "create {\n            not\u2026it.onComplete()\n        }");
                        state = "\u06db\u06d9\u06d8\u06d8\u06e2\u06d8\u06d6\u06d8\u06d9\u06da\u06d9\u06e5\u06d8\u06dc\u06d8\u06e4\u06dc\u06e8\u06d8\u06d8\u06e8\u06d9\u06eb\u06e2\u06e1\u06df\u06eb\u06e1\u06d8\u06df\u06e7\u06e4\u06dc\u06e1\u06d8";
                        continue;
                    // These are the only two states that leave the loop.
                    case -683333041:
                    case 67278955:
                        return;
                    case -331275025:
                        reviewToInsert = reviewHolder.getReview();
                        state = "\u06e4\u06db\u06e8\u06d8\u06d7\u06df\u06d6\u06eb\u06da\u06d6\u06ec\u06e0\u06e1\u06d8\u06e7\u06e0\u06e7\u06df\u06e4\u06e0\u06db\u06e1\u06db\u06ec\u06e5\u06d7\u06d9\u06db\u06da\u06e5\u06dc\u06e7\u06d6\u06d6\u06d8\u06df\u06db\u06eb\u06e8\u06e6\u06d8\u06da\u06d6";
                        continue;
                    case -243642550:
                        {
                            String innerState = "\u06db\u06e4\u06e8\u06d7\u06dc\u06dc\u06dc\u06d9\u06e6\u06df\u06d8\u06d6\u06d8\u06db\u06d9\u06e0\u06d9\u06e8\u06e2\u06da\u06e1\u06e5\u06e4\u06e7\u06e0\u06d9\u06dc\u06dc\u06db\u06e2\u06d6\u06dc\u06df\u06d8\u06d8\u06e8\u06ec\u06dc\u06df\u06e6\u06d9";
                            checkEmpty: while (true) {
                                switch (innerState.hashCode() ^ 0xe456d963) {
                                    case -2009459472:
                                        state = "\u06e1\u06d8\u06e8\u06e0\u06d7\u06eb\u06df\u06e0\u06e6\u06d8\u06d7\u06d9\u06e7\u06e6\u06e5\u06da\u06e6\u06d7\u06e1\u06d8\u06e2\u06d6\u06d8\u06e7\u06d6\u06dc\u06d8\u06e1\u06e4\u06dc\u06d8\u06d7\u06d7\u06d6";
                                        continue dispatch;
                                    case -398088461:
                                        state = "\u06e1\u06e4\u06d9\u06da\u06eb\u06eb\u06e8\u06dc\u06d8\u06e0\u06d6\u06e8\u06d8\u06e1\u06e7\u06e5\u06d8\u06db\u06da\u06d8\u06d8\u06e1\u06eb\u06e1\u06d8\u06e1\u06e8\u06d8\u06d8\u06d9\u06e1\u06ec\u06d6\u06ec\u06e5\u06d8";
                                        continue dispatch;
                                    case 80507250:
                                        innerState = "\u06d8\u06d8\u06d6\u06d8\u06ec\u06e0\u06eb\u06d8\u06e1\u06d8\u06e7\u06e8\u06e2\u06dc\u06e5\u06e1\u06d8\u06e8\u06ec\u06e5\u06e7\u06da\u06e5\u06d6\u06e7\u06d9\u06e4\u06dc\u06df\u06e0\u06d9";
                                        continue;
                                    case 1349192524:
                                        {
                                            String branchState = "\u06da\u06e4\u06e8\u06e6\u06db\u06d9\u06d9\u06d6\u06da\u06e7\u06df\u06e8\u06e1\u06da\u06e4\u06e7\u06e0\u06d6\u06d8\u06d9\u06da\u06e6\u06df\u06e6\u06e8\u06e4\u06e1\u06d8\u06ec\u06e8\u06d9";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x86c3679b) {
                                                    case -1124731369:
                                                        innerState = "\u06db\u06d9\u06ec\u06e7\u06e5\u06e6\u06d8\u06dc\u06d7\u06e1\u06dc\u06d7\u06e1\u06da\u06e6\u06dc\u06d8\u06e4\u06e2\u06db\u06e1\u06e5\u06e2\u06dc\u06e5\u06db\u06ec\u06ec\u06e6\u06d8\u06e1\u06ec\u06db";
                                                        continue checkEmpty;
                                                    case -452205897:
                                                        innerState = "\u06e0\u06e7\u06df\u06ec\u06d9\u06d9\u06e6\u06e2\u06e5\u06d8\u06e2\u06d8\u06d8\u06d8\u06da\u06d6\u06d8\u06e1\u06dc\u06ec\u06e1\u06d6\u06e5\u06d8\u06e7\u06e4\u06e7\u06e4\u06e7\u06e7\u06e4\u06e5\u06e2";
                                                        continue checkEmpty;
                                                    case -290342576:
                                                        // A non-zero isEmpty takes one branch and zero takes
                                                        // the other. Both variables are plain ints used as
                                                        // booleans.
                                                        branchState = isEmpty != 0
                                                                ? "\u06e2\u06e0\u06dc\u06d8\u06e0\u06d8\u06e5\u06e6\u06da\u06ec\u06d9\u06d6\u06dc\u06d8\u06dc\u06dc\u06e1\u06d8\u06dc\u06ec\u06e6\u06d8\u06e2\u06d8\u06d9\u06e4\u06d7\u06e5\u06d8\u06e1\u06eb\u06db\u06e6\u06e2\u06ec\u06ec\u06d9\u06e1\u06d8\u06df\u06e5\u06dc\u06d8\u06e4\u06e4\u06e8\u06d8\u06e2\u06d9\u06e8\u06e0\u06e2\u06e5\u06eb\u06e2\u06e4"
                                                                : "\u06e4\u06eb\u06ec\u06e6\u06e7\u06e8\u06d8\u06e2\u06e0\u06e5\u06da\u06e6\u06e4\u06e2\u06e6\u06da\u06e6\u06e0\u06da\u06e0\u06eb\u06d8\u06e7\u06e0\u06db\u06db\u06e1\u06e5\u06ec\u06da\u06e5\u06d8\u06db\u06d9\u06e5\u06d8\u06e5\u06dc\u06d8\u06d8\u06d8\u06e7\u06d8\u06e2\u06d7\u06e5\u06d6\u06d7\u06e1\u06eb\u06e0\u06d8";
                                                        continue;
                                                    case 1544708911:
                                                        branchState = "\u06d9\u06d9\u06db\u06e5\u06e1\u06df\u06e4\u06e6\u06e7\u06d6\u06e1\u06df\u06d6\u06d8\u06e7\u06e5\u06d6\u06d7\u06e2\u06df\u06d7\u06e8\u06d9\u06da\u06db\u06da\u06e6\u06dc\u06eb\u06e8\u06d8\u06da\u06e7\u06eb\u06dc\u06e7\u06d6";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -100453673:
                        // This throws if the holder returned no review for the insert path.
                        Intrinsics.checkNotNullParameter(reviewToInsert, "review");
                        state = "\u06d6\u06e0\u06d7\u06e6\u06d6\u06e5\u06d8\u06e2\u06e1\u06e7\u06d8\u06da\u06e2\u06d6\u06d8\u06e8\u06d7\u06e0\u06e6\u06d7\u06da\u06d9\u06e7\u06d8\u06db\u06e8\u06d7\u06e0\u06d6\u06ec\u06e0\u06e0\u06e1\u06e0\u06db\u06e0\u06e8\u06e4\u06d9";
                        continue;
                    case -43547412:
                        throw null;
                    case 24727664:
                        // This is the insert counterpart of the update subscription, using
                        // insertTransformer with the insert handlers.
                        addSubscribe(insertSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxSchedulers::insertTransformer)
                                .Wwwwwwwwwwwwwwwwwwwwwww(new InsertSuccessHandler(this), new InsertErrorHandler(this)));
                        state = "\u06d7\u06e7\u06e7\u06e2\u06e7\u06e6\u06da\u06d8\u06d6\u06d8\u06e6\u06da\u06d6\u06d8\u06da\u06db\u06dc\u06e5\u06d6\u06e0\u06e5\u06dc\u06d7\u06d8\u06e4\u06e6\u06d8\u06e5\u06ec\u06e6\u06d8\u06d8\u06df\u06e8\u06e4\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06dc\u06e1\u06df\u06e1\u06db\u06e5\u06d6\u06d6\u06e2\u06d9\u06ec";
                        continue;
                    case 192795541:
                        // This loads the text_review_empty_message string through context, so a
                        // context must be available when this step runs.
                        tipView.showTip(context.getString(R.string.text_review_empty_message));
                        state = "\u06d7\u06e0\u06e5\u06e8\u06e4\u06e7\u06e4\u06d8\u06d8\u06df\u06eb\u06e5\u06d7\u06df\u06d9\u06d7\u06eb\u06d8\u06d8\u06e5\u06ec\u06e5\u06d8\u06e4\u06e5\u06e2\u06e2\u06d8\u06d7\u06e2\u06e6\u06eb\u06e5\u06d7\u06d8\u06d8\u06e4\u06e1\u06e4\u06db\u06db\u06d6\u06e6\u06eb\u06e2\u06dc\u06da\u06df\u06d9\u06e7\u06d7";
                        continue;
                    case 234137684:
                        // This fails if the insert source is null. As on the update path, the
                        // message is an expression preview, not user text.
                        Intrinsics.checkNotNullExpressionValue(insertSource,
                                "create {\n            var\u2026it.onComplete()\n        }");
                        state = "\u06ec\u06eb\u06d7\u06e2\u06e1\u06d6\u06da\u06df\u06d9\u06d6\u06e4\u06d7\u06e5\u06d6\u06d8\u06e2\u06eb\u06d9\u06e6\u06e6\u06e4\u06e5\u06d8\u06d8\u06e0\u06e8\u06e7\u06ec\u06db\u06d8\u06d8\u06e6\u06e7\u06e1\u06ec\u06e7\u06e1\u06d8\u06e4\u06e6\u06d7\u06e8\u06d9\u06dc\u06dc\u06e7\u06e6\u06d8\u06ec\u06d8\u06d9\u06d6\u06df\u06db\u06e0\u06db\u06e6\u06d8";
                        continue;
                    case 270230937:
                        // This is the raw stored content, which may contain markup. A null value
                        // is caught by the "<this>" guard.
                        content = reviewHolder.getReview().getContent();
                        state = "\u06d8\u06d9\u06e1\u06db\u06e1\u06db\u06dc\u06e4\u06e4\u06e2\u06e4\u06dc\u06db\u06eb\u06e1\u06e7\u06d7\u06d8\u06d8\u06e7\u06d8\u06e6\u06ec\u06da\u06e6\u06df\u06e5\u06e8\u06ec\u06e7\u06eb\u06ec\u06e6\u06dc\u06e6\u06e7";
                        continue;
                    case 275915801:
                        state = "\u06d6\u06e5\u06dc\u06d8\u06e6\u06dc\u06e1\u06e6\u06d7\u06da\u06ec\u06da\u06e2\u06da\u06d7\u06e4\u06e6\u06eb\u06e2\u06e6\u06d7\u06e0\u06e5\u06ec\u06d7\u06d6\u06e7\u06d8\u06e6\u06e4\u06d6\u06e0\u06eb\u06e8\u06d8\u06d6\u06db\u06e8\u06d8\u06dc\u06e5\u06e1\u06e4\u06ec";
                        // isEmpty takes the flag value; 0 means not empty, and any other value
                        // means empty.
                        isEmpty = blankFlag;
                        continue;
                    case 283720283:
                        reviewToUpdate = reviewHolder.getReview();
                        state = "\u06e4\u06ec\u06d8\u06d8\u06da\u06eb\u06ec\u06e8\u06e2\u06e6\u06e2\u06d7\u06d8\u06e8\u06eb\u06e4\u06e7\u06e0\u06e4\u06e1\u06e7\u06d9\u06d6\u06ec\u06d6\u06ec\u06e5\u06e8\u06d8\u06d6\u06ec\u06d6\u06d8\u06e7\u06db\u06e4\u06d8\u06e8\u06eb\u06e7\u06df\u06df\u06df\u06d7\u06e5\u06d8";
                        continue;
                    case 405722927:
                        state = "\u06e8\u06df\u06d6\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06eb\u06ec\u06e1\u06d8\u06df\u06d7\u06eb\u06df\u06e1\u06e8\u06d9\u06e7\u06e2\u06e5\u06db\u06df\u06e1\u06e8\u06ec\u06e5\u06d8";
                        // This resets isEmpty to "not empty".
                        isEmpty = 0;
                        continue;
                    case 460590283:
                        // The repository field is copied into a path-specific local so that the
                        // insert lambda captures its own reference.
                        insertRepository = repository;
                        state = "\u06d9\u06df\u06e8\u06db\u06db\u06ec\u06e1\u06e0\u06d8\u06d8\u06e2\u06da\u06d9\u06df\u06e6\u06e4\u06e2\u06e0\u06d6\u06d7\u06e2\u06e4\u06e7\u06d6\u06e5\u06d8\u06e5\u06dc\u06e8\u06eb\u06d7\u06da\u06d8\u06d9\u06e1\u06e0\u06da\u06e5\u06d9\u06e6\u06e6\u06e1";
                        continue;
                    case 469092224:
                        state = "\u06e5\u06e1\u06d7\u06db\u06df\u06d7\u06d6\u06d6\u06d8\u06e6\u06d6\u06d8\u06d8\u06d6\u06e4\u06d6\u06d8\u06d7\u06dc\u06d6\u06df\u06e7\u06e6\u06e8\u06e7\u06df\u06db\u06d9\u06d6\u06d8\u06d7\u06e5\u06e0\u06e8\u06db\u06d8\u06d8\u06e6\u06da\u06e5\u06d8\u06eb\u06e5\u06d6\u06dc\u06e4\u06d9";
                        // The trimmed text is used unchanged for the blank check.
                        checkedText = text;
                        continue;
                    case 528922766:
                        {
                            String innerState = "\u06df\u06e8\u06da\u06da\u06e1\u06d6\u06e6\u06d9\u06e2\u06e5\u06e8\u06ec\u06eb\u06e4\u06e5\u06e8\u06d6\u06e8\u06d8\u06dc\u06e5\u06e4\u06d8\u06d7\u06d8\u06e1\u06e6\u06d8\u06e0\u06df\u06e1";
                            checkLength: while (true) {
                                switch (innerState.hashCode() ^ 0x26835562) {
                                    case -1546155524:
                                        innerState = "\u06d8\u06e8\u06d7\u06e1\u06ec\u06e8\u06d8\u06e5\u06ec\u06d6\u06e4\u06dc\u06d6\u06e6\u06e7\u06d9\u06da\u06e8\u06e7\u06d8\u06e0\u06d7\u06e5\u06d8\u06ec\u06e1\u06e2\u06e4\u06dc\u06e5\u06d9\u06ec\u06d8\u06d8\u06da\u06db\u06e1\u06d8\u06d7\u06ec\u06d8\u06e6\u06e1\u06eb\u06e8\u06d8\u06db";
                                        continue;
                                    case -605347555:
                                        {
                                            String branchState = "\u06e0\u06e2\u06d6\u06e5\u06d7\u06e0\u06e0\u06ec\u06e4\u06e2\u06dc\u06e7\u06d8\u06df\u06eb\u06ec\u06e0\u06e4\u06e4\u06e6\u06d7\u06dc\u06d8\u06db\u06e0\u06dc\u06e0\u06e4\u06e8\u06d8\u06e7\u06e4\u06d7\u06e4\u06da\u06eb\u06e6\u06e4\u06d9\u06df\u06dc\u06d6\u06e8\u06d9\u06e8\u06d8\u06e6\u06d8\u06e1\u06e5\u06d6\u06e1\u06d8\u06e0\u06dc\u06ec\u06e0\u06d8\u06e6\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xf5ada04e) {
                                                    case -1448113155:
                                                        innerState = "\u06e8\u06e4\u06e8\u06d8\u06d7\u06e4\u06e6\u06d6\u06d8\u06e6\u06d8\u06dc\u06e5\u06e6\u06d8\u06da\u06eb\u06ec\u06df\u06d9\u06e8\u06d6\u06db\u06e1\u06d8\u06d7\u06df\u06d9\u06d6\u06d9\u06e1\u06d6\u06dc\u06e1\u06d8\u06d7\u06e6\u06e7\u06e7\u06db\u06da";
                                                        continue checkLength;
                                                    case -351847403:
                                                        branchState = "\u06da\u06d9\u06dc\u06da\u06e1\u06e7\u06e7\u06e5\u06d9\u06e1\u06e4\u06da\u06d8\u06e2\u06eb\u06e0\u06e0\u06d7\u06df\u06df\u06e4\u06dc\u06e8\u06d7\u06e7\u06e6\u06d8\u06e7\u06e7\u06e6\u06d8\u06db\u06eb\u06e6\u06e5\u06eb\u06e6\u06e8\u06d6\u06e5\u06e2\u06db\u06e8\u06d8\u06eb\u06d8\u06e6\u06e8\u06eb\u06d9\u06e7\u06d9\u06d7\u06d7\u06e0\u06e5\u06d8";
                                                        continue;
                                                    case 2056314003:
                                                        innerState = "\u06e6\u06e6\u06e7\u06d8\u06e6\u06d7\u06e6\u06e7\u06dc\u06e8\u06e4\u06e0\u06e7\u06da\u06da\u06dc\u06d6\u06e2\u06e4\u06d8\u06db\u06d9\u06da\u06dc\u06d8\u06eb\u06e7\u06e5\u06d8\u06e7\u06e6\u06e8\u06d8\u06d6\u06e0\u06e6\u06e4\u06e2\u06e8\u06d8\u06dc\u06eb\u06e0\u06e8\u06d9\u06e8\u06d8";
                                                        continue checkLength;
                                                    case 2146399260:
                                                        branchState = length == 1
                                                                ? "\u06e8\u06e5\u06d8\u06df\u06e0\u06d9\u06e7\u06e4\u06e1\u06d8\u06db\u06e5\u06e6\u06d8\u06d6\u06da\u06d6\u06ec\u06d8\u06d8\u06d8\u06e4\u06e8\u06d6\u06d8\u06eb\u06d7\u06dc\u06d8\u06e1\u06d7\u06e8\u06d6\u06df\u06e8\u06d8\u06e0\u06d8\u06e7\u06d9\u06dc\u06d8\u06d8\u06e8\u06e4\u06d8\u06ec\u06e0\u06e5\u06d8\u06df\u06e0\u06d7\u06d6\u06dc\u06da"
                                                                : "\u06da\u06e7\u06df\u06d6\u06eb\u06d8\u06da\u06dc\u06e2\u06e6\u06da\u06e8\u06d9\u06db\u06e1\u06e0\u06db\u06d9\u06e1\u06e4\u06e5\u06ec\u06db\u06e2\u06d8\u06e0\u06da\u06d9\u06e5\u06dc";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 426330753:
                                        break afterSwitch;
                                    case 1066827297:
                                        state = "\u06e2\u06e2\u06dc\u06d8\u06e8\u06e7\u06e5\u06dc\u06d9\u06df\u06e8\u06e8\u06d6\u06d8\u06e5\u06e4\u06e1\u06e8\u06da\u06d8\u06db\u06e5\u06e8\u06da\u06dc\u06e0\u06e8\u06e7\u06d7\u06e2\u06d7\u06e5\u06da\u06e0\u06e1\u06d8\u06ec\u06e6\u06e8\u06e8\u06da\u06da\u06e7\u06e8\u06df\u06e0\u06eb\u06e1\u06dc\u06ec\u06da\u06e5\u06d8\u06d6\u06eb\u06e4";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 892824949:
                        // This is the review whose content is reformatted below.
                        review = reviewHolder.getReview();
                        state = "\u06d6\u06e0\u06e6\u06d8\u06eb\u06db\u06d6\u06ec\u06e2\u06d6\u06d8\u06e1\u06e6\u06d6\u06d8\u06da\u06d9\u06d7\u06e1\u06e4\u06eb\u06e5\u06e8\u06e1\u06d6\u06df\u06ec\u06dc\u06ec\u06e2\u06df\u06db\u06e5\u06e1\u06d8\u06e5\u06d7\u06d8\u06dc\u06e0\u06d6\u06df\u06d6\u06ec\u06e6\u06e4\u06d6\u06d8\u06ec\u06e4\u06d9\u06e4\u06e0\u06d7\u06df\u06e7";
                        continue;
                    case 1039203732:
                        // This is the length of the trimmed text; it is used only for the one-char
                        // test.
                        length = text.length();
                        state = "\u06e8\u06e1\u06d6\u06d8\u06d9\u06db\u06ec\u06d8\u06e5\u06e5\u06d8\u06db\u06df\u06e8\u06d8\u06e7\u06e4\u06db\u06e2\u06e2\u06ec\u06df\u06d7\u06da\u06d7\u06da\u06e4\u06e1\u06d6\u06e7\u06d6\u06d8\u06e5\u06dc\u06e6\u06df\u06d9\u06df\u06e1\u06da\u06e6\u06d8\u06d8\u06e5\u06eb\u06da\u06d6\u06e7\u06dc\u06d8\u06d8";
                        continue;
                    case 1058564882:
                        {
                            // The same capture rule applies here. insertRepository and
                            // reviewToInsert are reassigned, so the lambda captures these copies
                            // instead.
                            ReviewRepository repositoryRef = insertRepository;
                            Review reviewRef = reviewToInsert;
                            // The insert source is built from a lambda that passes its emitter,
                            // the repository and the review to ReviewRepository.emitInsert.
                            insertSource = Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emitter -> ReviewRepository.emitInsert(repositoryRef,
                                    reviewRef, emitter));
                            state = "\u06e7\u06dc\u06d9\u06df\u06d8\u06e7\u06d8\u06d8\u06e6\u06e8\u06d9\u06db\u06d7\u06d9\u06ec\u06d6\u06d7\u06eb\u06e4\u06d8\u06e2\u06d8\u06d8\u06d8\u06e1\u06dc\u06df\u06ec\u06e6\u06d9\u06e4\u06e6\u06d8\u06e8\u06d9\u06dc\u06d8\u06d7\u06e8\u06e4";
                            continue;
                        }
                    case 1083023681:
                        state = "\u06db\u06d6\u06dc\u06d8\u06d9\u06e0\u06e5\u06d8\u06d7\u06df\u06e1\u06e0\u06e5\u06d8\u06e8\u06ec\u06eb\u06d6\u06d6\u06e4\u06d6\u06e8\u06e8\u06d8\u06e8\u06dc\u06e2\u06e7\u06d9\u06e1\u06d8\u06d8\u06eb\u06d7\u06db\u06e7\u06d8\u06e8\u06e8\u06e7\u06d8\u06d9\u06e7\u06e7\u06da\u06d9\u06eb";
                        // The trimmed text is again used unchanged for the blank check.
                        checkedText = text;
                        continue;
                    case 1306988595:
                        // Kotlin's null guard throws if content is null. "<this>" names the
                        // receiver of an extension call, not a field of the review.
                        Intrinsics.checkNotNullParameter(content, "<this>");
                        state = "\u06eb\u06d6\u06dc\u06d8\u06ec\u06d7\u06e6\u06d8\u06e6\u06d7\u06e0\u06e0\u06da\u06df\u06e4\u06ec\u06d9\u06ec\u06d9\u06d9\u06e0\u06e4\u06db\u06e4\u06e4\u06d6\u06d8\u06ec\u06e2\u06db\u06eb\u06ec\u06e6\u06ec\u06e0\u06da\u06d6\u06e4\u06e7\u06e8\u06e7\u06ec\u06d9\u06d8\u06e6\u06e1\u06da\u06dc\u06e2\u06d7\u06e2\u06df\u06d9\u06e6\u06eb\u06e2\u06e8\u06d8";
                        continue;
                    case 1405350109:
                        {
                            String innerState = "\u06d9\u06e7\u06e5\u06e5\u06e8\u06d6\u06dc\u06e1\u06eb\u06db\u06d8\u06da\u06d7\u06e8\u06df\u06e4\u06e5\u06e4\u06e8\u06d7\u06e7\u06e8\u06e4\u06e6\u06d8\u06dc\u06e7\u06df\u06dc\u06d7\u06e6\u06d8\u06e7\u06eb\u06e8\u06df\u06d7\u06e6\u06d8\u06d6\u06d9\u06d9\u06e5\u06df\u06e1\u06d8";
                            checkTitle: while (true) {
                                switch (innerState.hashCode() ^ 0xde2de935) {
                                    case -1875721684:
                                        break afterBranch;
                                    case -1589937422:
                                        state = "\u06e2\u06d6\u06e6\u06d8\u06e4\u06d9\u06d6\u06d8\u06d9\u06da\u06da\u06df\u06e0\u06e6\u06df\u06e1\u06d6\u06d8\u06eb\u06d8\u06da\u06db\u06e4\u06d6\u06ec\u06d9\u06e4\u06d9\u06e6\u06d8\u06d8\u06e5\u06d8\u06d8";
                                        continue dispatch;
                                    case 46985417:
                                        {
                                            String branchState = "\u06e8\u06d7\u06db\u06e5\u06e0\u06d9\u06e4\u06e4\u06df\u06e1\u06df\u06dc\u06d8\u06e5\u06d6\u06d7\u06e0\u06d6\u06e0\u06e2\u06d7\u06e4\u06dc\u06e5\u06d6\u06d8\u06d8\u06da\u06da\u06e0\u06e4\u06d6\u06d8\u06e5\u06da\u06db\u06d6\u06dc\u06d7";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x9e2fc5fd) {
                                                    case -1603655319:
                                                        innerState = "\u06d6\u06e1\u06e7\u06d8\u06df\u06dc\u06d9\u06e2\u06e5\u06d7\u06d6\u06da\u06d6\u06d8\u06d7\u06eb\u06db\u06e5\u06e4\u06df\u06e8\u06ec\u06dc\u06eb\u06d6\u06e5\u06d8\u06df\u06df\u06e2\u06e5\u06eb\u06eb\u06eb\u06e4\u06e8\u06d8\u06e4\u06e1\u06e5\u06da\u06e1\u06db\u06d9\u06e5\u06e6\u06d8";
                                                        continue checkTitle;
                                                    case -40490052:
                                                        innerState = "\u06ec\u06e4\u06e2\u06e1\u06e8\u06e2\u06df\u06db\u06dc\u06d8\u06e2\u06eb\u06e1\u06d8\u06e8\u06ec\u06e0\u06e6\u06df\u06e6\u06d8\u06d6\u06d9\u06d8\u06d8\u06eb\u06e4\u06e5\u06d8\u06e8\u06db\u06e5\u06d8\u06d6\u06db\u06e5\u06d6\u06eb\u06e1\u06db\u06e0\u06ec\u06e2\u06d7\u06e2\u06e8\u06ec\u06e4";
                                                        continue checkTitle;
                                                    case 525347047:
                                                        // The title is tested on its own with isBlank, so a
                                                        // title of only whitespace is treated the same as an
                                                        // empty one.
                                                        branchState = !StringsKt.isBlank(reviewHolder.getReview()
                                                                .getTitle())
                                                                ? "\u06e0\u06da\u06e1\u06d8\u06e2\u06ec\u06e8\u06d8\u06e4\u06db\u06dc\u06d8\u06d6\u06d6\u06e2\u06e1\u06e5\u06e2\u06e6\u06d6\u06e1\u06d8\u06da\u06e7\u06e8\u06d8\u06d6\u06d9\u06e7\u06e5\u06d8\u06e7\u06e5\u06d9\u06e8\u06dc\u06d8\u06e8\u06dc\u06e8\u06d8\u06e6\u06e7\u06dc\u06eb\u06d7\u06da\u06df\u06e1\u06e8\u06eb\u06e6\u06e4"
                                                                : "\u06ec\u06e6\u06e8\u06d8\u06e8\u06e8\u06dc\u06d8\u06d9\u06e4\u06d6\u06e4\u06e6\u06e8\u06d8\u06d8\u06e7\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06db\u06e8\u06e2\u06db\u06d7\u06db\u06e0\u06d7\u06e8\u06db\u06e6\u06e2\u06e4\u06e7\u06e2\u06e8\u06d6\u06d8\u06df\u06d6\u06e4\u06e4\u06e5\u06e0\u06db\u06da\u06dc\u06d8\u06db\u06d9\u06d7";
                                                        continue;
                                                    case 593260481:
                                                        branchState = "\u06d9\u06ec\u06e7\u06da\u06e1\u06ec\u06df\u06ec\u06e6\u06d8\u06e0\u06dc\u06d8\u06e0\u06dc\u06e5\u06d8\u06df\u06e8\u06d9\u06d7\u06e8\u06e0\u06d7\u06e7\u06e8\u06dc\u06d6\u06e0\u06d6\u06e8\u06db";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1794183342:
                                        innerState = "\u06d7\u06d8\u06e4\u06e8\u06ec\u06da\u06d8\u06d6\u06e8\u06e5\u06da\u06d6\u06e7\u06db\u06dc\u06d9\u06e4\u06ec\u06e2\u06df\u06e1\u06ec\u06db\u06dc\u06d8\u06eb\u06ec\u06e4\u06e5\u06ec\u06eb\u06df\u06ec\u06e5\u06e5\u06df\u06ec";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1406951188:
                        state = "\u06d7\u06e7\u06e7\u06e2\u06e7\u06e6\u06da\u06d8\u06d6\u06d8\u06e6\u06da\u06d6\u06d8\u06da\u06db\u06dc\u06e5\u06d6\u06e0\u06e5\u06dc\u06d7\u06d8\u06e4\u06e6\u06d8\u06e5\u06ec\u06e6\u06d8\u06d8\u06df\u06e8\u06e4\u06dc\u06e5\u06e6\u06e8\u06e1\u06d8\u06dc\u06e1\u06df\u06e1\u06db\u06e5\u06d6\u06d6\u06e2\u06d9\u06ec";
                        continue;
                    case 1448412977:
                        {
                            String innerState = "\u06ec\u06e5\u06d8\u06e1\u06d8\u06e6\u06e6\u06db\u06e6\u06d8\u06df\u06da\u06e6\u06d8\u06e7\u06ec\u06dc\u06d8\u06e5\u06e5\u06dc\u06ec\u06e0\u06e5\u06eb\u06e8\u06e6\u06d8\u06dc\u06e1\u06e5\u06eb\u06d6\u06e7\u06e6\u06e8\u06e6\u06e8\u06e2\u06e5\u06d8\u06d8\u06e6\u06e4\u06e8\u06e0\u06e6";
                            checkInsertRepository: while (true) {
                                switch (innerState.hashCode() ^ 0xb9d3bda6) {
                                    case 106660386:
                                        {
                                            String branchState = "\u06e0\u06d8\u06da\u06da\u06e6\u06db\u06e5\u06e2\u06e8\u06df\u06e4\u06df\u06e1\u06d8\u06e5\u06d8\u06e8\u06e2\u06e6\u06d8\u06da\u06df\u06db\u06da\u06da\u06e2\u06db\u06e4\u06df\u06d6\u06d9";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x3f0ee4d9) {
                                                    case -894340734:
                                                        // This is the same null test on the insert path's
                                                        // repository copy.
                                                        branchState = insertRepository != null
                                                                ? "\u06e1\u06e8\u06da\u06e4\u06dc\u06e1\u06dc\u06ec\u06e5\u06d8\u06ec\u06d9\u06d6\u06d8\u06e5\u06ec\u06ec\u06df\u06da\u06e8\u06dc\u06e5\u06e2\u06e1\u06e0\u06eb\u06db\u06e7\u06da\u06d7\u06e7\u06dc\u06d8\u06e1\u06e1\u06d8\u06e2\u06db\u06db\u06d9\u06e1\u06d8\u06d8\u06db\u06d6\u06d8\u06d8\u06db\u06d6\u06db\u06e4\u06d8\u06da"
                                                                : "\u06eb\u06d6\u06e7\u06df\u06e7\u06d8\u06df\u06d7\u06df\u06da\u06dc\u06d7\u06e5\u06df\u06db\u06d6\u06e2\u06e8\u06d8\u06df\u06db\u06e8\u06d8\u06e2\u06ec\u06dc\u06d8\u06db\u06e7\u06e8\u06d8\u06d8\u06e4\u06df";
                                                        continue;
                                                    case 1474325139:
                                                        branchState = "\u06db\u06d6\u06d8\u06e0\u06e8\u06dc\u06df\u06e5\u06da\u06eb\u06e5\u06df\u06e5\u06df\u06e2\u06da\u06e2\u06d9\u06e5\u06e8\u06e8\u06d8\u06dc\u06eb\u06e8\u06dc\u06e7\u06e6\u06d8\u06d9\u06da\u06e6\u06e1\u06e5\u06d7\u06da\u06d9\u06e5\u06d8\u06dc\u06df\u06df\u06e6\u06e8\u06df\u06e8\u06da\u06e0\u06eb\u06e2\u06e0";
                                                        continue;
                                                    case 2082325527:
                                                        innerState = "\u06e4\u06e2\u06d8\u06e1\u06e8\u06eb\u06da\u06da\u06d8\u06d9\u06e0\u06e7\u06e0\u06df\u06d7\u06d7\u06ec\u06da\u06e8\u06eb\u06eb\u06eb\u06ec\u06dc\u06e6\u06d6\u06e6\u06d6\u06d6\u06d9\u06d8\u06df\u06d8\u06da\u06ec\u06d6\u06db\u06e8\u06d8\u06d6\u06ec\u06df\u06e2\u06d6\u06da\u06db\u06e8\u06db";
                                                        continue checkInsertRepository;
                                                    case 2145496563:
                                                        innerState = "\u06df\u06dc\u06e5\u06d8\u06e5\u06e4\u06e6\u06d8\u06db\u06e5\u06dc\u06d8\u06d8\u06db\u06e5\u06ec\u06e1\u06d8\u06e7\u06e8\u06d8\u06d8\u06e8\u06eb\u06da\u06e0\u06e4\u06e4\u06ec\u06da\u06e4\u06e8\u06df\u06e6\u06d8\u06e8\u06d8\u06e4\u06e5\u06e2\u06e6\u06d8\u06d9\u06db\u06e6\u06d8\u06eb\u06db\u06d8\u06d8\u06e0\u06e8\u06e7\u06eb\u06d8\u06d6\u06e5\u06df\u06eb\u06e8\u06e0\u06ec";
                                                        continue checkInsertRepository;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 872426561:
                                        state = "\u06e8\u06e5\u06d8\u06d8\u06e4\u06d8\u06e1\u06d8\u06e1\u06e1\u06e0\u06eb\u06e8\u06e8\u06d8\u06d8\u06e4\u06e4\u06e8\u06e2\u06e6\u06d8\u06e6\u06d9\u06d6\u06d8\u06dc\u06db\u06da\u06e5\u06e5\u06d7\u06eb\u06da\u06da";
                                        continue dispatch;
                                    case 1064320524:
                                        state = "\u06e0\u06db\u06e4\u06dc\u06e8\u06d7\u06d8\u06ec\u06e8\u06e0\u06d9\u06db\u06da\u06e0\u06d9\u06dc\u06d8\u06e1\u06d8\u06eb\u06e0\u06db\u06da\u06d9\u06e2\u06e7\u06e8\u06df\u06e7\u06d6\u06d9\u06d7\u06e2\u06e5\u06d8\u06e5\u06e1\u06e0\u06d7\u06e6\u06e5\u06d8\u06e1\u06df\u06e7";
                                        continue dispatch;
                                    case 1455943080:
                                        innerState = "\u06d9\u06ec\u06e7\u06e5\u06d6\u06d8\u06ec\u06e1\u06e0\u06e4\u06eb\u06e1\u06d8\u06e1\u06d7\u06dc\u06d8\u06e2\u06e2\u06e6\u06eb\u06e5\u06d8\u06e8\u06d9\u06df\u06da\u06eb\u06d6\u06d8\u06e8\u06da\u06ec\u06da\u06e8\u06e8\u06eb";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1523969712:
                        state = "\u06e5\u06e0\u06dc\u06eb\u06e2\u06d8\u06e1\u06e6\u06e8\u06d8\u06dc\u06d9\u06d7\u06eb\u06e0\u06d8\u06e5\u06e4\u06ec\u06e1\u06e7\u06e6\u06db\u06da\u06d6\u06dc\u06d8\u06e7\u06d8\u06df\u06e7\u06e4\u06e5\u06eb\u06eb\u06e2\u06df\u06e2\u06df\u06e7\u06dc\u06d8\u06d7\u06e2\u06e2";
                        continue;
                    case 1688832904:
                        // The held review's content is replaced in place with its formatted form;
                        // the result is not a separate copy.
                        review.setContent(ReviewContentFormatter.format(review.getContent()));
                        state = "\u06e6\u06e2\u06e8\u06d8\u06e5\u06e6\u06d6\u06da\u06e8\u06d6\u06eb\u06e1\u06e8\u06d8\u06db\u06e1\u06e1\u06e5\u06d6\u06e1\u06d8\u06d9\u06ec\u06e5\u06e4\u06ec\u06d8\u06e1\u06db\u06ec\u06e0\u06ec\u06e8\u06e6\u06e1\u06da\u06e6\u06da\u06e0\u06db\u06e7\u06e2\u06e8\u06eb\u06e6\u06d8";
                        continue;
                    case 1761703203:
                        // Update and insert each have their own transformer and their own
                        // success/error handler pair. They must stay paired this way, and each
                        // subscription goes through addSubscribe.
                        addSubscribe(updateSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RxSchedulers::updateTransformer)
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new UpdateSuccessHandler(this), new UpdateErrorHandler(this)));
                        state = "\u06e6\u06e6\u06d7\u06e2\u06d8\u06e1\u06d8\u06e1\u06e1\u06eb\u06d6\u06df\u06e8\u06e0\u06df\u06e5\u06d8\u06df\u06e1\u06d8\u06d8\u06e5\u06df\u06e2\u06d6\u06e5\u06e2\u06e2\u06d6\u06e2\u06da\u06e6";
                        continue;
                    case 1855710836:
                        {
                            String innerState = "\u06e2\u06e4\u06d6\u06da\u06d8\u06d7\u06da\u06e7\u06ec\u06e2\u06df\u06d6\u06da\u06df\u06e8\u06d8\u06d9\u06e6\u06e1\u06d8\u06e6\u06e5\u06eb\u06dc\u06ec\u06e0\u06e7\u06d7\u06e6\u06d8\u06e0\u06d6\u06d7\u06df\u06e6\u06df\u06d8\u06dc\u06e8\u06d8";
                            checkText: while (true) {
                                switch (innerState.hashCode() ^ 0xf13dd58d) {
                                    case -1930094520:
                                        state = "\u06e5\u06dc\u06d8\u06d8\u06d9\u06eb\u06d7\u06db\u06df\u06d7\u06e2\u06e0\u06ec\u06da\u06db\u06e0\u06df\u06d7\u06ec\u06e8\u06da\u06d6\u06e6\u06e8\u06d8\u06e2\u06d7\u06e1\u06d6\u06e5\u06e5\u06d8\u06eb\u06eb\u06ec\u06d6\u06e8\u06ec";
                                        continue dispatch;
                                    case 868747684:
                                        {
                                            String branchState = "\u06e6\u06e4\u06e5\u06d8\u06dc\u06da\u06d7\u06d8\u06d7\u06ec\u06e1\u06e2\u06eb\u06db\u06da\u06db\u06ec\u06df\u06e6\u06d8\u06da\u06d9\u06e4\u06df\u06ec\u06e8\u06d8\u06e7\u06df\u06e5\u06d8\u06da\u06e2\u06ec\u06e8\u06e2\u06e8\u06db\u06e2\u06d8\u06d8\u06dc\u06e8\u06df\u06ec\u06d6\u06d6\u06e6\u06d9\u06eb\u06db\u06e7\u06df";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x6be348b) {
                                                    case -1704422889:
                                                        innerState = "\u06da\u06d6\u06eb\u06e8\u06d7\u06eb\u06e2\u06d8\u06db\u06db\u06d9\u06e1\u06d8\u06e2\u06d6\u06e5\u06e6\u06d9\u06d6\u06e5\u06d8\u06d6\u06ec\u06e1\u06da\u06d6\u06e7\u06d8\u06d8\u06d8\u06d8\u06d8\u06dc\u06e5\u06d9\u06eb\u06d7\u06da\u06d6\u06dc\u06e4\u06e7\u06da\u06e6\u06d8";
                                                        continue checkText;
                                                    case 726115077:
                                                        branchState = "\u06e8\u06e8\u06d7\u06e7\u06d7\u06e0\u06db\u06db\u06e5\u06d8\u06ec\u06d7\u06e8\u06e8\u06d9\u06d6\u06dc\u06e7\u06e8\u06e5\u06db\u06e1\u06d8\u06e2\u06ec\u06e1\u06d8\u06d7\u06e0\u06e6\u06da\u06db\u06e4\u06eb\u06d9\u06dc\u06d8\u06e0\u06db\u06d7\u06d6\u06e7\u06d6\u06d8\u06e0\u06e7\u06eb";
                                                        continue;
                                                    case 805054365:
                                                        // This is the final emptiness test. checkedText
                                                        // holds either the copy with joiners replaced or the
                                                        // trimmed text itself, depending on which assignment
                                                        // ran last.
                                                        branchState = StringsKt.isBlank(checkedText)
                                                                ? "\u06da\u06db\u06e5\u06e0\u06d7\u06ec\u06e8\u06e4\u06d9\u06e5\u06e8\u06e2\u06d6\u06da\u06e7\u06eb\u06e0\u06e2\u06e8\u06e8\u06d8\u06e5\u06eb\u06d6\u06da\u06ec\u06e4\u06d6\u06e8\u06d8\u06d9\u06e1\u06e7\u06e6\u06e1\u06eb\u06d7\u06e2\u06ec\u06d9\u06eb\u06e5\u06d8\u06d8\u06d8\u06e1\u06db\u06ec\u06e5\u06d7\u06e7\u06eb\u06e5\u06df\u06e4"
                                                                : "\u06df\u06e6\u06e0\u06e1\u06df\u06eb\u06df\u06d9\u06d8\u06dc\u06db\u06dc\u06e0\u06d9\u06e7\u06e6\u06db\u06e1\u06d8\u06d9\u06d7\u06e2\u06dc\u06ec\u06df\u06e0\u06e1\u06e6\u06d8\u06ec\u06e8\u06db\u06db\u06da\u06d8\u06d8\u06db\u06e5\u06d8\u06d8";
                                                        continue;
                                                    case 1484106984:
                                                        innerState = "\u06eb\u06e1\u06e1\u06df\u06e2\u06e8\u06d6\u06da\u06e8\u06d8\u06eb\u06db\u06d7\u06e8\u06d9\u06dc\u06d7\u06da\u06e1\u06eb\u06e1\u06d8\u06e5\u06d6\u06d6\u06e4\u06d6\u06df\u06d9\u06e5\u06db\u06df\u06e5\u06e6\u06d8\u06d6\u06e2\u06e8\u06df\u06ec\u06d8\u06da\u06e6\u06e5\u06d8\u06d7\u06d7\u06dc\u06d8\u06d7\u06e8";
                                                        continue checkText;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 977335314:
                                        innerState = "\u06e4\u06e1\u06e5\u06d8\u06e2\u06da\u06dc\u06d8\u06d8\u06e2\u06d7\u06d7\u06e0\u06d9\u06e6\u06d8\u06e4\u06d9\u06d7\u06d9\u06ec\u06e4\u06d9\u06e5\u06d6\u06d8\u06ec\u06e8\u06e2\u06e0\u06e2\u06df\u06d9\u06eb\u06da\u06e0";
                                        continue;
                                    case 1985084233:
                                        state = "\u06d6\u06e1\u06dc\u06d8\u06e4\u06d7\u06e6\u06d8\u06e7\u06da\u06e5\u06db\u06da\u06d6\u06e1\u06e6\u06d8\u06d8\u06e6\u06e8\u06e1\u06d8\u06db\u06e6\u06d8\u06da\u06d9\u06d8\u06e0\u06d7\u06d9\u06e1\u06d6\u06e8\u06e1\u06e0\u06eb\u06d9\u06ec\u06df\u06e1\u06db\u06e5\u06d8\u06e4\u06d6\u06e1\u06da\u06ec\u06d6\u06d8\u06e4\u06d8\u06e1\u06e5\u06eb\u06e6\u06d8\u06e5\u06ec";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                state = "\u06e7\u06e6\u06e8\u06d8\u06db\u06dc\u06d8\u06df\u06dc\u06e4\u06e2\u06ec\u06da\u06e2\u06d6\u06db\u06df\u06d9\u06d8\u06dc\u06e2\u06eb\u06dc\u06e8\u06da\u06e6\u06e1\u06e1\u06d8\u06db\u06db";
                continue;
            }
            state = "\u06eb\u06e2\u06e6\u06e2\u06ec\u06e4\u06da\u06e1\u06e6\u06e5\u06d8\u06db\u06e5\u06d9\u06eb\u06e7\u06d7\u06d9\u06db\u06e2\u06d8\u06d8\u06d9\u06e8\u06dc\u06df\u06df\u06e8\u06d8\u06e5\u06e5\u06eb\u06e8\u06e2\u06e6\u06d8\u06eb\u06e2\u06e0";
        }
    }
}
