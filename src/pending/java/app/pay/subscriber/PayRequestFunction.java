/*
 * Combines two values into a payment request through a stateless BiFunction. apply casts its first
 * argument to PlanDto and its second to MessageDto, then returns whatever
 * PayPresenter.createPayRequest builds from them.
 */
package app.pay.subscriber;

import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.common.model.dto.pay.PlanDto;
import com.lorrovik.solnoro.mvp.presenter.pay.PayPresenter;

public final class PayRequestFunction implements findBooksPurchasedBetween.rx.functions.BiFunction {
    /**
     * The class has no fields, so the single shared INSTANCE can serve any caller. The private
     * constructor means this is the only instance.
     */
    public static final PayRequestFunction INSTANCE = new PayRequestFunction();

    private PayRequestFunction() {
    }

    @Override
    public final Object apply(Object plan, Object message) {
        // State machine keyed on the string's hash: builds the pay request and returns it
        String str = "\u06d9\u06e7\u06eb\u06e2\u06e7\u06eb\u06e2\u06df\u06d6\u06e8\u06e0\u06d6\u06d8\u06e1\u06e7\u06e5\u06d8\u06ec\u06e8\u06e5\u06da\u06d7\u06e6\u06e6\u06e5\u06d9\u06e8\u06d8\u06e8\u06d9\u06d8\u06e1\u06df\u06d6\u06da\u06d9\u06e8\u06e7\u06d6\u06d7\u06db\u06e6\u06d8\u06e5\u06e0\u06e1\u06e4\u06df\u06eb";
        while (true) {
            // As in the sibling consumers, the masked hash picks a case. Three cases assign a new
            // string and loop, one returns a value, and default repeats the same string.
            switch (str.hashCode() ^ 0x249 ^ 0x3db ^ 0x12d ^ 0x9027d815) {
                case -1207617718:
                    str = "\u06df\u06ec\u06dc\u06e0\u06e7\u06df\u06d6\u06d6\u06dc\u06ec\u06e7\u06e6\u06d8\u06da\u06d9\u06e5\u06db\u06d6\u06d8\u06d7\u06e0\u06da\u06ec\u06e7\u06d7\u06e6\u06e6\u06e5\u06d8\u06eb\u06e4\u06e1\u06dc\u06e5\u06e4\u06e5\u06ec\u06e6\u06e4\u06db\u06e5\u06d8\u06e7\u06df\u06e2";
                    continue;
                case -342532690:
                    // Argument order matters: plan must be a PlanDto and message a MessageDto. A
                    // swapped or other non-null type throws ClassCastException, while null values
                    // pass through the casts.
                    return PayPresenter.createPayRequest((PlanDto) plan, (MessageDto) message);
                case 835385036:
                    str = "\u06e0\u06ec\u06e6\u06e6\u06d6\u06d6\u06e6\u06e5\u06da\u06e2\u06e6\u06e0\u06e8\u06e7\u06d8\u06d8\u06d8\u06da\u06ec\u06e8\u06e5\u06e6\u06dc\u06df\u06e0\u06e2\u06e0\u06d7\u06df\u06dc";
                    continue;
                case 1849442627:
                    str = "\u06db\u06df\u06ec\u06dc\u06e6\u06db\u06e6\u06db\u06eb\u06df\u06e0\u06d6\u06df\u06dc\u06dc\u06ec\u06d9\u06e7\u06d7\u06da\u06e5\u06d8\u06d8\u06eb\u06e4\u06db\u06e7\u06d8\u06d8\u06e2\u06e0\u06e6\u06d8\u06d6\u06dc\u06d6\u06d8\u06e4\u06eb\u06d8\u06e6\u06dc\u06d6\u06d8\u06d9\u06e8\u06e7\u06e0\u06dc\u06d8\u06db\u06da\u06db\u06e2\u06e6\u06dc\u06d8\u06e2\u06dc\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
