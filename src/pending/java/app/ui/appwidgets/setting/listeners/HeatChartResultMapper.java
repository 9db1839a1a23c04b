/*
 * Wraps HeatChartAppWidget.mapEventToResult as an RxJava Function. apply casts each item to
 * HeatChartModels.MultiWidgetUpdateEvent and passes it to that static method together with the
 * BackupStepConsumer captured at construction. It takes the same input and field as
 * HeatChartDataMapper but calls mapEventToResult instead of mapEventToData.
 */
package app.ui.appwidgets.setting.listeners;

import app.ui.common.model.vo.BackupStepConsumer;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Function;

public final class HeatChartResultMapper implements Function {
    /**
     * Stored once and handed to every mapEventToResult call; no other state is kept between items.
     */
    public final BackupStepConsumer backupStepConsumer;

    public HeatChartResultMapper(BackupStepConsumer backupStepConsumer) {
        this.backupStepConsumer = backupStepConsumer;
    }

    @Override
    public final Object apply(Object obj) {
        // The hash of the current state string picks the next step; the loop runs until a case returns.
        String str = "\u06eb\u06da\u06e2\u06e0\u06df\u06e5\u06db\u06dc\u06d8\u06da\u06df\u06eb\u06d7\u06da\u06e1\u06ec\u06d8\u06e1\u06ec\u06e8\u06d8\u06d8\u06ec\u06e7\u06e2\u06d8\u06e7\u06ec\u06da\u06e7\u06d6\u06d8\u06ec\u06e7\u06e8\u06d8\u06e6\u06e0\u06eb\u06e5\u06e5\u06e0\u06db\u06e0";
        while (true) {
            switch (str.hashCode() ^ 0x1ad ^ 0x29b ^ 0x3ca ^ 0xa28d90dd) {
                case -895627176:
                    // Only moves to another state string; neither obj nor the field is read in
                    // this step.
                    str = "\u06e0\u06d9\u06dc\u06d8\u06eb\u06dc\u06d8\u06dc\u06d7\u06eb\u06d6\u06ec\u06e8\u06e6\u06db\u06d8\u06d8\u06e4\u06dc\u06e7\u06d8\u06ec\u06da\u06d7\u06d7\u06e2\u06d6\u06e8\u06e6\u06e5\u06d9\u06e0\u06e1\u06e2\u06d8\u06d8\u06e5\u06d6\u06db\u06e6\u06df\u06d6\u06e8\u06d7\u06eb\u06e5\u06d6\u06e1\u06d9\u06d7\u06dc\u06d8";
                    break;
                case 1736272509:
                    str = "\u06e0\u06da\u06df\u06ec\u06d9\u06e6\u06ec\u06ec\u06df\u06d9\u06d9\u06e0\u06e7\u06e0\u06e0\u06dc\u06ec\u06d6\u06d8\u06e2\u06eb\u06e6\u06e4\u06e8\u06d6\u06e0\u06ec\u06eb\u06d8\u06e7\u06d8\u06d7\u06df\u06e2\u06eb\u06db\u06e6\u06df\u06d6\u06e5\u06d8\u06e1\u06e2\u06e8\u06d8\u06ec\u06dc\u06d6\u06d8\u06e2\u06e0\u06e1\u06d8";
                    break;
                case 1999679840:
                    // The single exit from apply. A non-event item fails the cast with
                    // ClassCastException, and unchecked exceptions from the mapper propagate
                    // because apply declares and catches none.
                    return HeatChartAppWidget.mapEventToResult(this.backupStepConsumer, (HeatChartModels.MultiWidgetUpdateEvent) obj);
                default:
                    break;
            }
        }
    }
}
