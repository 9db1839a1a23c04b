/*
 * Adapts AppWidgetService.AppWidgetAlarmReceiver.scheduleWidgetUpdate to the RxJava Consumer
 * interface, so it can be passed where a chain expects a subscriber callback. accept casts each
 * emitted value to WidgetConfig and hands it, with the service stored at construction, to that
 * static method, returning nothing. Inside accept the state loop reaches the call in just one
 * case. The method exits only through the case that returns.
 */
package app.timing.save;

import com.lorrovik.common.model.vo.WidgetConfig;

import com.lorrovik.solnoro.service.AppWidgetService;

import io.reactivex.functions.Consumer;

/**
 * @description: 把小部件设置交给 AppWidgetService.AppWidgetAlarmReceiver.scheduleWidgetUpdate 处理
 */
public final class WidgetDataConsumer implements Consumer {
    /**
     * Final and set once in the constructor. It is handed to scheduleWidgetUpdate on every
     * accepted value.
     */
    public final AppWidgetService service;

    public WidgetDataConsumer(AppWidgetService service) {
        this.service = service;
    }

    @Override
    public void accept(Object o) {
        String s = "\u06d6\u06e7\u06e1\u06d8\u06d7\u06dc\u06e7\u06d8\u06e0\u06e7\u06da\u06e0\u06d8\u06d9\u06e4\u06e5\u06e6\u06dc\u06dc\u06d8\u06dc\u06d7\u06e8\u06d8\u06e7\u06da\u06e5\u06d8\u06e4\u06da\u06dc\u06e6\u06df\u06e5";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            // Each case label is a value of this expression. Cases either replace the state string
            // and loop, make the call and then replace it, or return. Default keeps the string as
            // it is.
            switch (s.hashCode() ^ 0x2b5 ^ 0x300 ^ 0x378 ^ 0x49c41967) {
                case -2005644684:
                    return;
                case 423677406:
                    // Anything other than a WidgetConfig makes this cast throw ClassCastException
                    // before scheduling happens. Null passes the cast.
                    AppWidgetService.AppWidgetAlarmReceiver.scheduleWidgetUpdate(service, (WidgetConfig) o);
                    s = "\u06e1\u06e8\u06da\u06e0\u06e5\u06e4\u06d9\u06e4\u06dc\u06d8\u06eb\u06df\u06d7\u06e6\u06eb\u06ec\u06d8\u06e1\u06d8\u06d8\u06e5\u06eb\u06da\u06e4\u06e0\u06ec\u06dc\u06db\u06eb\u06d6\u06d6\u06e1\u06d8\u06df\u06d9\u06df\u06d7\u06d6\u06e7\u06d8\u06e1\u06e8\u06e8\u06d8\u06e6\u06df\u06d8\u06d8";
                    continue;
                case 429936636:
                    s = "\u06e7\u06d7\u06d6\u06d9\u06db\u06e5\u06d8\u06df\u06d8\u06d7\u06e0\u06e6\u06e6\u06dc\u06e6\u06d6\u06d8\u06e8\u06e0\u06d9\u06e6\u06e5\u06db\u06d8\u06d9\u06e4\u06e6\u06e8\u06d6\u06e8\u06eb\u06dc\u06d8";
                    continue;
                case 676882044:
                    s = "\u06e2\u06e4\u06e1\u06d8\u06e6\u06e4\u06dc\u06d8\u06e4\u06d6\u06e8\u06db\u06eb\u06dc\u06d8\u06ec\u06e8\u06d8\u06d7\u06e5\u06dc\u06da\u06e5\u06d8\u06d7\u06e8\u06dc\u06e2\u06df\u06da\u06e1\u06d8\u06e8\u06d8\u06e7\u06e7\u06ec\u06e0\u06d9\u06d6";
                    continue;
                default:
                    continue;
            }
        }

    }

}
