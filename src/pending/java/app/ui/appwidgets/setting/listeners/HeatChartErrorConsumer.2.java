/*
 * Wraps HeatChartAppWidget.onLoadError as an RxJava Consumer. accept casts each item to Throwable
 * and hands it to that static handler together with the widget captured at construction. It gives
 * nothing back to its caller.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Consumer;

public final class HeatChartErrorConsumer implements Consumer {
    /**
     * The widget instance that errors are reported against; it is set once in the constructor and
     * read on each accept call.
     */
    public final HeatChartAppWidget widget;

    public HeatChartErrorConsumer(HeatChartAppWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void accept(Object obj) {
        // The hash of the current state string picks the next step; the loop runs until a case returns.
        String str = "\u06d9\u06d8\u06e7\u06e6\u06e0\u06d6\u06d8\u06d6\u06e4\u06d8\u06d8\u06df\u06d7\u06e8\u06e2\u06da\u06eb\u06d6\u06d8\u06eb\u06eb\u06dc\u06d8\u06d9\u06ec\u06e7\u06e0\u06e8\u06e6\u06d7\u06df\u06ec\u06e6\u06e8\u06eb\u06db\u06e0\u06df\u06e1\u06d8\u06e2\u06da\u06e6\u06d8\u06df\u06e8\u06e1\u06d8\u06e8\u06e5\u06e5\u06e6\u06eb\u06e8\u06eb\u06e7\u06eb";
        while (true) {
            switch (str.hashCode() ^ 0x2e0 ^ 0x33f ^ 0xb3 ^ 0x732f22bf) {
                case -1568451274:
                    // Steps like this one only move to another state string and leave the received
                    // error untouched.
                    str = "\u06e4\u06d6\u06d8\u06d8\u06e8\u06e6\u06e6\u06e8\u06d6\u06e2\u06e4\u06e7\u06e8\u06e4\u06d6\u06e6\u06d8\u06e5\u06e4\u06d7\u06d6\u06e7\u06e7\u06e2\u06d8\u06db\u06e1\u06d9\u06e8\u06d8\u06e7\u06e4\u06e0\u06e6\u06df\u06db\u06dc\u06d6\u06d9\u06d6\u06dc\u06e1\u06d8\u06d9\u06df\u06db\u06e1\u06e1\u06db\u06e1\u06d6\u06dc\u06e8\u06d7\u06e5\u06d8\u06e0\u06e8\u06e6\u06d8";
                    break;
                case -1169414185:
                    // The cast assumes this consumer only receives Throwables, so any other object
                    // raises ClassCastException before the handler runs.
                    HeatChartAppWidget.onLoadError(this.widget, (Throwable) obj);
                    // Calling the handler does not end the method. accept returns only when a
                    // later pass reaches the empty return case.
                    str = "\u06e7\u06e0\u06db\u06e0\u06dc\u06d8\u06e8\u06db\u06ec\u06e6\u06ec\u06e1\u06e4\u06da\u06e7\u06ec\u06e2\u06d7\u06d9\u06e4\u06e4\u06e8\u06da\u06e8\u06d8\u06df\u06eb\u06d7\u06df\u06db\u06ec\u06d9\u06e0\u06e4\u06e7\u06e4\u06e2\u06e0\u06e6\u06e1\u06e0\u06db\u06e7\u06db\u06dc\u06d7\u06e5\u06e5\u06df";
                    break;
                case 371639368:
                    str = "\u06ec\u06e6\u06d9\u06e0\u06d7\u06e0\u06e6\u06e1\u06d7\u06d8\u06e7\u06d6\u06e8\u06d6\u06e7\u06df\u06d6\u06e6\u06d8\u06d8\u06d9\u06e8\u06e8\u06e1\u06e7\u06eb\u06d6\u06db\u06da\u06e7\u06e1\u06d7\u06d7\u06e6\u06d8\u06e8\u06d8\u06e5\u06e4\u06d7\u06e8\u06d8\u06e2\u06d7\u06e8";
                    break;
                case 2059759973:
                    // Completing here ends accept with no value, so the caller learns nothing
                    // about how the error was handled.
                    return;
                default:
                    break;
            }
        }
    }
}
