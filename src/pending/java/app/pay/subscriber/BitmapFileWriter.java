/*
 * Lets a PayPresenter act as an ActionConsumer for backup parameters: the received object is cast
 * to BackupParams and handed to the static PayPresenter.runPresenterAction with the stored
 * presenter. accept drives a state loop in which the masked hashCode of a string chooses the
 * branch. Branches either move to a new state string, perform that call, or return, so the
 * presenter call is the method's only effect outside its local variable.
 */
package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import common.base.functions.ActionConsumer;
import common.base.model.BackupParams;

public final class BitmapFileWriter implements ActionConsumer {

    /**
     * Holds the presenter given to the constructor; the field is final and public, and accept
     * reads it only to pass it on.
     */
    public final PayPresenter presenter;

    public BitmapFileWriter(PayPresenter payPresenter) {
        this.presenter = payPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String str = "\u06e0\u06d8\u06dc\u06d8\u06e2\u06dc\u06e6\u06d8\u06ec\u06e5\u06d7\u06df\u06da\u06e4\u06e1\u06e6\u06d6\u06d8\u06d7\u06db\u06e6\u06d8\u06e8\u06dc\u06e5\u06d8\u06ec\u06ec\u06e5\u06d8\u06db\u06e2\u06e8\u06d7\u06dc\u06dc\u06e4\u06d9\u06da\u06e6\u06d7\u06e5\u06d8\u06dc\u06e4\u06dc\u06eb\u06e6\u06da\u06eb\u06d8\u06e1\u06d9\u06e6\u06d9\u06e8\u06e8\u06e4\u06db\u06e1\u06da";
        while (true) {
            // The constant terms combine into a single mask applied to every hash, so the state
            // string alone determines which label, if any, matches.
            switch (str.hashCode() ^ 0x28f ^ 0x27a ^ 0x28b ^ 0x195b2ffc) {
                case -740762396:
                    // A null argument survives the cast and reaches runPresenterAction as null; an
                    // object of another type throws ClassCastException at this line.
                    PayPresenter.runPresenterAction(presenter, (BackupParams) obj);
                    // The state is replaced after the call, and the loop carries on until a hash
                    // reaches the return case.
                    str = "\u06e7\u06df\u06e5\u06d8\u06d9\u06df\u06e0\u06ec\u06d6\u06d8\u06d7\u06df\u06db\u06eb\u06d7\u06e5\u06e5\u06df\u06e0\u06e5\u06d9\u06e6\u06e4\u06e5\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8\u06e0\u06e5\u06e7\u06d9\u06d9\u06e5\u06d8\u06da\u06da\u06d9";
                    continue;
                case 197754410:
                    return;
                case 1062127580:
                    str = "\u06e4\u06d9\u06e6\u06e1\u06e2\u06e0\u06e1\u06d6\u06d8\u06ec\u06dc\u06e8\u06d6\u06e5\u06e7\u06d8\u06df\u06d8\u06e8\u06da\u06dc\u06d7\u06e4\u06eb\u06dc\u06d8\u06d6\u06d7\u06d6\u06d7\u06df\u06e5\u06d8\u06df\u06e1\u06e7\u06d8\u06e6\u06e4\u06e8\u06eb\u06d7\u06d7\u06db\u06d7\u06e2\u06e1\u06e1\u06e5\u06d8\u06dc\u06da\u06e0\u06e5\u06e2\u06e1\u06d8\u06e4\u06df\u06d6";
                    continue;
                case 1123396550:
                    str = "\u06d7\u06e5\u06e5\u06d8\u06e1\u06dc\u06d6\u06df\u06d6\u06d7\u06d8\u06eb\u06d6\u06d8\u06e7\u06e2\u06d9\u06e2\u06e8\u06db\u06dc\u06dc\u06e1\u06d8\u06e1\u06e4\u06e8\u06df\u06e1\u06d8\u06d8\u06db\u06d9\u06da";
                    continue;
                // When no label matches, str is not changed and the same branch choice is made
                // again.
                default:
                    continue;
            }
        }
    }
}
