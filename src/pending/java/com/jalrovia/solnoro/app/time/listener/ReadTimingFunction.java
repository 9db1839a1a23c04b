/*
 * Adapts a ReadTimingFragment callback to Kotlin's one-argument function type. When called with a
 * TimingEvent, it fetches the fragment's presenter, takes the record DAO from the presenter's sync
 * object and the book id from its timing info, builds a deletion Completable for that book, and
 * subscribes it with completion and error handlers bound to the same presenter. Both invoke
 * methods run their steps inside a loop that switches on a number computed from a string's
 * hashCode; each case either returns or does one step and assigns the string that selects the next
 * case.
 */
package com.jalrovia.solnoro.app.time.listener;

import common.util.CsvFileWriter;

import com.event.model.TimingEvent;
import app.category.dao.ReadTimeRecordDao;
import com.jalrovia.data.source.ReadTimingSync;
import com.jalrovia.solnoro.timer.record.callback.DeleteCompleteAction;
import com.jalrovia.solnoro.timer.record.callback.DeleteErrorConsumer;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Kotlin's Lambda with Function1 lets this object be passed wherever Kotlin code expects
 * a one-argument function; the fragment is the only state it keeps between calls.
 */
public final class ReadTimingFunction extends Lambda implements Function1 {

    /**
     * Read on every call, so each deletion uses whatever presenter the fragment returns at that
     * moment.
     */
    public final com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment fragment;

