/*
 * An RxJava Function that takes a list, passes it with the stored NotesOfTagThirdSupplier to
 * NotesOfTagPresenter.mergeTagNotes, and returns the same list. It uses the same hash-switched
 * state loop as the consumers: each case either fills a local, calls the merge, moves to another
 * state string, or returns. The locals list and thirdSupplier are shared across passes, so the
 * cases that assign them must run before the merge case reads them.
 */
package app.feature.note.presenter.rx.callback.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import java.util.List;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagThirdSupplier;

public final class BackupRunnable implements io.reactivex.functions.Function {
    /**
     * Supplier handed to mergeTagNotes as its first argument; it is final and set only in the
     * constructor.
     */
    public final NotesOfTagThirdSupplier activity2;

    public BackupRunnable(NotesOfTagThirdSupplier get) {
        this.activity2 = get;
    }

    @Override
    public final Object apply(Object tagItem2) {
        String override_input = "\u06e1\u06db\u06eb\u06e7\u06e6\u06e4\u06da\u06e4\u06e2\u06ec\u06df\u06e8\u06db\u06e5\u06e0\u06da\u06e6\u06d8\u06e1\u06db\u06e8\u06d8\u06da\u06d7\u06db\u06d9\u06ec\u06e6\u06d8\u06e0\u06dc\u06e8\u06d8\u06e4\u06ec\u06d8\u06d8\u06eb\u06d6\u06e5\u06db\u06dc\u06e5\u06d8\u06d7\u06e5\u06e1\u06d8\u06e2\u06e6\u06d8\u06e7\u06e2\u06d9\u06e2\u06e4\u06e4\u06da\u06dc\u06d6";
        // Both locals start as null and are filled by separate cases. A merge reached before they
        // are set would receive null.
        List list = null;
        NotesOfTagThirdSupplier thirdSupplier = null;
        while(true){
            // The XORed hash selects the case. The loop ends only through the return case, as no
            // case breaks out of while(true).
            switch (override_input.hashCode() ^ 930 ^ 540 ^ 740 ^ -166269488) {
                case -741398997:
                    override_input="\u06ec\u06d9\u06e5\u06d8\u06ec\u06d6\u06e6\u06d8\u06e0\u06e7\u06d7\u06e6\u06d9\u06dc\u06ec\u06e5\u06d8\u06d8\u06d7\u06dc\u06e6\u06da\u06dc\u06db\u06e7\u06da\u06d8\u06dc\u06d6\u06e1\u06dc\u06da\u06d8\u06d8\u06da\u06e8\u06d9\u06e1\u06e4\u06e1\u06d8";
                    break;
                case 1795712275:
                    // The returned object is the input reference itself, not a new list, so any
                    // change mergeTagNotes makes to it is what flows downstream.
                    return list;
                case 2107756737:
                    // Raw cast: a non-List input throws ClassCastException here, and element types
                    // are not checked.
                    list = (List) tagItem2;
                    override_input="\u06ec\u06d8\u06e1\u06d8\u06e0\u06dc\u06e7\u06d8\u06e6\u06d7\u06e5\u06ec\u06e6\u06d6\u06df\u06e2\u06d6\u06d8\u06e4\u06e1\u06dc\u06d8\u06e7\u06e6\u06e4\u06e4\u06dc\u06ec\u06d7\u06d9\u06e5\u06e7\u06d6\u06e1\u06d8\u06e6\u06e1\u06d9\u06e1\u06eb\u06db";
                    break;
                case 1791513027:
                    override_input="\u06d8\u06dc\u06e7\u06db\u06d8\u06d7\u06eb\u06d6\u06e6\u06d8\u06e6\u06d7\u06d8\u06e2\u06da\u06e1\u06d7\u06e7\u06da\u06e0\u06ec\u06df\u06d7\u06e5\u06df\u06e2\u06e6\u06db\u06e5\u06df\u06e0";
                    break;
                case -1663572515:
                    NotesOfTagPresenter.mergeTagNotes(thirdSupplier, list);
                    override_input="\u06e6\u06d8\u06e1\u06dc\u06e0\u06df\u06e5\u06e2\u06e1\u06da\u06d6\u06e5\u06da\u06e4\u06e8\u06eb\u06e7\u06d6\u06db\u06df\u06eb\u06d8\u06e2\u06e0\u06e4\u06da\u06e5\u06db\u06d6\u06db\u06d9\u06e8\u06e8\u06e5";
                    break;
                case -2017883563:
                    thirdSupplier = this.activity2;
                    override_input="\u06d6\u06e4\u06ec\u06dc\u06d7\u06d8\u06d9\u06e5\u06e8\u06d8\u06e8\u06df\u06e4\u06d8\u06da\u06e5\u06eb\u06e8\u06e6\u06d9\u06dc\u06e8\u06e2\u06e1\u06e2\u06e2\u06df\u06e5\u06d8\u06e4\u06d8\u06e8\u06d8\u06eb\u06d6\u06e6\u06d8\u06da\u06d8\u06d6\u06d8\u06e8\u06e4\u06d8\u06eb\u06e5\u06e7\u06d8\u06e4\u06e5\u06dc\u06d8\u06dc\u06e5\u06e2\u06e0\u06e6\u06e6\u06d8\u06e2\u06eb\u06e8";
                    break;
            }
        }
    }
}
