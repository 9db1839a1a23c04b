/*
 * Adapts an RxJava Consumer to MainActivity.onRequestResult, handing over the PendingRequest and
 * MainActivity captured at construction along with each emitted value. accept runs a loop keyed on
 * a string. Each branch either replaces that string, makes the call, or returns. The request and
 * activity stay fixed for the consumer's lifetime, so one instance serves a single request.
 */
package app.main.version;

import com.lorrovik.solnoro.ui.main.MainActivity;

public final class MainActivityActionConsumer
implements io.reactivex.functions.Consumer {
    /**
     * Passed as the first argument to onRequestResult, ahead of the activity.
     */
    public final app.common.common.PendingRequest request;
    public final MainActivity activity;

    public MainActivityActionConsumer(app.common.common.PendingRequest request, MainActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06eb\u06db\u06d6\u06d8\u06db\u06e2\u06eb\u06da\u06d6\u06e8\u06e6\u06dc\u06dc\u06d8\u06e7\u06dc\u06da\u06e1\u06e1\u06d8\u06d6\u06e0\u06e8\u06d8\u06e1\u06e4\u06e1\u06db\u06e7\u06db\u06e0\u06ec\u06e5\u06d8\u06eb\u06d9\u06d6\u06db\u06e7\u06e7";
        // Flattened control flow: the hash of the current string picks the next step.
        while (true) {
            // The selector XORs the string's hashCode with four constants. A value that matches no
            // case falls to default, which loops again without changing the string.
            switch (string.hashCode() ^ 0x17E ^ 0x22F ^ 0x21E ^ 0x5BD26408) {
                case -1156034979: {
                    // The cast to Integer happens here, so an emission of any other type throws
                    // ClassCastException before onRequestResult runs.
                    MainActivity.onRequestResult(request, activity, (Integer)object);
                    string = "\u06e7\u06e6\u06e2\u06d8\u06e8\u06dc\u06e8\u06db\u06df\u06dc\u06e6\u06e1\u06d8\u06ec\u06df\u06da\u06dc\u06df\u06e6\u06d8\u06ec\u06d8\u06e6\u06d8\u06d7\u06e8\u06e2\u06da\u06e6\u06d9\u06eb\u06e7\u06d8\u06d8\u06d6\u06e2\u06d8\u06e6\u06e0\u06d8\u06d8\u06e7\u06e8\u06eb\u06e2\u06da\u06df";
                    continue;
                }
                case -1056768165: {
                    string = "\u06eb\u06e7\u06d6\u06d8\u06dc\u06dc\u06ec\u06e5\u06e5\u06e5\u06db\u06e5\u06eb\u06d6\u06d7\u06dc\u06d7\u06df\u06eb\u06e4\u06d9\u06e1\u06d8\u06d8\u06e5\u06e6\u06d8\u06eb\u06dc\u06e5\u06d8\u06e8\u06d8\u06d8\u06e1\u06eb\u06e1\u06dc\u06e7\u06d8";
                    continue;
                }
                case -22918734: {
                    // No other branch leaves the loop, so accept finishes only here or by an
                    // exception from the call or the cast.
                    return;
                }
                case 15116250: {
                    string = "\u06e1\u06d6\u06dc\u06d8\u06e7\u06dc\u06d6\u06db\u06eb\u06e2\u06e6\u06d9\u06e1\u06e1\u06d8\u06ec\u06eb\u06eb\u06e7\u06e7\u06d8\u06ec\u06db\u06d6\u06e1\u06d8\u06d6\u06d7\u06e6\u06d8\u06e5\u06e6\u06e1\u06e5\u06db\u06da\u06e4\u06e6\u06e6\u06eb\u06e0\u06e1\u06d8\u06e2\u06d8\u06e5\u06db\u06e1\u06d7\u06e6\u06eb\u06dc\u06ec\u06e5\u06e2\u06dc\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
