/*
 * Wraps a BookDisplayPresenter as a no-argument function object whose invoke can call requestBooks
 * and then returns EmptyResult.INSTANCE. Both methods run as string-state machines: the current
 * state string is hashed, XORed with fixed constants, and matched against case labels, and each
 * case acts and then sets the next state. requestBooks nests three such machines, using labeled
 * loops so an inner machine can hand a new state straight back to an outer one. The innermost
 * machine reads the presenter's settings.enabled flag to choose its next state. The presenter held
 * in this$0 is the only state the methods share.
 */
package app.mvp.base.presenter.main.book.display;

import PayResult.EmptyResult;
import PayResult.runtime.functions.BaseSecondItemModel;
import PayResult.runtime.functions.SlackBird;
import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;

public final class ActivatedDeviceModel extends BaseSecondItemModel implements SlackBird {
    /**
     * Final and set once in the constructor, so it is the only way both methods reach the
     * presenter's bookModel and settings.
     */
    public final BookDisplayPresenter this$0;

    /**
     * Keeps the presenter these methods act on and passes 0 to the base constructor.
     */
    public ActivatedDeviceModel(BookDisplayPresenter presenter) {
        super(0);
        this.this$0 = presenter;
    }

    @Override
    public Object invoke(){
        // Each step is selected by the hash of the current state string.
        String str = "\u06e2\u06d8\u06e1\u06d8\u06d6\u06e8\u06ec\u06d7\u06e7\u06e7\u06d7\u06d8\u06d6\u06e8\u06d6\u06dc\u06d8\u06e7\u06e4\u06e7\u06ec\u06da\u06d9\u06da\u06d6\u06e6\u06d8\u06db\u06ec\u06e4\u06df\u06e8\u06e0\u06d8\u06e2\u06d8\u06d8\u06e0\u06e4\u06e4";
        while (true) {
            // XORing the four constants together gives one fixed mask, so each state string maps
            // to exactly one value to match against the labels.
            switch (str.hashCode() ^ 0x4f ^ 0x53 ^ 0x225 ^ 0x61a36f1b) {
                case -1259987609:
                    // Runs the whole nested request before the state is replaced and dispatch
                    // resumes.
                    requestBooks();
                    str = "\u06da\u06da\u06ec\u06e0\u06e6\u06e0\u06d6\u06eb\u06e5\u06d8\u06ec\u06d7\u06ec\u06e0\u06ec\u06d7\u06df\u06e0\u06e1\u06db\u06e4\u06e8\u06e4\u06e8\u06e6\u06ec\u06df\u06d9\u06e1\u06e5\u06db\u06e8\u06d8\u06dc\u06d8\u06d9\u06df\u06dc\u06da\u06d6\u06eb\u06d8\u06e2\u06e8\u06e6\u06e6\u06e7\u06e6\u06e6\u06d8\u06d8";
                    break;
                case -597304692:
                    str = "\u06e0\u06d6\u06d6\u06d8\u06e1\u06e5\u06e8\u06d8\u06da\u06ec\u06da\u06df\u06db\u06e0\u06db\u06e0\u06d9\u06e0\u06e1\u06d9\u06df\u06e4\u06e2\u06e1\u06df\u06e5\u06d8\u06d8\u06e7\u06e5\u06e8\u06e1\u06e7\u06dc\u06eb\u06d8\u06d8\u06d6\u06df\u06d7";
                    break;
                case 128419936:
                    // The only exit from invoke, and it carries no computed value.
                    return EmptyResult.INSTANCE;
                default:
            }
        }
    }

