/*
 * Defers a call to ObserverExportLambda.invoke$lambda_0 with a stored NoteBatchExportPresenter and
 * String until run is invoked. Both fields are final and set only by the constructor, so repeated
 * runs forward the same pair. run walks a hash-keyed state loop whose cases forward the call, swap
 * the state string, or return.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportLambdas$ObserverExportLambda;

public final class BookDisplayObserver implements
        Runnable
{
    public final
    NoteBatchExportPresenter presenter;
    public final
    String value;

    public
    BookDisplayObserver(final
                        NoteBatchExportPresenter presenter, final
                        String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String lastStringValue = "\u06dc\u06e1\u06dc\u06df\u06e7\u06d6\u06d8\u06e6\u06e0\u06e4\u06db\u06d9\u06dc\u06d8\u06e6\u06e7\u06d8\u06e6\u06e2\u06ec\u06e6\u06e8\u06d8\u06d8\u06e1\u06e0\u06e8\u06d6\u06e2\u06d6\u06e7\u06dc\u06d8\u06e1\u06e5\u06e2\u06e1\u06d7\u06da\u06e5\u06d9\u06d8\u06d9\u06e6\u06db";
        while (true) {
            // Case labels equal a state string's hashCode XOR the combined mask of the four
            // constants; a string whose result matches no label falls to default.
            switch ((lastStringValue.hashCode() ^ 0x36) ^ 0x35 ^ 363 ^ 0x713BD1C2) {
                case 1777043038:
                    lastStringValue = "\u06d8\u06da\u06e6\u06d7\u06e5\u06e5\u06d8\u06e5\u06e5\u06e1\u06d8\u06da\u06df\u06e6\u06d7\u06eb\u06d7\u06df\u06df\u06db\u06eb\u06eb\u06d9\u06e4\u06d6\u06da\u06d7\u06d9\u06dc\u06d8\u06df\u06dc\u06d6\u06d8\u06e4\u06e1\u06eb";
                    continue;
                case 953688893:
                    return;
                case -67769169: {
                    // The state is reassigned only after the forwarded call completes; if that
                    // call throws, the exception leaves run directly.
                    NoteBatchExportPresenter$ExportLambdas$ObserverExportLambda.invoke$lambda_0(this.presenter, this.value);
                    lastStringValue = "\u06db\u06ec\u06db\u06e6\u06df\u06df\u06d6\u06d6\u06dc\u06d8\u06dc\u06e5\u06d8\u06d9\u06df\u06ec\u06db\u06e7\u06d8\u06e5\u06d8\u06df\u06db\u06e8\u06da\u06eb\u06eb\u06df\u06d9\u06e0\u06d9\u06e2\u06e6\u06d8\u06eb\u06e2\u06d9\u06e0\u06e8\u06d7\u06d9\u06d8\u06e1\u06d8\u06e4\u06d9\u06e7\u06df\u06d9\u06e7\u06d8\u06ec\u06e4\u06eb\u06e5\u06e0";
                    continue;
                }
                // default leaves the state string unchanged, so the loop ends normally only
                // through the return case.
                default: {
                    continue;
                }
            }
        }
    }
}
