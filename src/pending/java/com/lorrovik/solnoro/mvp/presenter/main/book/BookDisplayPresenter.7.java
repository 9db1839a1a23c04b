package com.lorrovik.solnoro.mvp.presenter.main.book;

import app.core.domain.contract.DisplayContract;
import com.lorrovik.data.repository.BookRepository2;
import app.core.domain.error.model.AppException;
import com.lorrovik.common.base.RxPresenter;
import lang.runtime.checks.ParamChecker;
import reactive.stream.BackupStepConsumer;

public final class BookDisplayPresenter extends RxPresenter<DisplayContract.BookDisplayView> implements DisplayContract.BookDisplayPresenter {

    public final BookRepository2 repository;

    /**
     * Static helper that takes the presenter as an explicit argument. It has only two exits: it
     * returns the repository's query for the tag, or it throws AppException. Apart from the
     * argument checks, the only input that can choose between them is the value of it.
     */
    private static final BackupStepConsumer requestBooks(BookDisplayPresenter bookDisplayPresenter, TagItem tag, Boolean it) throws AppException {
        // Flattened state machine: the hash of the current state string selects the next step.
        String str = "\u06e8\u06e2\u06dc\u06d8\u06e8\u06ec\u06e2\u06e0\u06e4\u06ec\u06d7\u06e1\u06d9\u06e6\u06e1\u06e1\u06eb\u06db\u06da\u06e5\u06d6\u06e8\u06e8\u06e8\u06dc\u06d8\u06e2\u06dc\u06d6\u06d8\u06dc\u06dc\u06e1\u06d8\u06d7\u06d6\u06e5\u06d9\u06e6\u06e8";

        outer:
        while (true) {
            // Every case label depends on these XOR constants and on the exact state strings.
            // Changing any literal or constant sends control to a different case.
            switch (str.hashCode() ^ 619 ^ 480 ^ 168 ^ 0x8e72374) {
                case -1905392962: {
                    String str2 = "\u06df\u06e6\u06e1\u06e8\u06e2\u06d7\u06eb\u06dc\u06e8\u06ec\u06ec\u06ec\u06db\u06e4\u06df\u06e1\u06ec\u06d7\u06df\u06df\u06db\u06db\u06d7\u06d8\u06d8\u06e2\u06e5\u06eb\u06dc\u06d6\u06db\u06eb\u06eb\u06d9\u06d6\u06db\u06d6\u06e6\u06db\u06d6\u06e0";
                    middle:
                    while (true) {
                        switch (str2.hashCode() ^ 0x96a5b1e2) {
                            case -1512561883:
                                str2 = "\u06da\u06d8\u06e8\u06e4\u06db\u06e6\u06d8\u06da\u06d8\u06dc\u06d6\u06df\u06e0\u06d9\u06e6\u06e5\u06d7\u06d7\u06d6\u06e0\u06ec\u06d6\u06e5\u06e0\u06e7\u06e4\u06d6\u06e0\u06d6\u06dc\u06e5\u06e6\u06d9";
                                continue;
                            case -812538469: {
                                String str3 = "\u06dc\u06dc\u06dc\u06e1\u06e4\u06dc\u06e1\u06dc\u06e1\u06da\u06e1\u06e5\u06d8\u06e2\u06df\u06dc\u06d8\u06d7\u06ec\u06e5\u06d8\u06d9\u06da\u06dc\u06e8\u06df\u06e2\u06dc\u06e1\u06dc\u06d8\u06e6\u06e1\u06ec\u06e2\u06df\u06d9\u06db\u06eb\u06e1\u06e4\u06da\u06e6\u06e7\u06e1\u06e0\u06e6\u06e4\u06e6\u06d8\u06da\u06e7";
                                while (true) {
                                    switch (str3.hashCode() ^ 502116108) {
                                        case -2026358008:
                                            // This is the only place where the input changes the
                                            // path. booleanValue() throws NullPointerException if
                                            // it is null.
                                            str3 = !it.booleanValue() ? "\u06df\u06e8\u06da\u06d8\u06e5\u06d6\u06d8\u06d8\u06e6\u06d8\u06e1\u06d7\u06eb\u06e7\u06db\u06e8\u06d8\u06e0\u06ec\u06d6\u06d8\u06e4\u06df\u06db\u06d6\u06e0\u06db\u06ec\u06e4\u06db\u06da\u06e7\u06d7\u06e4\u06e8\u06e6\u06d8\u06e0\u06da\u06d9\u06e2\u06e4\u06eb\u06d7\u06d7" : "\u06ec\u06e2\u06dc\u06d8\u06da\u06d9\u06e5\u06d8\u06e1\u06d6\u06e0\u06e2\u06e1\u06d6\u06dc\u06ec\u06d6\u06d8\u06e2\u06e2\u06d8\u06df\u06dc\u06dc\u06e4\u06e5\u06db\u06e5\u06e6\u06e0\u06e8\u06d9\u06e7\u06d8\u06e8\u06dc\u06d8\u06d6\u06e5\u06e1\u06ec\u06e7\u06d6\u06e7\u06e7\u06da\u06e6\u06e6\u06e8\u06d8\u06d9\u06e2\u06e0\u06ec\u06e0\u06e1\u06d8\u06db\u06d6\u06e1";
                                            continue;
                                        case -1075998819:
                                            str2 = "\u06d9\u06d7\u06e8\u06d8\u06db\u06dc\u06e8\u06d6\u06df\u06e4\u06da\u06ec\u06eb\u06eb\u06e2\u06e5\u06d8\u06df\u06eb\u06da\u06ec\u06e4\u06eb\u06ec\u06d9\u06e1\u06d9\u06e1\u06d8\u06e1\u06d8";
                                            // A labelled continue goes back to the middle loop, so
                                            // str2 is hashed again with the new value.
                                            continue middle;
                                        case 728158854:
                                            str2 = "\u06da\u06db\u06dc\u06d8\u06e4\u06df\u06e2\u06d6\u06e1\u06e2\u06d9\u06e4\u06e2\u06df\u06e2\u06e1\u06e2\u06e4\u06e6\u06d8\u06d7\u06e7\u06e4\u06e8\u06eb\u06e1\u06e1\u06e1\u06df\u06e5\u06eb\u06da";
                                            continue middle;
                                        case 1501492537:
                                            str3 = "\u06d7\u06df\u06d8\u06d8\u06e5\u06d6\u06d8\u06d8\u06d7\u06e6\u06d8\u06e7\u06eb\u06dc\u06d8\u06d9\u06ec\u06d8\u06e2\u06e2\u06e2\u06e4\u06e6\u06dc\u06d8\u06e5\u06db\u06db\u06dc\u06da\u06e8\u06db\u06e6\u06ec\u06d8\u06e1\u06da\u06d9\u06d9\u06e7\u06d8\u06da\u06e1\u06d8\u06dc\u06e5\u06e1\u06e1\u06d8\u06da\u06e0\u06e5\u06da";
                                            continue;
                                        // The default branch does not change str3. A state string
                                        // with no matching case therefore loops forever instead of
                                        // failing.
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -84520142:
                                str = "\u06e1\u06d8\u06df\u06d9\u06e7\u06ec\u06e0\u06d9\u06eb\u06eb\u06eb\u06d8\u06d8\u06e6\u06e8\u06d6\u06eb\u06eb\u06d6\u06db\u06e0\u06d6\u06d8\u06e7\u06d8\u06e4\u06da\u06e4\u06eb\u06d6\u06e4\u06d9\u06e0\u06e6\u06e6\u06e0\u06ec\u06d8";
                                // A labelled continue goes back to the outer loop, so str is
                                // hashed again with the new value.
                                continue outer;
                            case 310354011:
                                str = "\u06d7\u06e7\u06e2\u06da\u06eb\u06ec\u06e8\u06db\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06d8\u06e2\u06e6\u06d9\u06d7\u06e2\u06e5\u06dc\u06e1\u06eb\u06e4\u06e0\u06e6\u06db\u06e5\u06d8\u06e0\u06e5\u06e1\u06e8\u06e8\u06db\u06d6\u06db\u06ec";
                                continue outer;
                            // The default branch does not change str2, so a hash with no matching
                            // case spins forever.
                            default:
                                continue;
                        }
                    }
                }
                case -994777494:
                    // The Boolean is checked here, separately from the tag and the presenter.
                    ParamChecker.checkParam(it, "it");
                    str = "\u06ec\u06db\u06d9\u06e6\u06eb\u06d8\u06d8\u06d6\u06e6\u06e1\u06ec\u06e5\u06e8\u06dc\u06df\u06e5\u06d8\u06d7\u06e8\u06e1\u06e2\u06e2\u06d8\u06e5\u06d9\u06d8\u06d8\u06e0\u06e7\u06d6\u06d8\u06d7\u06e8\u06e2";
                    continue;
                case -640528781:
                    // This is the only normal return. The result comes straight from the
                    // repository and depends on tag.
                    return bookDisplayPresenter.repository.queryBooksByTag(tag);
                case -570161570:
                    // This is the only exceptional exit written out, and it always uses the
                    // arguments null, 1, null.
                    throw new AppException(null, 1, null);
                case -563327015:
                    str = "\u06d9\u06ec\u06df\u06d7\u06e8\u06d8\u06d8\u06d8\u06e4\u06d9\u06e5\u06eb\u06e5\u06d8\u06eb\u06d6\u06e0\u06dc\u06e2\u06e8\u06d8\u06da\u06d6\u06dc\u06e7\u06df\u06e2\u06e5\u06df\u06db\u06db\u06e7\u06d9\u06e5\u06e6\u06e0\u06ec\u06d7\u06e6\u06d8";
                    continue;
                case 146958719:
                    str = "\u06e7\u06df\u06d6\u06d8\u06eb\u06e5\u06e2\u06e2\u06d9\u06d9\u06ec\u06db\u06d8\u06d9\u06eb\u06e4\u06d6\u06eb\u06d6\u06d8\u06eb\u06d6\u06e1\u06df\u06eb\u06e6\u06d8\u06eb\u06d8\u06ec\u06e2\u06dc\u06db\u06df\u06eb\u06eb\u06e4\u06e2\u06eb";
                    continue;
                case 1489852099:
                    // The tag is passed unchanged to queryBooksByTag, so it is checked before the
                    // query.
                    ParamChecker.checkParam(tag, "$tag");
                    str = "\u06db\u06da\u06df\u06d8\u06e7\u06e5\u06e8\u06e5\u06d8\u06e5\u06e2\u06e8\u06d9\u06dc\u06e5\u06db\u06d9\u06e6\u06ec\u06d8\u06e5\u06d7\u06d7\u06e2\u06dc\u06d8\u06e4\u06ec\u06d6";
                    continue;
                case 1763490483:
                    // The presenter is dereferenced for its repository, so it is checked first.
                    ParamChecker.checkParam(bookDisplayPresenter, "this$0");
                    str = "\u06e5\u06e4\u06df\u06ec\u06e4\u06e7\u06d8\u06e7\u06d8\u06d8\u06df\u06e1\u06eb\u06d6\u06e1\u06e6\u06e1\u06e8\u06dc\u06d8\u06e2\u06d6\u06eb\u06d8\u06e0\u06e5\u06d6\u06d9\u06ec\u06da\u06e2\u06dc\u06d8";
                    continue;
                case 2007949863:
                    str = "\u06d9\u06db\u06e8\u06d8\u06e0\u06da\u06e6\u06d9\u06e1\u06e7\u06d8\u06e8\u06db\u06e6\u06d8\u06da\u06dc\u06d6\u06e1\u06e4\u06dc\u06ec\u06e0\u06df\u06dc\u06e8\u06d7\u06df\u06e8\u06d7\u06e4\u06e0\u06d7\u06dc\u06da\u06e8\u06eb\u06da\u06e6\u06d8\u06da\u06e4\u06d8\u06d8\u06d8\u06e4\u06e1\u06e6\u06eb\u06e8\u06d8\u06d9\u06ec\u06df\u06d8\u06d6\u06dc\u06e0\u06e5\u06e4";
                    continue;
                // The default branch does not change str, so a hash with no matching case never
                // ends the loop.
                default:
                    continue;
            }
        }
    }
}
