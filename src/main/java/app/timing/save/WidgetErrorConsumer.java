/*
 * Adapts AppWidgetService.logError to the RxJava Consumer interface, so it can be given where a
 * chain expects an error callback. accept casts the received object to Throwable and forwards it,
 * together with the stored service, to that static method. It keeps no state beyond the final
 * service reference. Control passes through a hash-keyed state loop that makes the logging call in
 * one case and leaves accept only through the returning case.
 */
package app.timing.save;

import com.lorrovik.solnoro.service.AppWidgetService;

import io.reactivex.functions.Consumer;

/**
 * @description: 把异常交给 AppWidgetService.logError 处理
 */
public final class WidgetErrorConsumer implements Consumer {
    /**
     * The service that logError receives alongside each error. It is fixed at construction.
     */
    public final AppWidgetService service;

    public WidgetErrorConsumer(AppWidgetService service) {
        this.service = service;
    }

    @Override
    public void accept(Object o) {
        String s = "\u06e7\u06da\u06e6\u06d8\u06d8\u06e2\u06e1\u06e4\u06e4\u06d8\u06d8\u06e5\u06d9\u06d7\u06da\u06e8\u06d6\u06d8\u06d6\u06da\u06e6\u06d8\u06e2\u06e4\u06ec\u06e5\u06e4\u06e1\u06e6\u06e1\u06d8\u06e7\u06e2\u06d8\u06d8\u06e6\u06d9\u06e6\u06da\u06e7\u06db\u06e4\u06eb\u06d6\u06d8\u06df\u06eb\u06e5\u06d8\u06e6\u06d7\u06d9\u06dc\u06e5\u06e5\u06d8\u06e1\u06e0\u06d6\u06d7\u06d6\u06e6\u06d8";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            // The switch value depends only on the current state string, because the XOR constants
            // never change. A value with no matching label falls to default and re-runs the loop
            // on the same string.
            switch (s.hashCode() ^ 0xf0 ^ 0x1bd ^ 0x38a ^ 0x8b90958c) {
                case -1850491845:
                    s = "\u06e1\u06e2\u06e6\u06e6\u06e5\u06e6\u06e6\u06dc\u06e4\u06d8\u06d9\u06e7\u06e2\u06d6\u06d8\u06e7\u06e6\u06eb\u06e0\u06df\u06e6\u06eb\u06e0\u06e4\u06d7\u06e0\u06e1\u06d8\u06eb\u06dc\u06d6\u06d8\u06df\u06e1\u06e8\u06d8\u06e6\u06e0\u06d6\u06d8\u06dc\u06da\u06e0\u06e6\u06e7\u06d8\u06e1\u06e1\u06eb\u06e6\u06e2";
                    continue;
                case -1046043386:
                    // This is the only exit from accept. Every other case either replaces the
                    // state string or loops again.
                    return;
                case 686546284:
                    s = "\u06df\u06e5\u06d8\u06e7\u06e1\u06d8\u06e2\u06dc\u06d7\u06e8\u06e2\u06ec\u06db\u06da\u06ec\u06eb\u06e5\u06e6\u06e4\u06db\u06d8\u06d6\u06e0\u06e2\u06e1\u06eb\u06e6\u06e4\u06dc\u06d6\u06d8";
                    continue;
                case 2142342292:
                    // A non-Throwable argument fails the cast with ClassCastException. After the
                    // call the state string is replaced so the loop can move on.
                    AppWidgetService.logError(service, (Throwable) o);
                    s = "\u06e6\u06e7\u06dc\u06e0\u06d8\u06dc\u06d8\u06d8\u06e4\u06d7\u06e4\u06dc\u06d6\u06d8\u06e6\u06db\u06e2\u06e4\u06d8\u06e8\u06ec\u06e6\u06e6\u06e1\u06ec\u06d6\u06ec\u06d6\u06dc\u06d8\u06d9\u06d9\u06d9\u06e8\u06d7\u06d6\u06e8\u06ec\u06e8\u06e1\u06da\u06d7\u06e6\u06e4\u06e6\u06d8\u06da\u06d7\u06eb\u06e0\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

}
