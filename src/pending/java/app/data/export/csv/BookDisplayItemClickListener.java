/*
 * Holds a NoteBatchExportPresenter and two ints and, when run, passes all three in their stored
 * order to ItemExportLambda.invoke$lambda_0. The call does not happen at construction. run reaches
 * it through a loop keyed on a state string, where one case forwards, one replaces the state, and
 * one returns.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportLambdas$ItemExportLambda;

public final class BookDisplayItemClickListener implements
        Runnable
{
    public final
    NoteBatchExportPresenter presenter;
    /**
     * Stored without range checks; any int, including zero or a negative value, is forwarded as
     * given.
     */
    public final int first;
    public final int second;

    public
    BookDisplayItemClickListener(final
                                 NoteBatchExportPresenter presenter, final int first, final int second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String lastStringValue = "\u06d7\u06dc\u06e5\u06d8\u06eb\u06e1\u06e1\u06d8\u06e5\u06d8\u06d7\u06e5\u06e7\u06d6\u06d7\u06e5\u06df\u06e2\u06df\u06eb\u06df\u06e8\u06dc\u06d8\u06e8\u06d9\u06d9\u06ec\u06e8\u06e7\u06e0\u06e2\u06d7\u06e7\u06e6\u06db\u06e0\u06eb\u06e6\u06d8";
        while (true) {
            // String.hashCode is fixed by the Java language spec, so a given state string always
            // selects the same case on every JVM. The XOR constants here differ from those in the
            // sibling runnables, so labels cannot be copied between them.
            switch ((lastStringValue.hashCode() ^ 0x3A7) ^ 0x272 ^ 0x255 ^ 0xD23F03BC) {
                case -54839586: {
                    NoteBatchExportPresenter$ExportLambdas$ItemExportLambda.invoke$lambda_0(this.presenter, this.first, this.second);
                    lastStringValue = "\u06e4\u06e5\u06da\u06dc\u06e2\u06d6\u06d8\u06e5\u06dc\u06da\u06ec\u06e5\u06e7\u06e4\u06da\u06db\u06e5\u06e6\u06da\u06e7\u06e1\u06df\u06ec\u06da\u06ec\u06db\u06da\u06df\u06d7\u06e6\u06df\u06e7\u06d8\u06d8\u06db\u06e7\u06e2\u06e6\u06d6\u06d8\u06e7\u06d8\u06d8";
                    continue;
                }
                case 1670790635: {
                    return;
                }
                case -1572556702: {
                    lastStringValue = "\u06eb\u06ec\u06ec\u06e7\u06d8\u06e0\u06d6\u06e1\u06eb\u06e8\u06df\u06e1\u06db\u06dc\u06d8\u06dc\u06dc\u06e6\u06e0\u06d8\u06e1\u06d8\u06e0\u06e4\u06e7\u06e6\u06db\u06e8\u06d8\u06e2\u06df\u06db\u06e8\u06e8\u06d8\u06d8\u06d9\u06dc\u06e7\u06d8\u06ec\u06d9\u06e4\u06d7\u06d9\u06e5";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