    public ReadTimingFunction(com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment fragment) {
        // The 1 passed to Lambda is the function's arity and matches Function1.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Untyped bridge that Kotlin callers reach through Function1; it casts the argument to
     * TimingEvent, runs the typed overload and yields Unit.INSTANCE, Kotlin's equivalent of no
     * result.
     */
    @Override
    public Object invoke(Object o) {
        String str = "\u06d6\u06db\u06dc\u06e2\u06df\u06d8\u06d8\u06e5\u06d8\u06e8\u06e6\u06e0\u06e7\u06da\u06e4\u06d7\u06d7\u06df\u06e1\u06dc\u06db\u06d8\u06d8\u06d6\u06e6\u06e5\u06df\u06e7\u06dc\u06e7\u06e8\u06e2\u06db\u06e0\u06e7\u06e2\u06e1\u06e2\u06e6\u06e8\u06da\u06df\u06d7\u06db\u06e1\u06e0\u06dc\u06d9\u06d7\u06e7\u06e7\u06e0\u06e0\u06dc\u06d8";
        while (true) {
            // The selector is the string's hashCode XORed with four constants; only the listed
            // case values act, and the string assigned in each case decides which case runs on the
            // next pass.
            switch ((((str.hashCode() ^ 0x317) ^ 0x9e) ^ 0xc) ^ 0x625aa83) {
                case -1745830184:
                    return Unit.INSTANCE;
                case -1033791356:
                    str = "\u06dc\u06e5\u06eb\u06e5\u06e7\u06d6\u06d8\u06e4\u06da\u06d6\u06d8\u06db\u06e6\u06e2\u06e6\u06db\u06e5\u06dc\u06e8\u06da\u06e7\u06d6\u06dc\u06d9\u06d7\u06e6\u06d8\u06ec\u06e2\u06e5\u06d8\u06d8\u06d6\u06da\u06e6\u06eb\u06d8\u06d8\u06d9\u06e4\u06e5\u06d6\u06da\u06e1\u06e1\u06e5\u06e5\u06d8";
                    continue;
                case 716873318:
                    str = "\u06e0\u06e1\u06e1\u06d8\u06df\u06e2\u06d8\u06e7\u06e5\u06eb\u06d9\u06d7\u06db\u06df\u06e0\u06d8\u06d8\u06d9\u06da\u06ec\u06d6\u06e4\u06d6\u06d8\u06e5\u06dc\u06e1\u06e0\u06d8\u06d6\u06e8\u06d9\u06e7\u06e0\u06e0\u06d9\u06d7\u06d9\u06e8";
                    continue;
                case 1079249930:
                    // An argument that is not a TimingEvent fails here with ClassCastException
                    // before any deletion starts; null passes the cast.
                    invoke((TimingEvent) o);
                    str = "\u06e7\u06e0\u06d6\u06d8\u06d9\u06df\u06e0\u06ec\u06d9\u06e1\u06df\u06e2\u06e5\u06d9\u06df\u06e6\u06da\u06da\u06d8\u06d8\u06e0\u06e2\u06d7\u06da\u06e5\u06d8\u06e0\u06d8\u06d7\u06e2\u06dc\u06e8\u06e5\u06da\u06df\u06e7\u06d9\u06d8\u06d9\u06db\u06e2\u06dc\u06e0\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Deletes the read time records off the main thread and hands the subscription to the presenter.
    public final void invoke(TimingEvent it) {
        // The locals below start empty and are filled by separate cases, so each step depends on
        // earlier ones: presenter first, sync object and book id from it, DAO from the sync
        // object, Completable from DAO and book id, subscription last.
        String str = "\u06e8\u06db\u06e5\u06d8\u06e5\u06dc\u06e7\u06e7\u06e0\u06db\u06db\u06e1\u06e6\u06e5\u06df\u06d9\u06df\u06ec\u06e8\u06dc\u06ec\u06d6\u06e1\u06d8\u06e6\u06e0\u06e4\u06da\u06e6\u06e7\u06d8\u06e1\u06e4\u06e8\u06e0\u06eb\u06d8";
        com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter readTimingPresenter = null;
        ReadTimingSync rTS = null;
        long bookId = 0L;
        ReadTimeRecordDao readTimeRecordDao = null;
        Completable disposable = null;
        while (true) {
            switch ((((str.hashCode() ^ 0x3cd) ^ 0x28d) ^ 0x2c) ^ 0xe93ba9ad) {
                // Cases that only assign a new string perform no work; they just pick the next
                // case.
                case -1809927373:
                    str = "\u06d6\u06d9\u06d6\u06e4\u06df\u06e8\u06ec\u06da\u06e8\u06d8\u06df\u06eb\u06e1\u06e7\u06e8\u06dc\u06d8\u06d7\u06df\u06d8\u06dc\u06e1\u06d6\u06e2\u06db\u06d6\u06d8\u06ec\u06e2\u06df\u06e1\u06e5\u06e2\u06d8\u06e4\u06d8\u06e7\u06e1\u06d9\u06d9\u06db\u06d8\u06eb\u06e1\u06d7\u06df\u06df\u06e0\u06db\u06e7\u06da\u06ec\u06d7\u06db\u06d7\u06e1\u06e8\u06d8";
                    continue;
                case -1368976123:
                    // delete$default is the Kotlin default-argument form of a delete call: the 2
                    // is the bit mask of parameters that take their declared defaults and the
                    // trailing null is the marker argument that convention adds. compose applies
                    // threadScheduler, and nothing runs until the result is subscribed;
                    // readTimeRecordDao and bookId must already be set.
                    disposable = CsvFileWriter.delete$default(readTimeRecordDao, bookId, 0L, 2, null).compose(CsvFileWriter::threadScheduler);
                    str = "\u06dc\u06d6\u06e1\u06ec\u06eb\u06da\u06e8\u06d7\u06e0\u06eb\u06eb\u06e7\u06ec\u06e6\u06d7\u06ec\u06e0\u06e6\u06d8\u06e2\u06e2\u06d9\u06e8\u06eb\u06e5\u06d8\u06e8\u06d7\u06e5\u06d6\u06e2\u06df\u06d8\u06e1\u06d9\u06d7\u06df\u06e0\u06d8\u06e1\u06e6\u06e1\u06dc\u06ec\u06ec\u06e2\u06da\u06e7";
                    continue;
                case -880822918:
                    str = "\u06da\u06e2\u06e8\u06d8\u06e5\u06e2\u06e7\u06d6\u06db\u06d7\u06e4\u06db\u06df\u06e7\u06e1\u06e6\u06e8\u06e1\u06dc\u06d8\u06e7\u06ec\u06da\u06db\u06d9\u06ec\u06e6\u06e4\u06d8\u06d8\u06d6\u06db\u06d8\u06e6\u06e7\u06db\u06d8\u06e6\u06dc\u06d8\u06d9\u06d9\u06e0\u06da\u06e5\u06da\u06d8\u06e6\u06e5\u06df\u06d8";
                    continue;
                case -813613134:
                    // subscribe returns a Disposable that is registered with the presenter rather
                    // than kept here; DeleteCompleteAction runs on completion and
                    // DeleteErrorConsumer on error, each holding the presenter. disposable must
                    // already be built.
                    readTimingPresenter.addDisposable(disposable.subscribe(new DeleteCompleteAction(readTimingPresenter), new DeleteErrorConsumer(readTimingPresenter)));
                    str = "\u06e0\u06e0\u06e5\u06d8\u06db\u06d9\u06eb\u06df\u06e5\u06e7\u06e6\u06db\u06e6\u06d8\u06d7\u06d7\u06d7\u06d7\u06e8\u06d6\u06d8\u06da\u06e4\u06e4\u06e8\u06ec\u06e0\u06e7\u06d7\u06e8\u06d8\u06d7";
                    continue;
                case -806822505:
                    str = "\u06e5\u06e6\u06e2\u06e8\u06e8\u06e7\u06e6\u06e5\u06e7\u06df\u06eb\u06e2\u06e6\u06d6\u06d9\u06d9\u06e7\u06e8\u06d8\u06d9\u06e5\u06dc\u06e1\u06eb\u06ec\u06d9\u06e7\u06d7\u06df\u06eb\u06d7\u06ec\u06e7\u06e2\u06df\u06df\u06e4";
                    continue;
                case -717055630:
                    // rTS must already hold the presenter's sync object, or this dereference
                    // throws NullPointerException.
                    readTimeRecordDao = rTS.readTimeRecordDao;
                    str = "\u06d8\u06eb\u06e7\u06d6\u06d7\u06d8\u06d8\u06d7\u06e6\u06e5\u06ec\u06e6\u06da\u06e5\u06e1\u06d8\u06eb\u06eb\u06e7\u06e0\u06eb\u06df\u06d6\u06e5\u06dc\u06d8\u06df\u06d9\u06d7\u06e4\u06dc\u06d9\u06e0\u06df\u06e5\u06e4\u06db\u06e6\u06d8";
                    continue;
                case -398387753:
                    // Needs readTimingPresenter from the getPresenter case; both this and the
                    // book-id lookup read from it.
                    rTS = readTimingPresenter.readTimingSync;
                    str = "\u06db\u06d6\u06e6\u06d8\u06d9\u06d8\u06e1\u06ec\u06e6\u06df\u06dc\u06eb\u06db\u06dc\u06e5\u06d8\u06dc\u06d9\u06e1\u06d8\u06eb\u06dc\u06e6\u06da\u06d7\u06e1\u06e4\u06d6\u06e1\u06eb\u06d6\u06d8\u06e4\u06e6\u06d6\u06e2\u06e5\u06e4\u06d7\u06df\u06e6";
                    continue;
                case 104573633:
                    // getPresenter is a static accessor on the fragment class; the cast throws
                    // ClassCastException if the presenter is not a ReadTimingPresenter.
                    readTimingPresenter = (com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter) ReadTimingFragment.getPresenter(fragment);
                    str = "\u06e5\u06d8\u06e2\u06d6\u06ec\u06db\u06ec\u06eb\u06df\u06e0\u06ec\u06e4\u06e6\u06e8\u06d6\u06e5\u06d6\u06d7\u06eb\u06e0\u06da\u06db\u06e5\u06e2\u06d7\u06e5\u06e7\u06da\u06e1\u06e7\u06e0\u06d6\u06d8\u06e6\u06e8\u06e4\u06d6\u06e5\u06ec\u06da\u06da\u06d6\u06d8\u06ec\u06e8\u06df\u06e8\u06d9\u06e5";
                    continue;
                case 386115132:
                    // The id comes from the book in the presenter's timingInfo, so timingInfo and
                    // its book must be non-null when the event arrives.
                    bookId = readTimingPresenter.timingInfo.book.getId();
                    str = "\u06e2\u06e2\u06e5\u06dc\u06db\u06e5\u06da\u06e1\u06d8\u06db\u06da\u06e6\u06d8\u06d8\u06df\u06e0\u06e8\u06d9\u06dc\u06e4\u06e0\u06e8\u06dc\u06e5\u06d8\u06e6\u06e0\u06d8\u06e5\u06e1\u06db\u06e4\u06e0\u06d9\u06e6\u06d9\u06d8\u06d8\u06d7\u06e2\u06e1\u06d8\u06d8\u06da\u06d8\u06d8\u06e8\u06eb\u06e0\u06df\u06e0\u06e6\u06d8";
                    continue;
                case 1300847934:
                    str = "\u06e5\u06dc\u06d9\u06e6\u06e4\u06e6\u06dc\u06e0\u06d7\u06e4\u06db\u06df\u06e6\u06d8\u06e7\u06dc\u06d8\u06d7\u06d6\u06d8\u06da\u06e1\u06ec\u06e5\u06d7\u06da\u06e7\u06e8\u06e0\u06e5\u06d8\u06e4\u06df\u06e8\u06dc\u06e0\u06ec\u06e1\u06e5\u06ec\u06e2\u06da\u06e1\u06e1\u06d6\u06e7\u06e5\u06df\u06d9\u06e6\u06eb\u06d6\u06db\u06e7\u06e5\u06d8";
                    continue;
                case 1457803128:
                    return;
                case 1826321911:
                    str = "\u06df\u06e0\u06e5\u06e6\u06e0\u06d6\u06d8\u06d6\u06d7\u06d6\u06d8\u06e0\u06dc\u06e5\u06eb\u06db\u06e0\u06e6\u06d7\u06da\u06d6\u06e0\u06e7\u06e5\u06dc\u06d8\u06e7\u06d8\u06e8\u06d8\u06d6\u06d7\u06da\u06e1\u06e1\u06e0\u06ec\u06e5\u06d8\u06d9\u06e5\u06d8\u06d9\u06d9\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
