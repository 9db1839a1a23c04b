/*
 * Adapts a three-argument Kotlin function type so that a book list, a book id and a selection flag
 * reach an ImportBookListPresenter. The generic invoke casts and unboxes its arguments, calls the
 * typed invoke, and returns Unit. The typed invoke writes the id and the flag onto the presenter's
 * view model and passes the list to the presenter's contract. Each method runs as a loop: the hash
 * of a state string picks a case, that case does one step and sets the next state string, and a
 * return case ends the loop.
 */
package app.ssf.parse;

import app.mvp.base.BackupPresenterContract;
import app.model2.BookDao2;
import com.lorrovik.solnoro.mvp.presenter.data.ImportBookListPresenter;
import common.model.vo.Book;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Extends Lambda with arity 3 and implements the raw Function3, so Kotlin code can call an
 * instance as a (List, Number, Boolean) function.
 */
public final class BackupErrorConsumer2 extends Lambda implements Function3 {
    /**
     * Set once by the constructor; the typed invoke reads its viewModel and contract on each call.
     */
    public final ImportBookListPresenter presenter;

    // Unboxes the arguments and forwards them to the typed overload.
    @Override
    public Object invoke(Object bookList, Object bookId, Object selected) {
        // Seeds the dispatch loop, and its hash picks the first case to run; changing any state
        // literal in this method changes which steps run.
        CharSequence state = "\u06d6\u06dc\u06e0\u06da\u06eb\u06ec\u06e6\u06db\u06eb\u06eb\u06d7\u06d6\u06d8\u06e4\u06e6\u06e6\u06d8\u06dc\u06e6\u06e1\u06df\u06e6\u06df\u06d7\u06e0\u06e6\u06d8\u06d9\u06e2\u06e0\u06e6";

        while(true) {
            // Each pass XORs the current state's hashCode with fixed constants and matches the
            // result against the case labels below, so a label only stays reachable while these
            // constants and the state literals stay as they are.
            int hash = state.hashCode() ^ 165 ^ 449 ^ 297 ^ 618267327;
            switch(hash) {
                case -2115028611:
                    state = "\u06eb\u06d7\u06d9\u06e8\u06d6\u06d8\u06d8\u06d9\u06d8\u06e5\u06d7\u06ec\u06db\u06e6\u06da\u06e7\u06e8\u06e2\u06e8\u06d8\u06e7\u06e2\u06dc\u06df\u06db\u06e0\u06e0\u06e5\u06d8\u06d8\u06dc\u06e1";
                    break;
                case -2077066977:
                    state = "\u06d6\u06eb\u06e8\u06d8\u06e8\u06e4\u06e8\u06da\u06dc\u06e5\u06da\u06e4\u06e5\u06d8\u06e6\u06d7\u06e8\u06d7\u06df\u06db\u06e0\u06eb\u06d6\u06d8\u06df\u06dc\u06e6\u06eb\u06e4\u06e8\u06d8\u06e4\u06e2\u06eb\u06eb\u06e6\u06e0\u06eb\u06d6\u06e2";
                    break;
                case -1777239810:
                    // Function3.invoke must return an Object, and Kotlin represents the result of
                    // a void function as Unit.INSTANCE.
                    return Unit.INSTANCE;
                case -627300771:
                    // The casts assume Kotlin passes the declared types. A non-List or non-Boolean
                    // argument throws ClassCastException, and a null Boolean throws
                    // NullPointerException on unboxing. Any Number is accepted as the id and
                    // converted by longValue, so an Integer 7 becomes 7L and a Double 7.9 becomes
                    // 7L.
                    this.invoke((List)bookList, ((Number)bookId).longValue(), (Boolean)selected);
                    state = "\u06ec\u06e4\u06e5\u06d8\u06ec\u06e6\u06d8\u06d8\u06e8\u06d7\u06da\u06e0\u06db\u06e0\u06df\u06e8\u06ec\u06d6\u06e2\u06db\u06d6\u06eb\u06e0\u06e6\u06e0\u06e6\u06d8\u06db\u06d8\u06d7\u06db\u06e7\u06d7\u06d8\u06db\u06dc\u06d8\u06dc\u06db\u06df\u06d8\u06eb\u06eb\u06d9\u06db\u06e4\u06df\u06ec\u06e5\u06d8\u06e1\u06e0\u06e4\u06dc\u06e1\u06e8\u06db\u06eb\u06e8\u06d8";
                    break;
                case 118789877:
                    state = "\u06df\u06d6\u06e7\u06e0\u06e4\u06d7\u06e6\u06e6\u06e1\u06e7\u06eb\u06e2\u06db\u06da\u06e4\u06d8\u06e2\u06dc\u06d8\u06df\u06d8\u06e6\u06e7\u06e2\u06e5\u06da\u06e1\u06e6\u06d8\u06db\u06e4\u06e8\u06e6\u06df\u06ec\u06d7\u06eb\u06e1\u06d6\u06e7\u06e4\u06e1\u06d8\u06ec\u06e5\u06d8\u06db\u06da\u06d9";
                    break;
                case 1884390704:
                    state = "\u06eb\u06e0\u06e5\u06e0\u06e2\u06e8\u06e0\u06df\u06e1\u06d8\u06e2\u06e7\u06e8\u06d8\u06df\u06d9\u06d6\u06ec\u06eb\u06e5\u06e6\u06eb\u06e1\u06d6\u06e0\u06db\u06db\u06dc\u06e6\u06d8\u06e4\u06e8\u06e5\u06e7\u06e5\u06da\u06e1\u06e7\u06e5\u06e6\u06e8\u06e7\u06d8\u06d6\u06e6\u06e5\u06d8";
            }
        }
    }