    /**
     * Performs the book request as a three-level state machine whose cases can copy the presenter
     * into a local, call its bookModel.load(), test its settings, or return.
     */
    public final void requestBooks() {
        // Starts as null and is filled from this$0 by one case. The cases that call
        // bookModel.load() or read settings.enabled dereference it, so the assigning case must run
        // before either of them.
        BookDisplayPresenter bookDisplayPresenter = null;
        String str = "\u06e8\u06df\u06e0\u06ec\u06d7\u06ec\u06e4\u06e8\u06eb\u06e1\u06db\u06eb\u06d9\u06e0\u06d7\u06e2\u06eb\u06e8\u06e1\u06da\u06e5\u06d8\u06ec\u06d9\u06e5\u06db\u06eb\u06e1\u06ec\u06eb\u06e8\u06eb\u06ec\u06e0\u06e4\u06e5\u06e7\u06d8\u06ec\u06e8\u06e8\u06d8\u06db\u06eb\u06d7";
        // Labeled so the nested machines can replace str and jump straight back to this dispatch
        // with continue outer.
        outer:
        while (true) {
            switch (str.hashCode() ^ 0x171 ^ 0x30e ^ 0x1df ^ 0xd9420c2e) {
                case -2092178767:
                    bookDisplayPresenter = this.this$0;
                    str = "\u06e0\u06e2\u06e8\u06d8\u06e6\u06e2\u06e2\u06df\u06df\u06e5\u06d8\u06d9\u06db\u06d8\u06d8\u06d9\u06e5\u06d6\u06d8\u06e5\u06dc\u06d8\u06d8\u06e7\u06d9\u06e1\u06d7\u06d8\u06e6\u06e1\u06e0\u06e1\u06e0\u06e4\u06da";
                    break;
                // Both labels share this exit, which ends the request without further work.
                case -1856792689:
                case -666746994:
                    return;
                case -106831377:
                    // Asks the presenter's book model to load. Any loading work happens inside
                    // load(), and afterwards the state advances.
                    bookDisplayPresenter.bookModel.load();
                    str = "\u06dc\u06db\u06df\u06d6\u06e5\u06d9\u06e2\u06ec\u06e6\u06e2\u06d7\u06e7\u06e4\u06db\u06db\u06e4\u06eb\u06d7\u06eb\u06d9\u06e5\u06d8\u06e5\u06d7\u06dc\u06ec\u06d7\u06df\u06e1\u06e0\u06d7";
                    break;
                case 838823539:
                    str = "\u06e0\u06e5\u06e1\u06e8\u06d6\u06d8\u06eb\u06e0\u06d6\u06d8\u06dc\u06e7\u06e2\u06e1\u06d9\u06d7\u06e7\u06d8\u06eb\u06db\u06db\u06d8\u06db\u06e8\u06d8\u06e5\u06df\u06d8\u06d8\u06e4\u06dc\u06d6\u06e5\u06d7\u06d8\u06d8\u06da\u06d9\u06d6\u06d8\u06e7\u06e0\u06e8\u06d6\u06df\u06e0";
                    break;
                case 916310326:
                    {
                        String str2 = "\u06da\u06e1\u06e7\u06d8\u06ec\u06e0\u06d7\u06eb\u06d8\u06db\u06e8\u06e0\u06df\u06e4\u06e7\u06d7\u06e1\u06e6\u06e6\u06da\u06df\u06e6\u06d8\u06d9\u06dc\u06db\u06e4\u06d9\u06e6\u06d8\u06db\u06e2\u06da";
                        // Labeled so the innermost machine can set str2 and resume this middle
                        // dispatch with continue middle.
                        middle:
                        while (true) {
                            // Uses a single constant as its mask, unlike the outer loop. str2 is
                            // declared inside this block, so it restarts from its initial value
                            // each time the outer machine enters this case.
                            switch (str2.hashCode() ^ 0x5945f435) {
                                case -708389563:
                                    str = "\u06e4\u06e7\u06d7\u06df\u06e6\u06d6\u06e4\u06d8\u06da\u06d7\u06e6\u06d8\u06e6\u06d8\u06e6\u06e1\u06eb\u06d7\u06eb\u06e7\u06e1\u06d8\u06d7\u06d7\u06d7\u06e8\u06e4\u06db\u06df\u06da\u06e0\u06db\u06d8\u06e2\u06e7\u06e8\u06e5\u06d7\u06e5\u06da\u06d8\u06eb\u06e5\u06d8";
                                    continue outer;
                                case 336627665:
                                    str2 = "\u06df\u06d9\u06df\u06ec\u06da\u06e5\u06e6\u06d7\u06e5\u06d8\u06df\u06e2\u06e2\u06df\u06dc\u06d9\u06e7\u06e0\u06e6\u06d8\u06dc\u06da\u06e5\u06d8\u06ec\u06d9\u06d8\u06eb\u06e1\u06d7\u06df\u06dc\u06eb\u06e1\u06e1\u06e1\u06d8\u06d8\u06d8\u06e0\u06d9\u06da\u06e5\u06e7\u06d7\u06d9\u06d6\u06dc\u06ec\u06e8\u06e0\u06e1\u06d8";
                                    break;
                                case 763570857:
                                    {
                                        String str3 = "\u06e0\u06ec\u06d7\u06d8\u06da\u06e6\u06d8\u06df\u06db\u06e2\u06d8\u06e6\u06d8\u06e5\u06d6\u06dc\u06d8\u06d9\u06e1\u06e1\u06d8\u06e4\u06e8\u06e2\u06ec\u06ec\u06ec\u06e7\u06e1\u06e6\u06d8\u06e1\u06e1\u06ec\u06e0\u06db\u06df\u06db\u06e4\u06d9\u06d7\u06e7\u06ec\u06d9\u06e5\u06d8\u06d8";
                                        // The innermost machine leaves only through continue
                                        // middle after setting str2, so its own state str3 never
                                        // escapes it.
                                        while (true) {
                                            switch (str3.hashCode() ^ 0xbd648583) {
                                                case -2060514683:
                                                    str2 = "\u06e5\u06e5\u06d9\u06d7\u06ec\u06d6\u06e4\u06e0\u06e6\u06e2\u06d6\u06e6\u06d8\u06e5\u06dc\u06e6\u06d8\u06e2\u06e1\u06e0\u06e2\u06db\u06d9\u06d7\u06da\u06e6\u06d8\u06e1\u06eb\u06dc\u06d8\u06d8\u06d7\u06e2\u06e6\u06e6\u06da\u06e6\u06e6\u06e5";
                                                    continue middle;
                                                case -1804308532:
                                                    str2 = "\u06ec\u06e8\u06e7\u06d8\u06e2\u06d7\u06e8\u06d8\u06db\u06db\u06d7\u06dc\u06d6\u06e0\u06d8\u06da\u06d9\u06d6\u06df\u06dc\u06d8\u06e6\u06d8\u06d6\u06d8\u06dc\u06d6\u06d7\u06e0\u06da\u06dc\u06d8\u06d6\u06da\u06ec";
                                                    continue middle;
                                                case 156171962:
                                                    // The only branch on data in this class. The value
                                                    // of settings.enabled picks one of two successor
                                                    // states, so the path through the remaining machines
                                                    // can depend on this flag.
                                                    str3 = !bookDisplayPresenter.settings.enabled ? "\u06dc\u06db\u06db\u06d9\u06dc\u06e5\u06dc\u06e6\u06d8\u06d9\u06df\u06e1\u06d8\u06da\u06d6\u06e4\u06df\u06e8\u06d8\u06d6\u06da\u06e8\u06d8\u06eb\u06e2\u06d8\u06e4\u06e5\u06d8\u06e2\u06df\u06dc\u06eb\u06d8\u06e8\u06d8\u06e4\u06e1\u06df" : "\u06e6\u06e2\u06e0\u06dc\u06ec\u06da\u06e1\u06e1\u06d8\u06eb\u06dc\u06d6\u06eb\u06e0\u06ec\u06e0\u06d8\u06ec\u06d8\u06e5\u06ec\u06e0\u06e1\u06e8\u06d8\u06df\u06eb\u06e0\u06d8\u06d9\u06e7\u06da\u06da\u06e5\u06d8\u06ec\u06e5\u06d8\u06e0\u06e5\u06e5\u06d8\u06d6\u06e5\u06e5\u06d6\u06da\u06d6\u06d8\u06e4\u06e0\u06d8\u06d8\u06e4\u06d6\u06e1\u06d8\u06df\u06d6";
                                                    break;
                                                case 411629119:
                                                    str3 = "\u06e1\u06e4\u06d6\u06e4\u06e0\u06e5\u06d6\u06d7\u06d8\u06e4\u06df\u06d7\u06e2\u06e2\u06e6\u06d8\u06d9\u06e0\u06d6\u06d8\u06e4\u06d7\u06e6\u06d8\u06d8\u06e0\u06d6\u06e7\u06eb\u06e5\u06e5\u06df\u06d7\u06e6\u06e1\u06e6\u06eb\u06df\u06dc\u06d8\u06e2\u06d9\u06eb\u06e4\u06e8\u06d9\u06ec\u06db\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8";
                                                    break;
                                                default:
                                            }
                                        }
                                    }
                                case 1621364118:
                                    str = "\u06d6\u06e8\u06d9\u06e5\u06e1\u06e8\u06e7\u06d6\u06e4\u06da\u06e6\u06e0\u06e2\u06e0\u06e4\u06e1\u06d7\u06d6\u06d8\u06e0\u06df\u06dc\u06da\u06da\u06e4\u06e7\u06e1\u06d8\u06e8\u06da\u06eb\u06e6\u06e5\u06e6\u06d8\u06e0\u06e1\u06e6\u06d8\u06eb\u06db\u06e4\u06e1\u06e1\u06dc\u06d8\u06da\u06ec\u06db\u06e6\u06db\u06e5\u06d8";
                                    // Leaves the middle machine and returns control to the outer
                                    // dispatch with the new str.
                                    continue outer;
                                default:
                            }
                        }
                    }
                // An outer state that matches no label lands here, and the loop hashes the same
                // str again.
                default:
            }
        }
    }
}
