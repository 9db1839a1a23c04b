/*
 * Routes a Throwable emitted by an RxJava stream to ChapterSortPresenter.handleError with the
 * presenter captured by the constructor. accept drives a switch loop keyed on the hash of a
 * string. Branches either replace that string, cast the object and call the presenter, or return.
 * The presenter field is the only state, and it is read only inside the loop.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;


public final class ChapterSortErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Assigned once; supplied as the first argument to handleError.
     */
    public final ChapterSortPresenter presenter;

    public ChapterSortErrorConsumer(ChapterSortPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void accept(Object object) {
 // Key for the first pass; hashCode of this string, masked, picks the case.
 String stringFog = "\u06da\u06e1\u06e5\u06d8\u06e4\u06e0\u06e5\u06d8\u06e4\u06e2\u06d7\u06e7\u06df\u06d7\u06e1\u06db\u06d8\u06d8\u06e5\u06e4\u06e1\u06e5\u06e6\u06d7\u06df\u06d6\u06e5\u06d8\u06e5\u06e2\u06e6\u06df\u06e7\u06d7\u06e5\u06e6\u06d7\u06ec\u06dc\u06d6\u06ec\u06e8\u06e1\u06e7\u06e0\u06e5\u06e5\u06e5\u06e4\u06d7\u06e5\u06d8\u06e4\u06e4\u06db\u06dc\u06e0\u06ec";
 boolean decision = true;
 // The constants fold to one XOR mask; any key whose masked hash has no label falls into default
 // and is switched on again with the same key.
 while (decision) switch (stringFog.hashCode() ^ 0x6b ^ 0x12d ^ 0x13a ^ 0xbefc245a) {
 case -1522105743:
 stringFog = "\u06e8\u06dc\u06d9\u06e2\u06e8\u06d8\u06e6\u06d7\u06e6\u06e8\u06d6\u06d8\u06d8\u06d9\u06e8\u06e8\u06ec\u06ec\u06da\u06e1\u06e7\u06e7\u06d8\u06e5\u06d8\u06d6\u06d6\u06e2\u06e8\u06d9\u06d8\u06d8\u06d6\u06e1\u06e2\u06df\u06dc";
 break;
 case -760099080:
 // Leaves accept; no other case ends the loop.
 return;
 case 43987332:
 stringFog = "\u06e2\u06ec\u06dc\u06d8\u06e6\u06df\u06db\u06ec\u06d8\u06e1\u06d7\u06e2\u06d9\u06d9\u06e7\u06e8\u06ec\u06e2\u06dc\u06d8\u06db\u06e6\u06eb\u06d8\u06e4\u06dc\u06da\u06e4\u06e6\u06d8\u06df\u06e4\u06dc\u06d8\u06d7\u06e7\u06e6\u06e5\u06e5\u06df";
 break;
 case 1360057867:
 // The cast expects a Throwable; any other object throws ClassCastException instead of reaching
 // handleError.
 ChapterSortPresenter.handleError(presenter, (Throwable) object);
 stringFog = "\u06d6\u06e8\u06dc\u06e8\u06d7\u06db\u06eb\u06d8\u06e8\u06d8\u06db\u06dc\u06d8\u06da\u06d9\u06d9\u06ec\u06d6\u06d6\u06d7\u06e2\u06e1\u06d9\u06e8\u06da\u06ec\u06e2\u06e5\u06db\u06ec\u06d8\u06eb\u06da\u06df\u06df\u06e2\u06d7\u06e7\u06e7\u06e1\u06da\u06e1\u06eb";
 break;
 default:
 break;
 }
 }
}
