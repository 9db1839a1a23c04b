/*
 * Adapts an RxJava Consumer of errors to MainActivity$Lambdas.invoke$lambda_1, passing the
 * MainActivity captured at construction and the received Throwable. Unlike the request consumers,
 * it carries no request or event, only the activity. accept runs a loop keyed on a string whose
 * branches replace the string, make the call, or return.
 */
package app.main.version;

import com.lorrovik.solnoro.ui.main.MainActivity;
import com.lorrovik.solnoro.ui.main.MainActivity$Lambdas;

public final class MainActivityThrowableConsumer
implements io.reactivex.functions.Consumer {
    /**
     * The only state this consumer holds. It is passed as the first argument on every call.
     */
    public final MainActivity activity;

    public MainActivityThrowableConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object object) {
        String string = "\u06ec\u06db\u06d6\u06d8\u06dc\u06e7\u06d8\u06e6\u06e2\u06e2\u06df\u06d6\u06eb\u06eb\u06e0\u06d7\u06d6\u06ec\u06df\u06da\u06d6\u06d8\u06e7\u06e1\u06e8\u06dc\u06d8\u06db\u06d9\u06e0\u06e8\u06ec\u06e2\u06e1\u06e0\u06d9\u06d6\u06d8";
        // Flattened control flow: the hash of the current string picks the next step.
        while (true) {
            // XORing the string's hashCode with four constants gives the case value. A value that
            // matches no case reaches default, which loops again with the same string.
            switch (string.hashCode() ^ 0x191 ^ 0x124 ^ 0x33 ^ 0x41CF6B16) {
                case -173629015: {
                    string = "\u06da\u06e1\u06db\u06e6\u06e8\u06d8\u06d8\u06e0\u06d9\u06e5\u06dc\u06e0\u06d8\u06e7\u06e0\u06eb\u06e8\u06e7\u06da\u06d9\u06da\u06e1\u06e1\u06e2\u06dc\u06e5\u06db\u06e1\u06d8\u06d7\u06e5\u06ec\u06e2\u06e1\u06d8\u06e1\u06e5\u06e2";
                    continue;
                }
                case 425673713: {
                    string = "\u06dc\u06da\u06e8\u06d8\u06d9\u06dc\u06e1\u06d8\u06dc\u06e8\u06e2\u06e8\u06d7\u06e5\u06e1\u06e5\u06d8\u06da\u06d6\u06e0\u06d9\u06d7\u06e4\u06ec\u06d9\u06e7\u06e8\u06e2\u06e4\u06d8\u06e0\u06e1\u06d8\u06da\u06db\u06dc\u06d7\u06e5\u06eb\u06dc\u06d9\u06e8\u06d8\u06dc\u06eb\u06e2\u06e4\u06d7\u06d8\u06ec\u06e5\u06e7\u06d8\u06d7\u06d7\u06dc\u06d8\u06e8\u06e1\u06dc\u06d8";
                    continue;
                }
                case 1663050238: {
                    // This is the single return in the loop, so accept ends normally only here.
                    return;
                }
                case 1872542084: {
                    // The object is cast to Throwable at this point, so any other type throws
                    // ClassCastException before invoke$lambda_1 is called.
                    MainActivity$Lambdas.invoke$lambda_1(this.activity, (Throwable)object);
                    string = "\u06eb\u06e7\u06e5\u06d8\u06d9\u06d7\u06d6\u06d9\u06ec\u06e6\u06d6\u06e6\u06db\u06db\u06dc\u06e5\u06d8\u06e4\u06da\u06eb\u06e5\u06e8\u06e1\u06d8\u06da\u06dc\u06e0\u06da\u06e6\u06dc\u06d8\u06da\u06d7\u06df\u06e6\u06d7\u06d9\u06e7\u06d6\u06e6\u06db\u06e2\u06e2\u06e4\u06dc\u06d8\u06e5\u06d6\u06e5\u06d8\u06e7\u06d7\u06e4\u06e8\u06e5\u06eb\u06e6\u06ec";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
