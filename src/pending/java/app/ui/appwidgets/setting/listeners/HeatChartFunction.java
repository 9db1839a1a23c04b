/*
 * Wraps HeatChartAppWidget.mapHeatChartData as an RxJava Function. apply casts each item to
 * HeatChartData and passes it to that static method together with the widget captured at
 * construction, then returns the result unchanged. Its apply declares throws Exception, so checked
 * exceptions from the mapping pass on to whoever calls apply.
 */
package app.ui.appwidgets.setting.listeners;

import app.ui.common.model.vo.HeatChartData;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Function;

public final class HeatChartFunction implements Function {
    /**
     * Read on every apply call and never reassigned, so one instance always maps data for the same
     * widget.
     */
    public final HeatChartAppWidget widget;

    public HeatChartFunction(HeatChartAppWidget widget) {
        this.widget = widget;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The hash of the current state string picks the next step; the loop runs until a case returns.
        String str = "\u06e6\u06e7\u06d8\u06d9\u06e8\u06df\u06e5\u06e6\u06d8\u06e0\u06e5\u06e8\u06d8\u06ec\u06eb\u06e6\u06d6\u06e2\u06e7\u06e8\u06ec\u06e5\u06e0\u06e6\u06e5\u06dc\u06ec\u06ec\u06d7\u06d6\u06d8\u06e0\u06eb\u06d9\u06e6\u06d8\u06e0\u06df\u06e2\u06e0\u06e1\u06d8\u06e0\u06dc\u06eb\u06e5\u06ec\u06da\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x2b1 ^ 0x70 ^ 0x2c6 ^ 0xf4e49226) {
                case -854676029:
                    // The only return. An item that is not a HeatChartData fails the cast with
                    // ClassCastException before the mapper is reached.
                    return HeatChartAppWidget.mapHeatChartData(this.widget, (HeatChartData) obj);
                case -825346221:
                    // Only reassigns the state string and loops again; obj is not read until the
                    // returning case.
                    str = "\u06e6\u06db\u06e1\u06d8\u06e2\u06e1\u06da\u06e1\u06ec\u06e5\u06df\u06d8\u06d8\u06d6\u06e0\u06e1\u06da\u06d7\u06e2\u06da\u06e7\u06eb\u06d7\u06d9\u06d6\u06d8\u06d8\u06d6\u06e7\u06d8\u06e7\u06db\u06d8\u06e4\u06df\u06d8\u06d8\u06e2\u06dc\u06d8\u06d8\u06da\u06e5\u06e0\u06e4\u06d6\u06e8\u06e7\u06e1\u06e1\u06d9\u06dc\u06d8";
                    break;
                case 74559064:
                    str = "\u06e4\u06da\u06e8\u06d8\u06e7\u06e4\u06e4\u06eb\u06df\u06e6\u06d8\u06d8\u06d8\u06d7\u06e1\u06e0\u06e0\u06d6\u06d6\u06e2\u06e7\u06db\u06e4\u06e8\u06d6\u06d7\u06e0\u06e2\u06dc\u06d8\u06eb\u06e8\u06d6\u06d8\u06d6\u06d9\u06dc\u06d8\u06df\u06d9\u06eb\u06e2\u06d7\u06d7\u06e0\u06db\u06e4\u06e4\u06e1\u06df\u06dc\u06e8\u06e5\u06d8\u06e0\u06dc\u06e6\u06d7\u06df\u06e5";
                    break;
                default:
                    break;
            }
        }
    }

}
