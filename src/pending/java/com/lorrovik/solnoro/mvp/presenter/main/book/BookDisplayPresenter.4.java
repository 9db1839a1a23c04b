package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.base.BackupContract;
import app.mvp.base.BackupPresenterContract;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

/**
 * Presenter behind the book display view; it keeps the loaded books in bookModel and reports load
 * errors to the view.
 */
public final class BookDisplayPresenter extends RxPresenter<BookDisplayContract.BookDisplayContractView> implements BackupPresenterContract {
    /**
     * Receives the list handed to onBooksLoaded; nothing here replaces or copies it.
     */
    public final BookModel bookModel;

    // Shows "出错了：" followed by the error's message on the view.
    public static final void handleLoadError(BookDisplayPresenter arc, Throwable th) {
        // Current state of the dispatch loop; each case does one step, then assigns the next state
        // here.
        String sV = "\u06df\u06ec\u06e5\u06d8\u06df\u06d6\u06e2\u06db\u06df\u06d9\u06e6\u06d8\u06db\u06e0\u06e5\u06d8\u06e1\u06da\u06db\u06e8\u06d8\u06d6\u06e7\u06da\u06d8\u06eb\u06e8\u06d8\u06e0\u06db\u06d9\u06eb\u06e2\u06d6\u06d8\u06e6\u06d6\u06d6\u06d8\u06e2\u06e8\u06e6\u06d8\u06dc\u06d7\u06d9";
        StringBuilder sb = null;
        BackupContract bookDisplayContractView = null;
        String message = null;

        // The loop runs until the return case; an unmatched key hits default and spins forever,
        // since default leaves the state unchanged.
        outer:
        while (true) {
            // The three small constants fold to 0x114, so the key is hashCode ^ 0x4be97101;
            // changing any constant or state string changes which case runs.
            switch (sV.hashCode() ^ 0x194 ^ 0x29c ^ 0x21c ^ 0x4be97015) {
                case -857878042:
                    // The builder starts as null, so this step must run before either append or
                    // the toString call.
                    sb = new StringBuilder();
                    sV = "\u06e4\u06e6\u06e8\u06ec\u06d7\u06ec\u06da\u06e4\u06e1\u06d8\u06e2\u06e6\u06e5\u06e0\u06dc\u06e8\u06df\u06e6\u06dc\u06d8\u06e5\u06da\u06e4\u06e2\u06eb\u06eb\u06d8\u06e5\u06e4\u06e6\u06df\u06d6";
                    continue;
                case -303607687:
                    // getMessage may return null; the nested switch below branches on that.
                    message = th.getMessage();
                    sV = "\u06e7\u06d8\u06dc\u06d7\u06ec\u06e0\u06e6\u06e8\u06d6\u06d8\u06d9\u06df\u06d9\u06e1\u06d7\u06da\u06eb\u06e5\u06e1\u06d8\u06e4\u06e1\u06d8\u06e5\u06eb\u06e2\u06e0\u06e6\u06d8\u06d7\u06d7\u06d8\u06d8\u06eb\u06df\u06dc\u06e4\u06d7\u06d6";
                    continue;
                case -49094329:
                    {
                        // Chooses the next step depending on whether the message is null.
                        String hV = "\u06e7\u06ec\u06e8\u06d8\u06da\u06dc\u06e8\u06da\u06e6\u06d6\u06d8\u06db\u06d8\u06d6\u06d8\u06d9\u06da\u06eb\u06eb\u06e4\u06d8\u06e6\u06e1\u06d8\u06e4\u06da\u06d6\u06d8\u06d9\u06e1\u06d7\u06db\u06e8\u06e5\u06e2\u06e8\u06e4\u06d8\u06d9\u06e5\u06d6\u06e8\u06e4\u06da\u06ec\u06e8\u06d8\u06da\u06e6\u06d8\u06d8\u06dc\u06da\u06e6\u06e0\u06e6\u06e6\u06d8\u06eb\u06e4\u06e4";
                        // Each nested switch keeps its own state string and leaves only by jumping
                        // to an enclosing loop.
                        inner:
                        while (true) {
                            switch (hV.hashCode() ^ 0xc77ab157) {
                                case -885152702:
                                    sV = "\u06e7\u06dc\u06e6\u06d8\u06d8\u06da\u06e2\u06d8\u06e7\u06e4\u06da\u06e1\u06d6\u06e0\u06e2\u06e4\u06e1\u06e2\u06e6\u06d8\u06e7\u06eb\u06e6\u06eb\u06d6\u06e1\u06d8\u06e6\u06d7\u06dc\u06d8\u06e7\u06d9\u06d6\u06dc\u06e2\u06df\u06e8\u06e4\u06e6\u06d8\u06e0\u06eb\u06dc\u06d8\u06e8\u06dc\u06df";
                                    // Leaves the nested loops and resumes the outer dispatch with
                                    // the new state.
                                    continue outer;
                                case -510568867:
                                    sV = "\u06e6\u06db\u06e5\u06d8\u06df\u06e8\u06e5\u06d8\u06db\u06d8\u06e5\u06d9\u06db\u06da\u06e5\u06eb\u06e5\u06d8\u06e5\u06e2\u06e8\u06d8\u06e6\u06e0\u06e8\u06d8\u06e0\u06e5\u06d8\u06d8\u06ec\u06ec\u06e6\u06d8\u06e5\u06da\u06d9\u06e6\u06ec\u06e4\u06d8\u06eb\u06df\u06db\u06e8\u06e8\u06e7\u06e6\u06d6\u06d8";
                                    continue outer;
                                // The innermost loop never exits on its own, so this case cannot
                                // fall through into the next one.
                                case 1024421773:
                                    {
                                        String nV = "\u06e4\u06ec\u06e8\u06d8\u06ec\u06e4\u06eb\u06e4\u06e6\u06d9\u06e0\u06e8\u06df\u06e7\u06e0\u06dc\u06d8\u06e7\u06dc\u06e4\u06e4\u06d8\u06db\u06e8\u06e7\u06d8\u06ec\u06ec\u06e7\u06d9\u06e1\u06d8\u06df\u06eb\u06e0\u06d8\u06e0\u06e5\u06d8";
                                        while (true) {
                                            switch (nV.hashCode() ^ 0xe01a9466) {
                                                case -2124181748:
                                                    hV = "\u06e0\u06d8\u06e5\u06d8\u06da\u06d9\u06e0\u06db\u06df\u06d8\u06dc\u06da\u06d6\u06d8\u06eb\u06e8\u06e5\u06d7\u06d6\u06e6\u06d8\u06d7\u06d7\u06da\u06d8\u06e8\u06d8\u06df\u06e5\u06e6\u06d8\u06e8\u06e6\u06e0\u06e1\u06d7\u06e6\u06d8\u06e4\u06d8\u06d8\u06d8\u06e5\u06e8\u06d8\u06e2\u06dc\u06e2\u06eb\u06d9\u06e4\u06e1\u06eb\u06d8\u06d8";
                                                    // Restarts the middle switch with the state just
                                                    // set.
                                                    continue inner;
                                                case -1096027501:
                                                    // The only place where a null message changes the
                                                    // path taken.
                                                    nV = message != null
                                                            ? "\u06eb\u06da\u06e5\u06e0\u06e0\u06db\u06d7\u06da\u06e5\u06ec\u06e6\u06e5\u06d8\u06d9\u06eb\u06d8\u06d7\u06e2\u06e5\u06eb\u06ec\u06e7\u06d8\u06dc\u06d8\u06d9\u06e4\u06d9\u06dc\u06e6\u06e1\u06d8\u06ec\u06ec\u06e1\u06e1\u06ec\u06d8\u06e6\u06e5\u06ec\u06d8\u06d7\u06d7\u06eb\u06e2\u06e7\u06df\u06dc\u06d7\u06df\u06d6\u06d8\u06df\u06e7\u06dc\u06d8"
                                                            : "\u06dc\u06e8\u06e6\u06e2\u06e6\u06e1\u06ec\u06e1\u06d8\u06df\u06db\u06ec\u06dc\u06e8\u06d8\u06e4\u06eb\u06dc\u06e8\u06d8\u06e7\u06ec\u06dc\u06e5\u06d8\u06e4\u06d9\u06dc\u06d8\u06e8\u06e5\u06e0\u06dc\u06df\u06dc\u06e5\u06db\u06e6";
                                                    continue;
                                                case 934241390:
                                                    hV = "\u06d9\u06e6\u06d8\u06d8\u06e4\u06ec\u06e1\u06d8\u06eb\u06e1\u06e8\u06d7\u06e4\u06e8\u06d8\u06eb\u06da\u06d7\u06df\u06e1\u06d8\u06d8\u06db\u06e4\u06e1\u06eb\u06e1\u06db\u06e0\u06e5\u06d6\u06e7\u06dc\u06e7";
                                                    continue inner;
                                                case 1026482247:
                                                    nV = "\u06d8\u06d7\u06e1\u06d8\u06da\u06e8\u06db\u06dc\u06db\u06da\u06e8\u06e5\u06e8\u06d9\u06df\u06df\u06e7\u06d6\u06d9\u06db\u06e6\u06e5\u06d8\u06eb\u06e7\u06eb\u06df\u06db\u06eb\u06e1\u06da\u06da\u06d8\u06ec\u06db\u06e4\u06e5\u06e7\u06d8\u06e8\u06e7\u06e5\u06d8\u06e8\u06d9\u06d6\u06e1\u06e8\u06d8\u06e4\u06da\u06e4\u06e6\u06df\u06e4\u06e4\u06d7\u06e6";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1300772935:
                                    hV = "\u06d8\u06d7\u06da\u06e5\u06e7\u06da\u06e0\u06d9\u06e8\u06d8\u06d9\u06e6\u06da\u06e5\u06e2\u06e6\u06e0\u06d7\u06d8\u06d8\u06e4\u06e6\u06e6\u06e6\u06e5\u06d8\u06e0\u06d7\u06dc\u06d8\u06e0\u06db\u06d6\u06d8\u06e4\u06ec\u06e1\u06d8\u06db\u06e4\u06d8\u06d8\u06d7\u06d9\u06d6\u06da\u06e1\u06df";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // The nested block above leaves only via continue outer, so nothing falls through
                // into this case.
                case 132911306:
                    sV = "\u06e8\u06e8\u06d7\u06e5\u06d8\u06e1\u06e8\u06e0\u06d8\u06d8\u06e4\u06e8\u06dc\u06e8\u06e7\u06da\u06e7\u06e4\u06d6\u06d8\u06ec\u06db\u06ec\u06eb\u06df\u06df\u06e8\u06d6\u06d8\u06d8\u06df\u06dc\u06e8\u06d8\u06e4\u06d7\u06db\u06e2\u06d6\u06d8\u06d9\u06d9\u06e8\u06dc\u06e8\u06e8\u06d8\u06e1\u06dc\u06dc\u06d8\u06dc\u06d6\u06e6\u06db\u06d6\u06d8\u06e1\u06d9\u06d6\u06d8";
                    continue;
                case 142839812:
                    // The local is typed BackupContract, so the cast only compiles while this view
                    // type extends it.
                    bookDisplayContractView = (BookDisplayContract.BookDisplayContractView) arc.mView;
                    sV = "\u06e4\u06e8\u06e6\u06d8\u06e5\u06e2\u06d7\u06df\u06ec\u06e8\u06d8\u06e4\u06e2\u06e8\u06d8\u06ec\u06e0\u06d8\u06d8\u06dc\u06da\u06e1\u06d8\u06e7\u06d7\u06db\u06db\u06df\u06d6\u06e1\u06e1\u06eb\u06e4\u06e0\u06e2\u06da\u06e4\u06dc\u06e4\u06e7\u06d6\u06d8";
                    continue;
                case 184407613:
                    // StringBuilder appends a null message as the text "null".
                    sb.append(message);
                    sV = "\u06e1\u06e0\u06d8\u06d9\u06e2\u06e1\u06e0\u06db\u06e0\u06e4\u06e6\u06db\u06d9\u06eb\u06db\u06df\u06e8\u06e5\u06db\u06e6\u06d8\u06dc\u06e0\u06e8\u06d8\u06e0\u06d8\u06dc\u06d8\u06e0\u06e1\u06e6\u06d9\u06db\u06ec\u06e8\u06df\u06e8\u06d8";
                    continue;
                case 593614810:
                    // Needs both the view and the finished text assigned by earlier states.
                    bookDisplayContractView.showErrorMessage(sb.toString());
                    sV = "\u06e7\u06dc\u06e6\u06d8\u06d8\u06da\u06e2\u06d8\u06e7\u06e4\u06da\u06e1\u06d6\u06e0\u06e2\u06e4\u06e1\u06e2\u06e6\u06d8\u06e7\u06eb\u06e6\u06eb\u06d6\u06e1\u06d8\u06e6\u06d7\u06dc\u06d8\u06e7\u06d9\u06d6\u06dc\u06e2\u06df\u06e8\u06e4\u06e6\u06d8\u06e0\u06eb\u06dc\u06d8\u06e8\u06dc\u06df";
                    continue;
                case 748141969:
                    sV = "\u06eb\u06d7\u06e7\u06e8\u06d6\u06d8\u06d9\u06d6\u06eb\u06d6\u06d9\u06eb\u06eb\u06d8\u06e7\u06d8\u06dc\u06db\u06d6\u06db\u06e7\u06e8\u06e1\u06e7\u06d8\u06dc\u06e1\u06e5\u06d8\u06e2\u06dc\u06d6\u06db\u06e2\u06eb\u06d7\u06e5\u06d8\u06d8\u06e2\u06e2\u06e8\u06d8\u06db\u06e5\u06d8\u06e4\u06e5\u06eb\u06ec\u06e7\u06e2";
                    continue;
                case 1501622899:
                    // The only exit from the loop.
                    return;
                case 1589592070:
                    // Throws when arc is null, before any view access.
                    Intrinsics.checkNotNullParameter(arc, "this$0");
                    sV = "\u06d6\u06e0\u06dc\u06e5\u06d6\u06dc\u06d8\u06e7\u06d8\u06e6\u06e6\u06da\u06dc\u06da\u06da\u06d8\u06dc\u06e0\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06dc\u06dc\u06d8\u06e2\u06e1\u06db\u06dc\u06e0\u06df\u06e0\u06e7\u06db\u06e1\u06e1\u06e5\u06e0\u06db\u06da\u06e5\u06e0";
                    continue;
                case 2065019036:
                    // Throws when message is null, so a Throwable without a message fails here if
                    // this step runs.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    sV = "\u06df\u06da\u06d9\u06e5\u06e8\u06e4\u06dc\u06db\u06d6\u06df\u06e1\u06e0\u06eb\u06e5\u06e2\u06df\u06e7\u06d6\u06d8\u06e6\u06d8\u06e0\u06e1\u06e4\u06e6\u06d8\u06d6\u06db\u06d8\u06d8\u06d9\u06d9\u06d9\u06dc\u06d6\u06d7\u06d9\u06d6\u06e8\u06db\u06d9\u06e1\u06d8\u06db\u06e8\u06e1\u06ec\u06eb\u06e1\u06ec\u06d7\u06eb\u06d6\u06e2\u06e5\u06d8\u06df\u06eb\u06e8";
                    continue;
                case 2137690946:
                    // This prefix must be appended before the message for the text to read
                    // correctly.
                    sb.append("出错了：");
                    sV = "\u06e0\u06e5\u06e4\u06ec\u06e1\u06df\u06d6\u06d9\u06eb\u06dc\u06e5\u06e4\u06e2\u06d9\u06e1\u06e8\u06db\u06e0\u06e2\u06e7\u06df\u06d6\u06ec\u06d7\u06e1\u06ec\u06d6\u06d8\u06e2\u06e2\u06e1\u06e8\u06e8\u06db\u06db\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Hands the loaded books to the model.
    public static final void onBooksLoaded(BookDisplayPresenter arc, List list) {
        // Stays null until the state that reads arc.bookModel runs; setBooks before that would
        // throw.
        BookModel bookModel = null;
        String sV = "\u06e2\u06e2\u06e1\u06da\u06db\u06dc\u06d8\u06e5\u06e6\u06df\u06dc\u06d6\u06ec\u06dc\u06e8\u06da\u06ec\u06df\u06d8\u06d8\u06e1\u06da\u06e2\u06df\u06e5\u06d8\u06d6\u06e7\u06e1\u06e5\u06e8\u06dc\u06e1\u06db\u06d6\u06e2\u06d6\u06df";
        while (true) {
            // The constants fold to 0x239, so the key is hashCode ^ 0x211240e4.
            switch (sV.hashCode() ^ 0x3cb ^ 0x1f1 ^ 3 ^ 0x211242dd) {
                case -1732344095:
                    Intrinsics.checkNotNullParameter(arc, "this$0");
                    sV = "\u06e8\u06e2\u06e4\u06e1\u06e0\u06e0\u06e4\u06e4\u06e8\u06e6\u06e5\u06e1\u06d9\u06e7\u06df\u06e0\u06e6\u06e0\u06d6\u06e1\u06e5\u06d8\u06e0\u06e4\u06dc\u06e5\u06ec\u06eb\u06ec\u06da\u06d8\u06dc\u06df\u06ec\u06dc\u06e7\u06e1\u06d8\u06e1\u06d9\u06ec\u06e7\u06d7\u06e4\u06e8\u06db\u06e6\u06e2\u06d9\u06e5\u06dc\u06e8\u06e5\u06d8\u06ec\u06e7\u06dc";
                    continue;
                case -1278450124:
                    sV = "\u06da\u06ec\u06e8\u06d8\u06e2\u06e5\u06e5\u06d8\u06d6\u06d8\u06e6\u06e7\u06d8\u06d6\u06eb\u06dc\u06d9\u06d7\u06df\u06d7\u06e1\u06e1\u06d8\u06d7\u06e8\u06dc\u06e5\u06da\u06e7\u06dc\u06e2\u06e6\u06dc\u06d6\u06d8\u06e0\u06d7\u06dc";
                    continue;
                case -1222102350:
                    // Passes the list as given, with no copy or filtering.
                    bookModel.setBooks(list);
                    sV = "\u06ec\u06e5\u06dc\u06d8\u06df\u06d9\u06e2\u06d7\u06ec\u06e2\u06e1\u06d7\u06d7\u06d7\u06df\u06d9\u06eb\u06e1\u06e6\u06e2\u06db\u06d9\u06d8\u06d7\u06eb\u06d9\u06dc\u06d8\u06e8\u06dc\u06e1\u06d8\u06d9\u06df\u06e6\u06d8\u06df\u06e7\u06e7\u06d7\u06e7\u06e5\u06db\u06e6\u06d9";
                    continue;
                case -774869050:
                    bookModel = arc.bookModel;
                    sV = "\u06d7\u06d7\u06dc\u06d8\u06dc\u06e6\u06e6\u06d8\u06d8\u06e2\u06e5\u06e8\u06eb\u06da\u06d6\u06e2\u06d6\u06e4\u06d7\u06d6\u06e5\u06e1\u06db\u06d8\u06d9\u06dc\u06d8\u06db\u06e7\u06df\u06d8\u06df\u06e0\u06e2\u06d9\u06d6\u06d8\u06d9\u06ec\u06e4\u06da\u06e7\u06df\u06d8\u06e2\u06eb\u06da\u06e2\u06db\u06e6\u06db\u06db\u06e7\u06dc\u06e2\u06e4\u06e0\u06d7";
                    continue;
                case 284441623:
                    // Throws when the list is null, so setBooks never receives null.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    sV = "\u06e4\u06e8\u06da\u06eb\u06df\u06d8\u06d8\u06dc\u06df\u06e5\u06d8\u06d8\u06e7\u06d7\u06db\u06e2\u06e4\u06e5\u06e2\u06da\u06d7\u06d6\u06dc\u06d6\u06e4\u06d6\u06d8\u06e8\u06dc\u06e5\u06df\u06da\u06e0\u06e0\u06e8\u06dc\u06e8\u06d8\u06e6\u06dc\u06da\u06d8\u06d8\u06e2\u06df\u06d8\u06d8";
                    continue;
                case 816950700:
                    sV = "\u06d8\u06d6\u06df\u06db\u06d6\u06db\u06d9\u06ec\u06e1\u06eb\u06e2\u06d8\u06eb\u06d9\u06e5\u06df\u06e8\u06d6\u06d8\u06e6\u06e4\u06df\u06d9\u06df\u06e4\u06e8\u06d8\u06e5\u06d6\u06e4\u06e4\u06ec\u06dc\u06d8\u06e4\u06e6\u06ec\u06d6\u06e6\u06dc\u06d8\u06df\u06e8";
                    continue;
                case 1075575926:
                    // The only exit; an unmatched key loops forever in default.
                    return;
                default:
                    continue;
            }
        }
    }
}
