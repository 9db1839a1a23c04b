/*
 * Forwards a Throwable emitted by an RxJava stream to BatchAddChapterPresenter.reportError, with
 * the presenter kept from construction. accept runs a switch inside a loop whose flag is never
 * cleared, keyed on the masked hash of a string. Cases either assign a new key, perform the cast
 * and report call, or return, which is the only normal way out.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.BatchAddChapterPresenter;


public final class BatchAddChapterErrorConsumer implements io.reactivex.functions.Consumer {
    /**
     * Held for the lifetime of the consumer and passed as the receiver argument of reportError.
     */
    public final BatchAddChapterPresenter presenter;

    public BatchAddChapterErrorConsumer(BatchAddChapterPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void accept(Object object) {
 // Starting key: its hash, masked, picks the first case.
 String stringFog = "\u06d6\u06e2\u06e6\u06dc\u06da\u06e8\u06d8\u06e7\u06e0\u06d6\u06d6\u06eb\u06e0\u06e8\u06df\u06eb\u06e5\u06e5\u06e4\u06df\u06d9\u06e6\u06d8\u06e5\u06e5\u06e7\u06d8\u06d9\u06df\u06d6\u06e5\u06d6\u06ec\u06e2\u06e2\u06d6\u06d7\u06da\u06d6\u06d8\u06e5\u06e0\u06e1\u06e6\u06df\u06ec";
 boolean decision = true;
 // XOR by these constants is one fixed mask; a key with no matching label lands in default and is
 // retried unchanged, so the loop keeps running.
 while (decision) switch (stringFog.hashCode() ^ 0x193 ^ 0x254 ^ 0x27d ^ 0xc6fd0b84) {
 case -1069795571:
 // Only exit from accept.
 return;
 case 810143492:
 stringFog = "\u06da\u06e5\u06e6\u06d8\u06db\u06d9\u06e1\u06d8\u06d6\u06e1\u06e7\u06eb\u06d7\u06db\u06e4\u06e8\u06d6\u06e1\u06df\u06d8\u06d8\u06d6\u06e1\u06df\u06d6\u06e0\u06e6\u06d8\u06d6\u06e5\u06d9\u06df\u06e4\u06e0";
 break;
 case 1379194238:
 // A non-Throwable value fails the cast with ClassCastException, and reportError is not called.
 BatchAddChapterPresenter.reportError(presenter, (Throwable) object);
 stringFog = "\u06d6\u06e8\u06df\u06d6\u06e5\u06e7\u06da\u06d8\u06d9\u06e0\u06d6\u06d6\u06d8\u06ec\u06da\u06e4\u06d8\u06e6\u06e4\u06d9\u06e7\u06ec\u06e0\u06e1\u06e0\u06d8\u06d8\u06da\u06e8\u06db\u06e2\u06d9\u06e1\u06e7\u06d8\u06e5\u06dc\u06e1\u06d8\u06e6\u06e2\u06d9\u06d6\u06db\u06e0\u06e1\u06eb\u06dc\u06d8\u06d8\u06e2\u06e6";
 break;
 case 1591489800:
 stringFog = "\u06d9\u06db\u06e5\u06eb\u06da\u06e8\u06df\u06d8\u06dc\u06d8\u06da\u06e8\u06dc\u06d8\u06ec\u06dc\u06dc\u06d8\u06e0\u06e2\u06e6\u06d8\u06d6\u06e5\u06d8\u06db\u06d7\u06d8\u06d8\u06eb\u06d7\u06e0\u06d7\u06d8\u06df\u06da\u06da\u06db\u06e0\u06e8\u06e5\u06d8\u06e6\u06eb\u06d6\u06e8\u06eb\u06d8";
 break;
 default:
 break;
 }
 }
}
