/*
 * Adapts an RxJava Consumer of errors to MainActivity.onRequestError, passing the PendingRequest
 * and MainActivity captured at construction along with the received object. It takes the same two
 * arguments, in the same order, as MainActivityActionConsumer, and forwards them to the static
 * method in that order. accept runs a loop keyed on a string. Each branch replaces the string,
 * makes the call, or returns.
 */
package app.main.version;

import com.lorrovik.solnoro.ui.main.MainActivity;

public final class MainActivityErrorConsumer
implements io.reactivex.functions.Consumer {
    /**
     * Passed as the first argument to onRequestError, with the activity second and the error
     * third.
     */
    public final app.common.common.PendingRequest request;
    public final MainActivity activity;

    public MainActivityErrorConsumer(app.common.common.PendingRequest request, MainActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06d7\u06e7\u06e6\u06d8\u06e2\u06e1\u06d9\u06eb\u06df\u06ec\u06e2\u06e7\u06e5\u06d8\u06d8\u06e1\u06dc\u06d8\u06dc\u06d9\u06dc\u06d6\u06e1\u06d8\u06e0\u06d7\u06e1\u06d8\u06e1\u06e8\u06e6\u06d8\u06e4\u06e2\u06ec\u06d7\u06e5\u06df\u06e6\u06da\u06e5\u06e0\u06e6\u06e6\u06d9\u06eb\u06e7\u06e5\u06d9\u06e1\u06e4";
        // Flattened control flow: the hash of the current string picks the next step.
        while (true) {
            // The four constants are XORed into the string's hashCode. Any result missing from the
            // case list reaches default, which repeats the loop with the same string.
            switch (string.hashCode() ^ 0xC5 ^ 0x209 ^ 0x257 ^ 0x322023DD) {
                case -1751783088: {
                    // This return is the loop's only normal exit. An exception thrown by the cast
                    // or by onRequestError leaves accept early instead.
                    return;
                }
                case -1562367866: {
                    // The received object is cast to Throwable here, so a non-Throwable value
                    // throws ClassCastException before onRequestError is reached.
                    MainActivity.onRequestError(request, activity, (Throwable)object);
                    string = "\u06e4\u06e2\u06da\u06db\u06da\u06ec\u06e8\u06db\u06eb\u06e7\u06e8\u06d6\u06d8\u06da\u06da\u06e1\u06d8\u06d9\u06e0\u06e8\u06d8\u06e6\u06d9\u06d7\u06d8\u06e0\u06ec\u06d9\u06e1\u06da\u06e2\u06e0\u06da\u06e1\u06d6\u06df\u06e6\u06e1\u06dc\u06d8\u06df\u06e5\u06d6\u06d8\u06ec\u06e7\u06e8\u06d8\u06e5\u06da\u06d8\u06dc\u06db\u06e1\u06e6\u06e5\u06d8\u06e7\u06e1\u06d8";
                    continue;
                }
                case -1557588082: {
                    string = "\u06d6\u06e5\u06e5\u06d9\u06ec\u06ec\u06e4\u06e5\u06d8\u06d8\u06e5\u06db\u06e6\u06d8\u06eb\u06d6\u06d6\u06eb\u06d8\u06e5\u06e6\u06d7\u06db\u06d9\u06dc\u06ec\u06e7\u06db\u06da\u06db\u06e7\u06d6\u06d8\u06d7\u06da\u06da\u06dc\u06e8\u06e1\u06d8\u06e8\u06d9\u06e0\u06e5\u06d8\u06eb\u06e5\u06e1\u06e2\u06e2\u06d9\u06e8";
                    continue;
                }
                case -619185580: {
                    string = "\u06da\u06e2\u06d6\u06db\u06dc\u06d6\u06eb\u06d7\u06d9\u06d6\u06eb\u06d6\u06d8\u06da\u06d9\u06db\u06e6\u06e4\u06da\u06e0\u06da\u06d8\u06eb\u06e8\u06d8\u06e5\u06e2\u06e2\u06da\u06d6\u06d8\u06d6\u06e0\u06da\u06e6\u06d6\u06e7\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
