/*
 * Adapts AppWidgetService.getWidgetUpdater to the RxJava Function interface. apply casts its raw
 * Object argument to Boolean and passes it, with the service captured at construction, to that
 * static method. It returns whatever that method returns. The only state is the final service
 * reference, so one instance can serve many emissions.
 */
package app.timing.save;

import com.lorrovik.solnoro.service.AppWidgetService;

import io.reactivex.functions.Function;

/**
 * @description: 把布尔值交给 AppWidgetService.getWidgetUpdater 处理并返回其结果
 */
public final class WidgetBooleanMapper implements Function {
    /**
     * Passed as the first argument of the static call, so each mapper works against the service it
     * was built with.
     */
    public final AppWidgetService service;

    public WidgetBooleanMapper(AppWidgetService service) {
        this.service = service;
    }


    @Override
    public Object apply(Object o) {
        String s = "\u06eb\u06d6\u06d9\u06d7\u06e6\u06da\u06d9\u06e8\u06e0\u06df\u06e7\u06e1\u06e2\u06da\u06d6\u06d8\u06e6\u06d7\u06dc\u06d8\u06eb\u06e6\u06e1\u06d8\u06d7\u06d6\u06eb\u06dc\u06e1\u06e8\u06e5\u06e2\u06e7\u06eb\u06d6\u06e7\u06e7\u06da\u06ec\u06e1\u06dc\u06ec\u06e5\u06e6\u06e4";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            // The XOR constants are fixed, so a given state string always selects the same case.
            // Any value that matches no label falls to default, which loops again with the string
            // unchanged.
            switch (s.hashCode() ^ 0x17c ^ 0x75 ^ 0x259 ^ 0x76862b95) {
                case -369419548:
                    // A non-Boolean argument fails this cast with ClassCastException. A null
                    // argument passes the cast unchanged.
                    return AppWidgetService.getWidgetUpdater(service, (Boolean) o);
                case -77442431:
                    s = "\u06eb\u06da\u06e5\u06d8\u06e2\u06d9\u06da\u06e7\u06e2\u06d6\u06d8\u06e7\u06e4\u06ec\u06d9\u06d7\u06d7\u06e2\u06ec\u06e0\u06e0\u06d9\u06e4\u06d7\u06e2\u06e6\u06ec\u06db\u06df\u06d9\u06e1\u06db\u06da\u06d6\u06d9\u06da\u06dc\u06da\u06df\u06d9\u06df\u06dc\u06d9\u06e5\u06e7\u06e5\u06d6\u06d6\u06e8\u06e7\u06d8\u06db\u06e7\u06e6\u06d8\u06e0\u06dc\u06e7";
                    continue;
                case 1299112980:
                    s = "\u06e0\u06da\u06d7\u06d7\u06e4\u06d6\u06d8\u06ec\u06e7\u06ec\u06e2\u06df\u06ec\u06df\u06d6\u06e7\u06d8\u06d9\u06d7\u06e6\u06e6\u06d6\u06d8\u06e7\u06eb\u06ec\u06e2\u06ec\u06e5\u06da\u06dc\u06e4\u06d8\u06e7\u06db\u06e0\u06e5\u06d8\u06e8\u06d9\u06da\u06db\u06d9\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

}
