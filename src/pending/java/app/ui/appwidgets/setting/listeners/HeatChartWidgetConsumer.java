/*
 * Wraps HeatChartAppWidget.updateWidget as an RxJava Consumer that pushes render data to one app
 * widget. accept casts each item to HeatChartModels.WidgetRenderData and hands it to that static
 * method, together with the AppWidgetManager, widget id, Context and widget captured at
 * construction. All four fields are final, so each consumer stays bound to a single appWidgetId
 * for its whole life.
 */
package app.ui.appwidgets.setting.listeners;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Consumer;

public final class HeatChartWidgetConsumer implements Consumer {
    public final AppWidgetManager appWidgetManager;
    /**
     * Selects which placed widget the update targets; the platform's AppWidgetManager assigns one
     * id per widget instance.
     */
    public final int appWidgetId;
    /**
     * Held in a final field, so this Context stays reachable for as long as the consumer itself is
     * referenced.
     */
    public final Context context;
    public final HeatChartAppWidget widget;

    public HeatChartWidgetConsumer(AppWidgetManager appWidgetManager, int appWidgetId, Context context, HeatChartAppWidget widget) {
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.context = context;
        this.widget = widget;
    }

    @Override
    public final void accept(Object obj) {
        // The hash of the current state string picks the next step; the loop runs until a case returns.
        String str = "\u06df\u06dc\u06ec\u06e2\u06d8\u06e0\u06db\u06e7\u06df\u06d9\u06e4\u06d9\u06d8\u06df\u06d6\u06db\u06d7\u06dc\u06d9\u06dc\u06da\u06e0\u06e7\u06e6\u06d9\u06e7\u06d6\u06d8\u06e7\u06e7\u06d6\u06df\u06dc\u06e1\u06d8\u06e4\u06e6\u06e5";
        while (true) {
            switch (str.hashCode() ^ 0xe7 ^ 0x284 ^ 0x387 ^ 0x46182935) {
                case -1014275991:
                    // Only replaces the state string and loops again; the render data is not
                    // touched in this step.
                    str = "\u06e1\u06e0\u06dc\u06d8\u06e1\u06e0\u06df\u06dc\u06e5\u06d8\u06d8\u06d9\u06e1\u06d8\u06e2\u06d6\u06dc\u06d8\u06db\u06eb\u06df\u06e2\u06e7\u06e5\u06eb\u06e4\u06e8\u06d8\u06df\u06e8\u06ec\u06d6\u06e8\u06e6\u06d8\u06dc\u06ec\u06db\u06e5\u06e5\u06e0\u06e8\u06d7\u06e2\u06d9\u06e7\u06d6\u06e7\u06e7\u06e1\u06e8\u06df\u06e2";
                    break;
                case -580082213:
                    return;
                case 233386878:
                    str = "\u06d8\u06df\u06d6\u06e1\u06e6\u06d8\u06e7\u06e7\u06e6\u06d8\u06d6\u06d8\u06dc\u06da\u06d9\u06e4\u06e1\u06e4\u06e7\u06d9\u06d8\u06d8\u06e2\u06d6\u06dc\u06ec\u06e2\u06e1\u06d8\u06d9\u06e8\u06d7\u06e6\u06e8\u06e5\u06d8\u06d8\u06e6\u06d8\u06e7\u06db\u06e5\u06d8\u06e7\u06e6\u06e2";
                    break;
                case 1754817665:
                    // Items that are not WidgetRenderData fail the cast with ClassCastException
                    // before updateWidget runs.
                    HeatChartAppWidget.updateWidget(this.appWidgetManager, this.appWidgetId, this.context, this.widget, (HeatChartModels.WidgetRenderData) obj);
                    // The update does not end accept. The method returns only when a later pass
                    // reaches the empty return case.
                    str = "\u06e0\u06e5\u06e7\u06d8\u06d7\u06e1\u06d8\u06d8\u06e4\u06ec\u06e7\u06d6\u06e7\u06e6\u06e6\u06d7\u06ec\u06d6\u06d7\u06da\u06db\u06eb\u06d8\u06e1\u06d8\u06e1\u06da\u06db\u06d6\u06ec\u06dc\u06e2\u06e7\u06e2\u06d7\u06e0\u06d7\u06d9\u06e2\u06e7\u06eb\u06e6\u06e5\u06d8\u06d8\u06eb\u06d8\u06d8\u06da\u06e5";
                    break;
                default:
                    break;
            }
        }
    }
}
