/*
 * Adapts BootBroadcastReceiver.toWidgetResult to an RxJava Function. It holds a WidgetConfigRepo
 * and passes it, with each Boolean value, to that method, returning whatever the method returns.
 * The steps are chosen by a switch on a hash of a state string, looping until the return case is
 * reached.
 */
package app.boot;

import io.reactivex.functions.Function;

import app.core.data.repository.WidgetConfigRepo;

import com.lorrovik.solnoro.receiver.BootBroadcastReceiver;

public final class BootStateMapper implements Function {
    /**
     * Supplied once by the constructor and reused on every apply call.
     */
    public final WidgetConfigRepo delegate;

    public BootStateMapper(WidgetConfigRepo delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object value) {
        // State machine keyed on the string's hash; only the return case does any work.
        String state = "\u06e4\u06d7\u06e8\u06d8\u06dc\u06da\u06e1\u06d8\u06d8\u06d8\u06db\u06e5\u06e2\u06e7\u06db\u06e1\u06e1\u06db\u06ec\u06e1\u06d8\u06ec\u06da\u06e0\u06e7\u06df\u06e7\u06da\u06ec\u06e1\u06d8\u06e6\u06d6\u06e5\u06e6\u06ec\u06eb\u06d6\u06d8\u06d8\u06e7\u06ec\u06dc\u06e6\u06e0\u06ec\u06d9\u06e6\u06df\u06db\u06d7\u06d7\u06e2\u06d6\u06d9\u06dc\u06e1\u06e1";
        while(true) {
            // The key is the state string's hashCode XORed with four constants; cases without a
            // return only swap in a new string.
            switch(state.hashCode() ^ 0x23c ^ 0x329 ^ 0x178 ^ 0x5ec923d) {
            case 258545055:
                state = "\u06d9\u06dc\u06dc\u06d8\u06e5\u06dc\u06eb\u06dc\u06e1\u06e8\u06dc\u06e6\u06db\u06da\u06d8\u06e1\u06d8\u06e4\u06e2\u06d9\u06db\u06eb\u06e0\u06e1\u06eb\u06e8\u06e7\u06ec\u06da\u06e8\u06e7\u06e8\u06d8\u06da\u06e8\u06e7\u06d8\u06dc\u06e5\u06e0\u06dc\u06d8\u06d9\u06e4\u06e7\u06dc\u06ec\u06e2\u06dc\u06e8\u06ec\u06d6\u06d6\u06d6\u06d9\u06d8\u06e7\u06d8";
                continue;
            case -1173636435:
                // The input is cast to Boolean, so a non-Boolean value throws ClassCastException;
                // this return is the loop's only exit.
                return BootBroadcastReceiver.toWidgetResult(
                        delegate,
                        ((Boolean) value));
            case -201479217:
                state = "\u06da\u06d6\u06d6\u06da\u06e0\u06e5\u06d7\u06d9\u06d9\u06d8\u06e0\u06ec\u06e5\u06e4\u06e4\u06ec\u06e4\u06e5\u06db\u06e6\u06e8\u06db\u06e6\u06da\u06e4\u06e0\u06e2\u06d6\u06d7\u06d6\u06d6\u06ec\u06e1\u06d6\u06e1\u06d8\u06df\u06e2\u06eb\u06d9\u06e6\u06e7";
                continue;
            }
        }
    }
}