    // Stores the book id and selection on the view model, then refreshes the shown book list.
    public final void invoke(List<Book> bookList, long bookId, boolean selected) {
        // Starting state of the typed method's dispatch loop.
        CharSequence state = "\u06e8\u06e7\u06ec\u06e6\u06d7\u06d9\u06e1\u06d6\u06d8\u06d7\u06d7\u06e4\u06db\u06d8\u06e8\u06d8\u06d6\u06d8\u06da\u06e1\u06db\u06d8\u06d8\u06da\u06e6\u06e0\u06e1\u06e4\u06d9\u06e0\u06e0\u06da\u06df\u06dc\u06e4\u06e6\u06e6\u06d6\u06da\u06e1\u06e8\u06e7\u06d9\u06eb\u06d7\u06e7\u06d6\u06e6\u06e7\u06eb";
        // Stays null until the case that reads presenter.viewModel runs; the cases that set bookId
        // and selected dereference it, so they rely on that case running before them.
        BookDao2 model = null;

        while(true) {
            // Same dispatch scheme as the generic invoke, with its own XOR constants.
            int hash = state.hashCode() ^ 789 ^ 947 ^ 968 ^ -512266588;
            switch(hash) {
                case -1920966233:
                    state = "\u06e8\u06d7\u06e6\u06d8\u06e7\u06e7\u06e7\u06d7\u06e5\u06e7\u06d8\u06dc\u06e0\u06d9\u06d6\u06e2\u06d8\u06d8\u06dc\u06da\u06e0\u06e7\u06da\u06ec\u06da\u06eb\u06e8\u06d8\u06ec\u06e2\u06e4\u06d8\u06e1\u06df";
                    break;
                case -1688951011:
                    // Stores the flag on the shared view model, where later presenter code can
                    // read it.
                    model.selected = selected;
                    state = "\u06da\u06d8\u06d8\u06e5\u06df\u06d7\u06d6\u06e2\u06e1\u06e6\u06e0\u06df\u06db\u06d6\u06e4\u06e0\u06e5\u06d8\u06ec\u06e4\u06e7\u06e8\u06d8\u06d8\u06d8\u06dc\u06e2\u06db\u06d6\u06da\u06d6\u06d8\u06da\u06db\u06d7\u06d8\u06df\u06eb\u06e7\u06ec\u06d8\u06d8\u06e5\u06eb\u06d7";
                    break;
                case -1569650404:
                    // Stores the id on the view model next to the selection flag.
                    model.bookId = bookId;
                    state = "\u06d6\u06d6\u06d8\u06d6\u06e7\u06db\u06d6\u06d6\u06e6\u06d8\u06e7\u06e8\u06e8\u06d8\u06e1\u06e1\u06e1\u06d8\u06df\u06df\u06e1\u06e6\u06e4\u06e1\u06e2\u06e0\u06d8\u06d8\u06db\u06db\u06e4\u06e2\u06e6\u06d8\u06dc\u06eb\u06dc\u06d8\u06d9\u06d6\u06db";
                    break;
                case -972715882:
                    state = "\u06d9\u06e2\u06db\u06e6\u06d6\u06e6\u06d8\u06e4\u06e6\u06eb\u06d6\u06db\u06e1\u06d8\u06dc\u06d6\u06d6\u06d8\u06e8\u06e0\u06d6\u06d8\u06d6\u06d7\u06d6\u06e1\u06e1\u06d7\u06e8\u06e4\u06e2\u06e8\u06da\u06e4\u06e7\u06eb\u06dc\u06e4\u06d8\u06d8";
                    break;
                case -144255893:
                    // Kotlin's non-null check on the parameter: a null list throws
                    // NullPointerException naming "bookList" before the list reaches the contract.
                    Intrinsics.checkNotNullParameter(bookList, "bookList");
                    state = "\u06da\u06e1\u06e5\u06ec\u06d9\u06df\u06e8\u06e8\u06e1\u06d8\u06e2\u06d7\u06d8\u06d8\u06d6\u06dc\u06e0\u06ec\u06d7\u06e2\u06e8\u06d9\u06e8\u06e5\u06e1\u06df\u06e0\u06e6\u06da\u06e8\u06d6\u06e7\u06d8";
                    break;
                case 396124559:
                    state = "\u06e6\u06d6\u06e6\u06d8\u06d9\u06e8\u06e2\u06d6\u06d7\u06d6\u06ec\u06e7\u06d8\u06e4\u06e0\u06d8\u06d8\u06e0\u06d6\u06dc\u06d8\u06e7\u06e0\u06eb\u06d8\u06e7\u06e5\u06ec\u06dc\u06eb\u06df\u06e0\u06d6\u06e8\u06d7\u06ec\u06da\u06eb\u06d6";
                    break;
                case 793679408:
                    state = "\u06d9\u06e5\u06db\u06e8\u06e7\u06e8\u06d8\u06d8\u06e4\u06e5\u06e8\u06d8\u06d6\u06d8\u06d7\u06dc\u06d7\u06dc\u06e5\u06e2\u06e2\u06d9\u06e1\u06d8\u06e2\u06e0\u06d6\u06d7\u06e2\u06e1\u06d8\u06e1\u06e7\u06d9\u06dc\u06db\u06df\u06e1\u06e7\u06e6\u06d8\u06e6\u06e2\u06d8\u06da\u06d8\u06e2";
                    break;
                case 1361396975:
                    // Leaves the loop; nothing else ends this method.
                    return;
                case 1815288986:
                    // Keeps a local reference so that the two field writes share one view model
                    // object.
                    model = this.presenter.viewModel;
                    state = "\u06ec\u06d8\u06e5\u06d8\u06e4\u06ec\u06e8\u06d8\u06e2\u06e5\u06e1\u06d8\u06db\u06d9\u06eb\u06e7\u06e6\u06e4\u06d8\u06ec\u06e7\u06e2\u06e2\u06ec\u06d7\u06e1\u06ec\u06d9\u06e6\u06e7\u06ec\u06d8\u06e7\u06ec\u06d8\u06e5\u06dc\u06e5\u06e0\u06e5\u06ec\u06e5\u06e2\u06e5\u06d8";
                    break;
                // Casts the presenter's contract to BackupPresenterContract, which throws
                // ClassCastException if the contract is any other type, then hands it the list
                // unchanged.
                case 2120468416:
                    ((BackupPresenterContract)this.presenter.contract).updateBookList(bookList);
                    state = "\u06e0\u06ec\u06e5\u06d8\u06e4\u06d9\u06df\u06e8\u06da\u06e6\u06d8\u06eb\u06e1\u06e2\u06db\u06df\u06e6\u06e4\u06d6\u06d8\u06df\u06e5\u06e8\u06e0\u06e8\u06e6\u06d8\u06e8\u06e0\u06e6\u06d8\u06eb\u06df\u06d6\u06d8\u06d7\u06d9\u06d9\u06dc\u06d9\u06da\u06d7\u06da\u06d8\u06e2\u06d6\u06d8";
            }
        }
    }

    /**
     * Passes 3 to Lambda as the arity, which must match the parameter count of the Function3
     * invoke.
     */
    public BackupErrorConsumer2(ImportBookListPresenter presenter) {
        super(3);
        this.presenter = presenter;
    }
}
