package app.pay.subscriber;

import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import core.common.functions.ActionConsumer;
import core.common.model.BackupParams;

/**
 * Passes success results to the presenter. accept casts its payload to BackupParams and calls the
 * static PayPresenter.handlePaySuccess with the stored presenter, stepping through a loop keyed on
 * state strings until a return case is reached.
 */
public final class PaySuccessConsumer implements ActionConsumer {
    /**
     * Set once by the constructor; each success payload goes to this one presenter.
     */
    public final PayPresenter presenter;
    public PaySuccessConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object messageData) {
        // Flattened control flow: each state string selects the next step through its hash
        String ciphertext = "\u06df\u06e0\u06dc\u06db\u06dc\u06d6\u06e5\u06df\u06e8\u06e8\u06e1\u06e6\u06d7\u06e8\u06dc\u06ec\u06d8\u06ec\u06e8\u06e1\u06db\u06eb\u06ec\u06ec\u06e7\u06df\u06e1\u06e5\u06e0\u06dc\u06d7\u06df\u06d6\u06e0\u06e7\u06e0\u06e8\u06eb\u06dc\u06d8\u06ec\u06d7\u06db";
        while (true) {
            // 0x286 appears twice and cancels out (0x286 ^ 0x286 = 0), so the mask reduces to 0x2d
            // ^ 0xd69066c8. Removing only one of the pair would change every match.
            switch (ciphertext.hashCode() ^ 0x286 ^ 0x2d ^ 0x286 ^ 0xd69066c8) {
                case -607832526:
                    ciphertext = "\u06e2\u06e8\u06e5\u06d6\u06e7\u06e1\u06e1\u06dc\u06da\u06db\u06e8\u06d7\u06e8\u06d9\u06d6\u06d8\u06eb\u06d8\u06d8\u06d6\u06ec\u06d7\u06d7\u06d6\u06dc\u06d8\u06db\u06d6\u06d8\u06e8\u06eb\u06e6\u06d8\u06e4\u06e5\u06e7\u06d8\u06eb\u06d6\u06d6\u06e5\u06d8\u06eb\u06eb\u06ec\u06eb\u06e5\u06d9\u06e1\u06d8\u06e5\u06dc\u06db";
                    break;
                // With no default case, this return is the sole normal exit from the loop.
                case -97947476:
                    return;
                case 630765413:
                    ciphertext = "\u06dc\u06da\u06e0\u06e2\u06e1\u06e8\u06dc\u06d8\u06d6\u06e6\u06e5\u06df\u06d8\u06e7\u06d8\u06da\u06e2\u06d7\u06ec\u06e0\u06dc\u06e6\u06e7\u06d7\u06df\u06e5\u06da\u06da\u06eb\u06da\u06da\u06e5\u06e0\u06e6\u06eb\u06da\u06e7\u06e8\u06e7\u06d8\u06d9\u06e1\u06eb\u06e6\u06e8\u06e4\u06d8\u06ec\u06d8\u06d8";
                    break;
                case 794058526:
                    // Only a BackupParams or null gets past the cast; anything else throws
                    // ClassCastException out of accept before handlePaySuccess is called.
                    PayPresenter.handlePaySuccess(presenter, (BackupParams) messageData);
                    // The reassigned state sends the next iteration to another case instead of
                    // repeating this one.
                    ciphertext = "\u06e4\u06e7\u06d8\u06df\u06e5\u06e7\u06e8\u06d9\u06e6\u06e0\u06df\u06e6\u06eb\u06df\u06e6\u06e4\u06d6\u06e6\u06ec\u06da\u06e8\u06d8\u06d9\u06d8\u06e1\u06d9\u06e2\u06d8\u06d8\u06e4\u06eb\u06e7\u06e4\u06e2\u06d8\u06d8\u06d7\u06d7\u06da";
                    break;
            }
        }
    }

}
