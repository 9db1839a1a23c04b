/*
 * Stores a NoteBatchExportPresenter and a String and, on run, hands both to
 * ExportLambda.invoke$lambda_0. run finds that call through a loop whose state is a string: its
 * hashCode, XORed with fixed constants, picks a case that forwards the call, replaces the state,
 * or returns.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportLambdas$ExportLambda;

public final class ExportRunnable implements Runnable
{
    public final
    NoteBatchExportPresenter presenter;
    /**
     * Forwarded as the second argument. It is final, so it cannot change between construction and
     * run, and a null is passed along as is.
     */
    public final
    String value;

    public
    ExportRunnable(final
                   NoteBatchExportPresenter presenter, final
                   String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String lastStringValue = "\u06e7\u06e2\u06eb\u06d9\u06e6\u06e2\u06e6\u06e0\u06db\u06da\u06e4\u06e5\u06d8\u06e7\u06da\u06d7\u06eb\u06e2\u06e2\u06e4\u06e7\u06e5\u06d8\u06d8\u06e6\u06e2\u06e0\u06e1\u06e7\u06d8\u06dc\u06e7\u06e8";
        while (true) {
            switch ((lastStringValue.hashCode() ^ 0x1D9) ^ 0x201 ^ 0x24E ^ 0x11A45C55) {
                case 1417089843: {
                    NoteBatchExportPresenter$ExportLambdas$ExportLambda.invoke$lambda_0(this.presenter, this.value);
                    lastStringValue = "\u06e4\u06e4\u06e5\u06d6\u06e6\u06e0\u06e4\u06d9\u06ec\u06e6\u06e1\u06e5\u06d8\u06d8\u06db\u06ec\u06da\u06dc\u06e1\u06d8\u06d7\u06e5\u06e1\u06e6\u06e5\u06d7\u06eb\u06d8\u06e4\u06db\u06eb\u06e2\u06eb\u06d8\u06d6\u06d8\u06df\u06ec\u06e8";
                    continue;
                }
                case -325441273: {
                    // The only normal exit from run. No value is produced, so callers see the
                    // effect only through the forwarded call.
                    return;
                }
                case 707154670: {
                    // Sets the state and continues without doing any other work, so its only
                    // effect is to choose which case runs next.
                    lastStringValue = "\u06db\u06db\u06d6\u06d8\u06e6\u06e5\u06e1\u06d8\u06e4\u06e0\u06e1\u06e4\u06e2\u06d6\u06d8\u06d9\u06ec\u06e7\u06df\u06d9\u06da\u06e8\u06e8\u06db\u06df\u06e7\u06e2\u06e1\u06e8\u06df\u06df\u06da\u06e8\u06dc\u06dc\u06d8\u06d8\u06db\u06df\u06d6\u06da\u06db\u06d7\u06e7\u06e5\u06e1\u06d8\u06d9\u06e7\u06dc\u06e6\u06e7\u06eb\u06e1\u06e7\u06e6\u06e6\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
