/*
 * Adapts an RxJava Consumer of Boolean values to MainActivity$Lambdas.invoke$lambda_0. It pairs
 * each received value with a MainActivity and an EventDto.Event that were both fixed at
 * construction. accept runs a loop keyed on a string whose branches replace the string, make that
 * call, or return. One instance is tied to a single event, so a different event needs a new
 * consumer.
 */
package app.main.version;

import com.lorrovik.common.model.dto.EventDto;
import com.lorrovik.solnoro.ui.main.MainActivity;
import com.lorrovik.solnoro.ui.main.MainActivity$Lambdas;

public final class MainActivityEventConsumer
implements io.reactivex.functions.Consumer {
    /**
     * The first argument to invoke$lambda_0. It does not change after construction.
     */
    public final MainActivity activity;
    /**
     * The event sent with every received value. It is the second argument, ahead of the Boolean.
     */
    public final EventDto.Event event;

    public MainActivityEventConsumer(MainActivity mainActivity, EventDto.Event event) {
        this.activity = mainActivity;
        this.event = event;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06e5\u06d8\u06d8\u06d6\u06e5\u06e1\u06e7\u06e4\u06d9\u06d6\u06e7\u06e2\u06e0\u06dc\u06db\u06e6\u06ec\u06e4\u06e2\u06db\u06e2\u06db\u06e4\u06eb\u06db\u06e8\u06d8\u06d9\u06d7\u06d9\u06e0\u06eb\u06e6\u06e6\u06df\u06ec";
        // Flattened control flow: the hash of the current string picks the next step.
        while (true) {
            // The string's hashCode is XORed with four constants to choose a case. Values with no
            // case go to default, which loops with the string unchanged.
            switch (string.hashCode() ^ 0x2EF ^ 0x299 ^ 0x20A ^ 0x58235AC2) {
                case -1917834199: {
                    // The cast to Boolean is done here, so any other type throws
                    // ClassCastException before invoke$lambda_0 runs.
                    MainActivity$Lambdas.invoke$lambda_0(this.activity, this.event, (Boolean)object);
                    string = "\u06d7\u06e4\u06d6\u06d8\u06d6\u06e7\u06d8\u06d9\u06da\u06eb\u06df\u06e1\u06e5\u06d8\u06e5\u06df\u06e5\u06d8\u06e4\u06e8\u06e1\u06d8\u06e1\u06df\u06e2\u06df\u06ec\u06d9\u06ec\u06d8\u06da\u06e8\u06e8\u06eb\u06d9\u06e5\u06e6\u06e8\u06d8\u06e6\u06e4\u06df\u06d7\u06e7\u06dc\u06d8";
                    continue;
                }
                case 61024320: {
                    string = "\u06e8\u06e5\u06e6\u06e0\u06e0\u06d6\u06e5\u06dc\u06e1\u06d8\u06ec\u06da\u06d6\u06e8\u06e8\u06ec\u06e4\u06e2\u06e7\u06eb\u06e7\u06d9\u06d7\u06ec\u06ec\u06d8\u06eb\u06d7\u06e2\u06ec\u06d8\u06d8\u06e5\u06d6\u06e8\u06d8\u06e5\u06d6\u06d8\u06d8\u06e0\u06e5\u06d6\u06d8\u06d8\u06e7\u06e1\u06d8\u06da\u06e5\u06eb";
                    continue;
                }
                case 699202524: {
                    string = "\u06df\u06e8\u06d8\u06da\u06db\u06e6\u06ec\u06e7\u06d8\u06e0\u06db\u06df\u06e7\u06db\u06e8\u06d9\u06d9\u06e8\u06d8\u06d6\u06eb\u06e2\u06e2\u06d6\u06d8\u06e5\u06da\u06e6\u06e7\u06df\u06e7\u06da\u06e2\u06e1\u06e1\u06d8\u06e7\u06d8\u06e0\u06e5\u06e1\u06d8\u06d7\u06d8\u06dc\u06d7\u06ec\u06e1\u06d8\u06d8\u06df\u06eb";
                    continue;
                }
                case 1264819657: {
                    // accept can leave the loop normally only through this return. Otherwise it
                    // ends by an exception from the cast or the call.
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
