/*
 * Adapts PayPresenter to the ActionConsumer callback. The constructor stores a presenter and a
 * device id. accept casts each payload to ActivatedDevicesDto and passes it, with both stored
 * values, to the static PayPresenter.handleActivatedDevices. The body runs a state loop: one case
 * makes that call, another returns, and the rest only change the state.
 */
package app.pay.subscriber;

import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto;
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

import core.common.functions.ActionConsumer;

public final class ActivatedDevicesConsumer implements ActionConsumer {
    public final PayPresenter presenter;
    /**
     * Set once by the constructor and forwarded unchanged on every accept call; a null here is
     * passed on as is.
     */
    public final String deviceId;

    public ActivatedDevicesConsumer(PayPresenter presenter, String deviceId) {
        this.presenter = presenter;
        this.deviceId = deviceId;
    }

    @Override
    public final void accept(Object messageData) {
        // Flattened control flow: each state string selects the next step through its hash
        String ciphertext = "\u06dc\u06d9\u06dc\u06df\u06df\u06d6\u06d8\u06e7\u06da\u06d8\u06d8\u06d8\u06e8\u06e6\u06e0\u06d9\u06df\u06df\u06d7\u06e8\u06ec\u06e5\u06d7\u06d8\u06e7\u06d9\u06e5\u06e7\u06d8\u06d9\u06e8\u06ec\u06df\u06d9\u06d9\u06db\u06e2\u06da\u06db\u06eb\u06e7\u06e0\u06d8\u06d8\u06d8\u06ec\u06e1\u06e5\u06da\u06e6";
        while (true) {
            // The three small XOR constants and the large one fold into a single mask on hashCode,
            // so editing any constant or state string changes which case each string reaches.
            switch (ciphertext.hashCode() ^ 0x3a8 ^ 0xb5 ^ 0x35a ^ 0xe44b691c) {
                case -538397224:
                    ciphertext = "\u06eb\u06d6\u06e5\u06d6\u06e5\u06e5\u06e0\u06dc\u06d6\u06eb\u06d8\u06e5\u06d8\u06e1\u06d9\u06e6\u06e7\u06e2\u06d6\u06d8\u06e7\u06e7\u06d9\u06e8\u06db\u06db\u06da\u06e0\u06e6\u06d8\u06da\u06dc\u06da";
                    break;
                case 207002459:
                    ciphertext = "\u06da\u06ec\u06d7\u06e6\u06e2\u06df\u06eb\u06db\u06d6\u06e5\u06e5\u06e6\u06d8\u06d8\u06e5\u06da\u06e1\u06eb\u06d8\u06d8\u06dc\u06d6\u06dc\u06d8\u06db\u06e2\u06d9\u06d7\u06e4\u06d6\u06e8\u06dc\u06e1";
                    break;
                case 291788703:
                    // A null payload passes the cast and reaches the presenter as null; any other
                    // type throws ClassCastException out of accept before the presenter is called.
                    PayPresenter.handleActivatedDevices(presenter, deviceId, (ActivatedDevicesDto) messageData);
                    ciphertext = "\u06e2\u06ec\u06e4\u06d6\u06d8\u06e6\u06d8\u06da\u06e6\u06eb\u06e1\u06e2\u06d6\u06d8\u06d9\u06d7\u06e5\u06d8\u06e2\u06e0\u06e8\u06d7\u06d9\u06d6\u06eb\u06dc\u06d7\u06e1\u06e0\u06e2\u06d6\u06d9\u06e1\u06e5\u06dc\u06d7\u06e8\u06db\u06e5";
                    break;
                // No default case exists, so this return is the loop's only normal exit.
                case 1538409311:
                    return;
            }
        }
    }

}
