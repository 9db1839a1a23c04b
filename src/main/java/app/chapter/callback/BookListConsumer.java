/*
 * Hands a List emitted by an RxJava stream to ChapterSortPresenter.updateChapters, together with
 * the presenter given at construction. accept runs a loop that switches on a value derived from a
 * key string. One branch casts the emitted object and makes that call, other branches replace the
 * key, and one branch returns. decision is never cleared, so accept ends only by reaching the
 * return branch.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;

import java.util.List;


public final class BookListConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once by the constructor and passed as the first argument of the static presenter call;
     * the consumer holds no other state.
     */
    public final ChapterSortPresenter presenter;

    public BookListConsumer(ChapterSortPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void accept(Object object) {
 // Starting key: its hash, combined with the constants below, selects the first case.
 String stringFog = "\u06db\u06eb\u06e1\u06d8\u06e4\u06df\u06d9\u06d9\u06df\u06e5\u06d6\u06e1\u06e5\u06d8\u06e1\u06ec\u06e5\u06d8\u06da\u06e0\u06dc\u06eb\u06ec\u06e0\u06e4\u06dc\u06e5\u06d8\u06df\u06e7\u06d6\u06d8\u06d6\u06dc\u06d6\u06ec\u06e4\u06e7\u06e5\u06ec\u06e6\u06df\u06d7\u06e7\u06e1\u06d8\u06dc\u06d8\u06eb\u06e0\u06e2\u06ec\u06d9\u06e5\u06d8";
 boolean decision = true;
 // The four XOR constants act as one fixed mask on the hash, so each case label is the masked hash
 // of a key; a key matching no label goes to default and is switched on again unchanged.
 while (decision) switch (stringFog.hashCode() ^ 9 ^ 0x2d ^ 0x8d ^ 0x6e32e1c7) {
 case -1279804768:
 stringFog = "\u06da\u06e4\u06eb\u06e5\u06d6\u06d8\u06e5\u06e5\u06e5\u06df\u06da\u06e8\u06d8\u06eb\u06ec\u06d9\u06df\u06d8\u06e5\u06dc\u06e6\u06e0\u06eb\u06e6\u06d9\u06e5\u06db\u06df\u06d8\u06e5\u06df\u06d7\u06df\u06da\u06e2\u06e2\u06d8\u06d8";
 break;
 case 483923117:
 // This is an unchecked raw cast: a non-List value throws ClassCastException out of accept, and
 // list elements are not checked here.
 ChapterSortPresenter.updateChapters(presenter, (List) object);
 stringFog = "\u06d9\u06d7\u06eb\u06da\u06d6\u06e6\u06d8\u06dc\u06e2\u06d9\u06e2\u06df\u06d9\u06e4\u06e5\u06dc\u06e2\u06eb\u06e2\u06e5\u06d8\u06e1\u06d8\u06e7\u06e8\u06e0\u06e8\u06e2\u06df\u06e1\u06e8\u06e5\u06eb\u06e1\u06d9\u06db\u06e0\u06e6\u06d8\u06e8\u06e7\u06d8\u06d8\u06e6\u06df\u06d8\u06eb\u06d7\u06e5\u06d8\u06e0\u06e7\u06e1";
 break;
 case 978779239:
 // The only way out of the loop.
 return;
 case 1466148967:
 stringFog = "\u06d8\u06d9\u06df\u06e5\u06db\u06e5\u06d8\u06df\u06e8\u06dc\u06d8\u06ec\u06e4\u06df\u06d8\u06d7\u06e8\u06d8\u06e7\u06d8\u06e8\u06d8\u06e0\u06ec\u06db\u06e2\u06da\u06e1\u06df\u06e1\u06e5\u06d8\u06dc\u06e1\u06e1\u06d8\u06df\u06e0\u06da\u06d9\u06e6\u06e4\u06d9\u06e6\u06e8\u06e1\u06ec\u06dc\u06d8";
 break;
 default:
 break;
 }
 }
}
