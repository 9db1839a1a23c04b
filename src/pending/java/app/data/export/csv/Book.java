/*
 * Wraps a NoteBatchExportPresenter and a String so that a later run call forwards both to
 * BookExportLambda.invoke$lambda_0. The pair is fixed at construction. run steps through a
 * string-keyed state loop in which one state makes the forwarding call, one swaps in another state
 * string, and one returns.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportLambdas$BookExportLambda;

public final class Book implements Runnable
{
    /**
     * Passed unchanged as the first argument of the forwarded call; it is final, so every run uses
     * the same presenter.
     */
    public final
    NoteBatchExportPresenter presenter;
    public final
    String value;

    public
    Book(final
         NoteBatchExportPresenter presenter, final
         String value) {
        // No null checks: whatever is passed in is stored and later forwarded as is.
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String lastStringValue = "\u06e8\u06dc\u06eb\u06df\u06da\u06e0\u06e6\u06dc\u06da\u06da\u06db\u06e6\u06e1\u06dc\u06d8\u06e6\u06e2\u06d8\u06d8\u06e6\u06d8\u06e4\u06e5\u06d9\u06dc\u06e4\u06db\u06e5\u06d7\u06d7\u06e4\u06e7\u06e0\u06dc\u06d8\u06e5\u06e8\u06d6\u06d8\u06da\u06ec\u06e2\u06ec\u06ec\u06e5\u06ec\u06db\u06e1\u06d8\u06da\u06df\u06d7\u06e1\u06e0\u06d8\u06d8\u06df\u06eb\u06dc";
        while (true) {
            // The XOR chain folds to one mask: 0x1BC ^ 0x35A ^ 0x85 = 0x263, and 0x263 ^
            // 0xF3ACAF34 = 0xF3ACAD57. Each case label is therefore a state string's hashCode XOR
            // that mask, so editing a string or a constant means recomputing the labels.
            switch ((lastStringValue.hashCode() ^ 0x1BC) ^ 0x35A ^ 0x85 ^ 0xF3ACAF34) {
                case 1991299108: {
                    return;
                }
                case 785152381: {
                    lastStringValue = "\u06e8\u06ec\u06e6\u06d8\u06d9\u06e4\u06e5\u06d8\u06db\u06e1\u06d8\u06df\u06e8\u06e5\u06e6\u06df\u06e1\u06eb\u06d6\u06da\u06d7\u06e1\u06e0\u06e4\u06df\u06da\u06e5\u06e7\u06e5\u06df\u06da\u06db\u06e0\u06e0\u06e7\u06d7\u06e7\u06e1\u06eb\u06dc\u06e6\u06d8\u06d8\u06e1\u06e6\u06d8\u06df\u06d8\u06d8\u06e1\u06da\u06e7\u06e4\u06db\u06d6\u06d8";
                    continue;
                }
                case 692522636: {
                    NoteBatchExportPresenter$ExportLambdas$BookExportLambda.invoke$lambda_0(this.presenter, this.value);
                    lastStringValue = "\u06df\u06e5\u06d6\u06d8\u06d7\u06d8\u06d6\u06e7\u06e6\u06db\u06e1\u06e8\u06e5\u06e2\u06d8\u06e5\u06d8\u06e4\u06e8\u06e6\u06d8\u06e2\u06eb\u06e5\u06d8\u06e4\u06da\u06e5\u06df\u06df\u06dc\u06d8\u06dc\u06dc\u06d8\u06d8\u06e0\u06d6\u06d6\u06e7\u06e8\u06ec\u06eb\u06e8\u06e4\u06d8\u06e4\u06e5\u06eb\u06e2\u06d6\u06e1\u06e0\u06ec\u06db\u06dc\u06e6\u06d8\u06e8\u06dc\u06e6";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
