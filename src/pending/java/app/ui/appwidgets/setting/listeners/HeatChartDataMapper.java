/*
 * Wraps HeatChartAppWidget.mapEventToData as an RxJava Function. Each item is cast to
 * HeatChartModels.MultiWidgetUpdateEvent and passed to that static method together with the
 * BackupStepConsumer given at construction. Whatever the method returns becomes the output of
 * apply.
 */
package app.ui.appwidgets.setting.listeners;

import app.ui.common.model.vo.BackupStepConsumer;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Function;

public final class HeatChartDataMapper implements Function {
    /**
     * Captured once in the constructor and passed unchanged into every apply call; the instance
     * holds no other state.
     */
    public final BackupStepConsumer backupStepConsumer;

    public HeatChartDataMapper(BackupStepConsumer backupStepConsumer) {
        this.backupStepConsumer = backupStepConsumer;
    }

    @Override
    public final Object apply(Object obj) {
        // The hash of the current state string picks the next step; the loop runs until a case returns.
        String str = "\u06e6\u06d9\u06eb\u06db\u06ec\u06d6\u06d8\u06e1\u06d8\u06e8\u06d8\u06dc\u06e1\u06e8\u06d8\u06db\u06e7\u06d7\u06eb\u06e7\u06ec\u06e7\u06d9\u06e2\u06e8\u06e8\u06e8\u06d8\u06d9\u06da\u06d6\u06db\u06db\u06d6\u06e4\u06d8\u06dc\u06d8\u06e1\u06d7\u06e5\u06d8\u06d9\u06e8\u06e8\u06d8\u06e1\u06e0\u06e7";
        while (true) {
            switch (str.hashCode() ^ 0xbc ^ 0x38d ^ 0x5c ^ 0xccd6eef8) {
                case -1916246149:
                    // The only exit from apply. An item that is not a MultiWidgetUpdateEvent
                    // raises ClassCastException, and unchecked exceptions from the mapper reach
                    // the caller because apply catches nothing.
                    return HeatChartAppWidget.mapEventToData(this.backupStepConsumer, (HeatChartModels.MultiWidgetUpdateEvent) obj);
                case -215123009:
                    // A case like this only replaces the state string and loops again, without
                    // touching obj or the field.
                    str = "\u06d8\u06e8\u06e1\u06d8\u06e2\u06e4\u06e7\u06e8\u06e5\u06e6\u06e4\u06df\u06e6\u06e5\u06e8\u06e6\u06d8\u06e1\u06da\u06d8\u06df\u06e2\u06e1\u06d8\u06e0\u06e1\u06e1\u06d8\u06e2\u06ec\u06db\u06e5\u06e8\u06e8\u06ec\u06e7\u06e0\u06eb\u06e8\u06e1\u06e8\u06ec\u06dc\u06d8\u06dc\u06df\u06dc\u06d8";
                    break;
                case 15537358:
                    str = "\u06d6\u06e2\u06df\u06ec\u06e6\u06e5\u06e4\u06e1\u06eb\u06eb\u06e0\u06e6\u06d8\u06e0\u06df\u06e6\u06eb\u06e4\u06e8\u06d8\u06ec\u06e5\u06e6\u06eb\u06d8\u06e5\u06e2\u06e5\u06d9\u06ec\u06da\u06da\u06db\u06e0\u06e6\u06da\u06da\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
