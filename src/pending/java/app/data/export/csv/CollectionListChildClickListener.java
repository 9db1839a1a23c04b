/*
 * Captures a NoteBatchExportPresenter and a String and forwards them to
 * CollectionExportLambda.invoke$lambda_0 when run is called. Nothing is computed from the fields.
 * run only steps a state loop keyed by the hashCode of a string, in which one case makes the call,
 * one swaps the state string, and one returns.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportLambdas$CollectionExportLambda;

/**
 * Implements Runnable so the deferred call can be passed wherever a Runnable is accepted;
 * construction alone triggers nothing.
 */
public final class CollectionListChildClickListener implements
        Runnable
{
    public final
    NoteBatchExportPresenter presenter;
    public final
    String value;

    public
    CollectionListChildClickListener(final
                                     NoteBatchExportPresenter presenter, final
                                     String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String lastStringValue = "\u06e5\u06dc\u06e5\u06d9\u06ec\u06e0\u06e1\u06d6\u06e5\u06d8\u06e5\u06eb\u06dc\u06d8\u06e5\u06eb\u06db\u06e2\u06d9\u06d8\u06d8\u06df\u06db\u06e8\u06d8\u06e2\u06da\u06e2\u06df\u06e5\u06d8\u06d9\u06dc\u06e8\u06d8\u06e7\u06e1\u06d8\u06dc\u06dc\u06dc\u06d8";
        while (true) {
            // Each iteration recomputes hashCode on the current state string, XORs it with four
            // constants, and jumps to the matching label. Reassigning the string and then
            // continuing is how one case passes control to the next.
            switch ((lastStringValue.hashCode() ^ 0x110) ^ 0x25 ^ 0x8D ^ 0x6348E1A3) {
                case 100299825: {
                    NoteBatchExportPresenter$ExportLambdas$CollectionExportLambda.invoke$lambda_0(this.presenter, this.value);
                    lastStringValue = "\u06da\u06e4\u06d6\u06e6\u06d8\u06e7\u06e6\u06dc\u06d8\u06e1\u06e6\u06e8\u06d8\u06eb\u06e0\u06e4\u06d9\u06d6\u06df\u06e2\u06d7\u06e6\u06d9\u06dc\u06d9\u06dc\u06d8\u06e2\u06ec\u06df\u06d7\u06e1\u06df\u06db\u06d9\u06ec\u06d8\u06ec\u06df\u06dc\u06ec\u06df\u06dc\u06d8";
                    continue;
                }
                case -1093615957: {
                    lastStringValue = "\u06e7\u06d9\u06ec\u06da\u06dc\u06dc\u06e2\u06e6\u06e6\u06d8\u06d7\u06d7\u06d7\u06d7\u06e4\u06e7\u06e0\u06e6\u06e4\u06e5\u06e4\u06e8\u06e1\u06e8\u06d8\u06d6\u06da\u06e2\u06e8\u06e6\u06e0\u06ec\u06da\u06db\u06e5\u06e4\u06e1\u06d8\u06e8\u06e0\u06e5\u06d8\u06d9\u06ec\u06df\u06e2\u06d7\u06d9\u06dc\u06e1\u06e8\u06d8";
                    continue;
                }
                case -401815081: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
