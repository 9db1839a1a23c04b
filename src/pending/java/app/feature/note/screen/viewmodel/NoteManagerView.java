/*
 * ViewModel holding a note manager screen's transaction lock, load state and text content. The
 * lock and content start at fixed defaults, and loadState starts as WAITING. The fields are public
 * and can be written directly, while setLoadState gives a checked path for the load state.
 * setLoadState walks string-keyed branches: one runs the null check, another does the assignment,
 * and a third is its only return.
 */
package app.feature.note.screen.viewmodel;

import app.feature.common.data.model.sync.TransactionLock;
import app.model.operation.LoadState;

import runtime.support.core.NullChecks;

import androidx.lifecycle.ViewModel;

public final class NoteManagerView extends ViewModel {

    /**
     * Starts from fixed constructor arguments, with one lock for each ViewModel instance.
     */
    public TransactionLock transactionLock = new TransactionLock(null, 0, false, 7);

    /**
     * WAITING until setLoadState or a direct write changes it.
     */
    public LoadState loadState = LoadState.WAITING;

    /**
     * An empty string rather than null, so readers can use it without a null test.
     */
    public String content = "";

    public final void setLoadState(LoadState loadState) {
        // Flattened control flow: the hash of the current step string selects the next branch.
        String step = "\u06db\u06e1\u06e7\u06d8\u06e8\u06d6\u06d6\u06d8\u06e7\u06e7\u06e1\u06d8\u06d6\u06d7\u06e1\u06df\u06eb\u06d6\u06d8\u06e6\u06db\u06e4\u06e6\u06e7\u06df\u06d8\u06e6\u06d8\u06d8\u06d9\u06e1\u06d6\u06e1\u06d9\u06d9\u06e4\u06df\u06e0\u06d7\u06d9\u06ec\u06e4\u06d6\u06e8\u06da\u06d7\u06e6\u06d8\u06eb\u06eb\u06e5\u06ec\u06e7\u06e6\u06d6\u06d6\u06e0";
        while (true) {
            switch (step.hashCode() ^ 0x3C2 ^ 8 ^ 0x2FD ^ 0x6E40AC5C) {
                case -1422681419:
                    // The name passed here is the one the check reports for this parameter.
                    NullChecks.checkParameterNotNull(loadState, "<set-?>");
                    step = "\u06df\u06db\u06e1\u06d8\u06da\u06e2\u06e8\u06d8\u06db\u06ec\u06e6\u06d8\u06db\u06e8\u06da\u06eb\u06d6\u06d6\u06d9\u06db\u06d7\u06eb\u06d8\u06e4\u06db\u06e6\u06d8\u06df\u06e1\u06e8\u06d7\u06eb\u06e8\u06e7\u06dc\u06d8\u06d8\u06e5\u06d8\u06e4\u06d6\u06ec\u06e2\u06d8\u06e2\u06e1\u06d8\u06e1\u06d7\u06e0\u06e1\u06eb";
                    break;
                case -1195424389:
                    return;
                case -1179265103:
                    step = "\u06db\u06e7\u06d8\u06d8\u06e6\u06d9\u06ec\u06d7\u06e2\u06e6\u06d8\u06e0\u06df\u06e7\u06d6\u06da\u06d7\u06e0\u06d6\u06d8\u06d8\u06e2\u06ec\u06eb\u06e0\u06ec\u06d7\u06e0\u06e7\u06e0\u06db\u06e1\u06d6\u06e8\u06d7\u06e7\u06eb\u06dc\u06dc\u06e1\u06db\u06d7\u06e2\u06dc\u06d8\u06eb\u06db\u06ec\u06d7\u06d9\u06e5";
                    break;
                case 1481681932:
                    step = "\u06e8\u06e2\u06d8\u06e4\u06dc\u06e5\u06e2\u06e5\u06e8\u06ec\u06e2\u06d6\u06d8\u06eb\u06d7\u06e4\u06e2\u06d6\u06e1\u06d9\u06d6\u06d8\u06eb\u06eb\u06da\u06e2\u06e1\u06e5\u06e8\u06e2";
                    break;
                case 1863809949:
                    // Stores the argument as the new load state; the method has no other side
                    // effect.
                    this.loadState = loadState;
                    step = "\u06ec\u06db\u06da\u06e4\u06e7\u06dc\u06e5\u06db\u06e8\u06d6\u06d7\u06e6\u06e2\u06e7\u06dc\u06e5\u06eb\u06e0\u06e8\u06ec\u06e1\u06e1\u06ec\u06d9\u06dc\u06e4\u06d7\u06df\u06e1\u06e1\u06d8\u06e4\u06d8\u06e8\u06d8\u06da\u06da\u06d8\u06d8\u06e4\u06db\u06dc\u06d8\u06dc\u06da\u06d8";
                    break;
            }
        }
    }
}
