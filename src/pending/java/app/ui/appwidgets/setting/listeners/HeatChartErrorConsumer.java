/*
 * Forwards an error delivered by an RxJava stream to HeatChartAppWidget.showError, together with
 * the widget this consumer was built for. It holds only that widget reference. accept walks a loop
 * keyed on a string hash, where one case reports the error and another returns.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Consumer;

public final class HeatChartErrorConsumer implements Consumer {
    /**
     * Target widget for error display; fixed at construction and passed unchanged to each
     * showError call.
     */
    public final HeatChartAppWidget widget;

    public HeatChartErrorConsumer(HeatChartAppWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void accept(Object obj) {
        // control flow is driven by the hash of the state string
        String str = "\u06dc\u06eb\u06e5\u06d9\u06df\u06e1\u06d6\u06e6\u06e7\u06d8\u06db\u06eb\u06e8\u06dc\u06e5\u06dc\u06d8\u06db\u06d7\u06e2\u06e2\u06d6\u06d7\u06e5\u06d6\u06d6\u06d8\u06d6\u06df\u06eb\u06e0\u06d8\u06d6";
        while (true) {
            // Same hash-keyed selection as elsewhere: a matching label runs its case, and an
            // unmatched value goes to default and retries with the same string.
            switch (str.hashCode() ^ 0x27d ^ 0x60 ^ 0x39e ^ 0x4228b583) {
                case -2136984373:
                    // This is the only return in accept.
                    return;
                case -1610867933:
                    str = "\u06e0\u06e2\u06e1\u06d8\u06da\u06e6\u06db\u06eb\u06e6\u06d9\u06d6\u06ec\u06e1\u06d7\u06e4\u06d8\u06eb\u06df\u06dc\u06e4\u06e7\u06ec\u06dc\u06e4\u06d6\u06e6\u06d8\u06e4\u06e6\u06d9";
                    break;
                case -457545078:
                    // obj must be a Throwable or the cast fails; str is replaced right after, so
                    // the next pass selects another case rather than reporting the same error
                    // again.
                    HeatChartAppWidget.showError(this.widget, (Throwable) obj);
                    str = "\u06d7\u06e2\u06d6\u06db\u06e8\u06df\u06db\u06ec\u06e1\u06d8\u06e8\u06e6\u06e1\u06d8\u06ec\u06d7\u06e0\u06d6\u06d6\u06e8\u06d9\u06df\u06dc\u06d8\u06d8\u06da\u06e0\u06d6\u06e1\u06d6\u06d8\u06d8\u06e8\u06dc\u06d8\u06df\u06ec\u06e1\u06d7\u06e5\u06d8\u06d8\u06e7\u06e7\u06e0\u06e7\u06e4\u06da\u06d8\u06e2\u06e8\u06d8\u06e8\u06d9\u06d8\u06dc\u06d6\u06db\u06e5\u06db\u06d6";
                    break;
                case 596736768:
                    str = "\u06d6\u06e1\u06e4\u06df\u06d6\u06da\u06d6\u06db\u06dc\u06d8\u06e0\u06dc\u06db\u06e0\u06d9\u06dc\u06eb\u06e8\u06eb\u06ec\u06df\u06e1\u06da\u06df\u06e5\u06dc\u06e4\u06da\u06e6\u06d8\u06e5\u06e0\u06d7\u06e1\u06e7\u06e5\u06d8\u06e7\u06e0\u06e6\u06d8\u06dc\u06e7\u06e2";
                    break;
                default:
                    break;
            }
        }
    }
}
