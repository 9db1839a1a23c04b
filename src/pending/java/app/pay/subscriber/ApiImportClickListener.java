/*
 * Wraps a PayPresenter as an ActionConsumer that receives plan data and forwards it, cast to
 * PlanResult, to the static PayPresenter.refreshPlans along with the stored presenter. The accept
 * method runs a loop that hashes a state string, masks it, and switches on the result. One branch
 * makes the presenter call, one returns, and the others replace the state and go round again.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import common.base.functions.ActionConsumer;
import data.PlanResult;

public final class ApiImportClickListener implements ActionConsumer {

    /**
     * Final reference fixed at construction; it is the first argument to refreshPlans, not the
     * object the method is invoked on.
     */
    public final PayPresenter presenter;

    public ApiImportClickListener(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String str = "\u06e2\u06eb\u06e5\u06d8\u06e8\u06d7\u06d8\u06d8\u06e7\u06e2\u06e1\u06d8\u06e0\u06df\u06e5\u06d8\u06e2\u06e0\u06e5\u06e7\u06d9\u06e6\u06df\u06e0\u06d8\u06d8\u06ec\u06ec\u06dc\u06e4\u06ec\u06d7\u06d6\u06df\u06e6\u06df\u06d7\u06d6\u06d8\u06d9\u06d9\u06e0\u06da\u06d6\u06eb\u06e1\u06ec\u06d6";
        while (true) {
            // XOR-ing the hash with the constant chain is one fixed transformation, so each state
            // string can land on at most one of the case labels.
            switch (str.hashCode() ^ 0x31d ^ 0x140 ^ 0x36c ^ 0x4c2981f1) {
                case -2006401493:
                    // The cast requires a PlanResult or null; any other type throws
                    // ClassCastException here, and the exception leaves accept without reaching
                    // the return branch.
                    PayPresenter.refreshPlans(presenter, (PlanResult) obj);
                    str = "\u06e8\u06e5\u06d9\u06e8\u06dc\u06e1\u06e2\u06d8\u06d7\u06e6\u06e7\u06dc\u06d8\u06df\u06d8\u06ec\u06eb\u06db\u06e8\u06d8\u06d7\u06ec\u06d9\u06e0\u06dc\u06df\u06e0\u06e0\u06d7\u06d9\u06e0\u06e8\u06d8\u06dc\u06df\u06e4\u06d8\u06d7\u06e6\u06e8\u06e2\u06e8\u06d8\u06d9\u06d9\u06e5";
                    continue;
                // This is the loop's only exit, and accept produces no value of its own.
                case -829436244:
                    return;
                case -355462706:
                    str = "\u06e6\u06e8\u06eb\u06eb\u06eb\u06da\u06dc\u06e1\u06e0\u06eb\u06df\u06ec\u06da\u06d6\u06e2\u06d9\u06d6\u06e6\u06d8\u06e0\u06e5\u06db\u06e2\u06da\u06e4\u06e5\u06e0\u06e5\u06d8\u06da\u06da\u06d8\u06d8";
                    continue;
                case 1319753205:
                    str = "\u06ec\u06ec\u06e5\u06d8\u06e1\u06db\u06d6\u06d8\u06e0\u06e1\u06d8\u06d9\u06da\u06d8\u06e1\u06eb\u06e7\u06e8\u06d6\u06d7\u06e0\u06e7\u06e8\u06eb\u06e8\u06e6\u06d8\u06db\u06db\u06d6\u06d8\u06e1\u06d9\u06e2\u06df\u06d8\u06e0\u06dc\u06e5\u06d8\u06e0\u06df\u06d7\u06e8\u06df\u06e2";
                    continue;
                // Unmatched hashes keep the current string and repeat the same switch.
                default:
                    continue;
            }
        }
    }
}
