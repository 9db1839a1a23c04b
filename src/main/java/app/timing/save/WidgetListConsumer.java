/*
 * Adapts AppWidgetService.stopServiceIfEmpty to the RxJava Consumer interface. accept casts each
 * emitted object to a raw List and passes it, with the service captured at construction, to that
 * static method. Nothing is returned or stored between calls. The only field is the final service
 * reference. Control runs through a loop keyed on the hash of a state string. One case makes the
 * call, and only the returning case ends accept.
 */
package app.timing.save;

import com.lorrovik.solnoro.service.AppWidgetService;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @description: 把列表交给 AppWidgetService.stopServiceIfEmpty 处理
 */
public final class WidgetListConsumer implements Consumer {
    /**
     * The service that stopServiceIfEmpty receives together with each list. It is set once in the
     * constructor and never reassigned.
     */
    public final AppWidgetService service;

    public WidgetListConsumer(AppWidgetService service) {
        this.service = service;
    }

    @Override
    public void accept(Object o) {
        String s = "\u06e5\u06d9\u06e2\u06e2\u06ec\u06e0\u06d8\u06e5\u06d6\u06d6\u06dc\u06d7\u06ec\u06e2\u06e5\u06d8\u06e2\u06e5\u06e6\u06e5\u06d9\u06eb\u06ec\u06eb\u06d7\u06d8\u06dc\u06e6\u06e5\u06dc\u06e2\u06ec\u06d8\u06d8\u06e6\u06d6\u06e7\u06d8\u06d6\u06d9\u06dc\u06e5\u06d9\u06eb\u06da\u06e6\u06d6\u06d8\u06e1\u06e0\u06e6\u06e7\u06d7\u06e5\u06d8\u06e5\u06db";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            // Each case label equals this expression for one specific state string. A value with
            // no matching label goes to default, which repeats the loop on an unchanged string.
            switch (s.hashCode() ^ 0x2f1 ^ 0x2a7 ^ 0x1ce ^ 0xbf5167e) {
                case -1726941094:
                    // This is the single way out of accept. Other cases only swap the state string
                    // or make the call.
                    return;
                case -376475696:
                    // The raw List cast does not check element types here. A non-List object
                    // throws ClassCastException, while null passes the cast.
                    AppWidgetService.stopServiceIfEmpty(service, (List) o);
                    s = "\u06e1\u06dc\u06d6\u06df\u06db\u06d7\u06e5\u06e0\u06d8\u06db\u06e1\u06d8\u06db\u06e7\u06dc\u06d8\u06db\u06d6\u06e0\u06ec\u06dc\u06e6\u06d8\u06d7\u06db\u06eb\u06e8\u06df\u06d9\u06e0\u06e7\u06e8";
                    continue;
                case -137514819:
                    s = "\u06d6\u06e8\u06dc\u06d8\u06df\u06d8\u06e8\u06df\u06e5\u06da\u06ec\u06e7\u06db\u06df\u06d6\u06d8\u06ec\u06e5\u06e1\u06d8\u06df\u06e1\u06e1\u06d8\u06db\u06e5\u06dc\u06e2\u06ec\u06e4\u06e2\u06e5\u06dc\u06d8\u06dc\u06d9\u06d6\u06d8\u06d9\u06dc\u06e4\u06e1\u06dc\u06e1\u06d8\u06da\u06d7\u06db\u06e4\u06e5\u06d8\u06ec\u06e7\u06d6\u06df\u06dc\u06d9\u06eb\u06eb\u06e8\u06d8";
                    continue;
                case 1777510684:
                    s = "\u06e1\u06ec\u06d8\u06d8\u06d9\u06d7\u06df\u06d6\u06df\u06db\u06d6\u06e7\u06e4\u06e7\u06da\u06d7\u06e1\u06e1\u06ec\u06dc\u06e2\u06d9\u06d8\u06d9\u06d7\u06e5\u06e4\u06dc\u06e2\u06df\u06df\u06e4\u06da\u06e5\u06d8\u06dc\u06e0\u06d6\u06d8\u06da\u06ec\u06d6\u06e1\u06e8\u06dc\u06d8\u06e6\u06da\u06dc\u06e7\u06e2\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

}
