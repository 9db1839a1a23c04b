/*
 * Adapts the static AppWidgetService.filterByClass to the RxJava Function interface. apply casts
 * its argument to a raw List and returns whatever filterByClass produces. filterByClass takes no
 * service, so the mapper holds no per-call state. One shared instance is enough, and it is created
 * during class initialization. The private constructor keeps callers on that instance. The static
 * initializer and apply both drive their steps through a loop keyed on the hash of a state string.
 */
package app.timing.save;

import com.lorrovik.solnoro.service.AppWidgetService;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * @description: 把列表交给 AppWidgetService.filterByClass 处理并返回其结果
 */
public final class WidgetListMapper implements Function {
    /**
     * Assigned in the static initializer below, so it is populated once the class has been
     * initialized, and shared by every caller.
     */
    public static WidgetListMapper instance;

    static {
        String s = "\u06d9\u06e0\u06ec\u06e1\u06e6\u06e1\u06e6\u06da\u06db\u06e8\u06e8\u06e6\u06d7\u06db\u06dc\u06d8\u06e1\u06e7\u06e5\u06e6\u06d9\u06d6\u06e8\u06db\u06e4\u06dc\u06e2\u06d6\u06d8\u06e2\u06e1\u06dc";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            // A matching break here leaves only the switch. The break after the switch then ends
            // the loop. continue skips that second break and re-evaluates the switch with the new
            // state string.
            switch (s.hashCode() ^ 0x397 ^ 0x210 ^ 0xa9 ^ 0x85006fa) {
                case 399486890:
                    // Runs during class initialization, so the instance exists before any caller
                    // reads the field.
                    instance = new WidgetListMapper();
                    s = "\u06e0\u06e4\u06db\u06da\u06e4\u06ec\u06d8\u06e2\u06e1\u06db\u06d7\u06eb\u06d8\u06da\u06e0O\u06db\u06e6\u06eb\u06d6\u06d7\u06e1\u06e6\u06db\u06ec\u06d7\u06db\u06e4\u06db\u06d8\u06d7\u06d9\u06e5\u06e1\u06eb\u06d9\u06d6\u06df\u06d7\u06e5\u06da\u06db\u06d9\u06e7\u06e5\u06d8\u06e2\u06df\u06e0\u06d7";
                    continue;
                case 1677681383:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Private, so instances come only from the static initializer.
     */
    private WidgetListMapper() {
    }

    @Override
    public Object apply(Object o) {
        String s = "\u06dc\u06d6\u06e2\u06d7\u06e0\u06dc\u06d8\u06eb\u06df\u06ec\u06e8\u06df\u06db\u06db\u06ec\u06e2\u06e2\u06d8\u06d8\u06dc\u06db\u06da\u06d9\u06d7\u06d8\u06d8\u06e1\u06e1\u06dc\u06d7\u06d9\u06d8\u06e6\u06da\u06d6\u06d8\u06d7\u06d6\u06d8\u06e0\u06e6\u06e0\u06e8\u06ec\u06d8\u06dc\u06e7\u06e5\u06d8\u06db\u06e6\u06e2";
        // 按状态字符串的哈希值依次执行各步骤
        while (true) {
            switch (s.hashCode() ^ 0x35a ^ 0x339 ^ 0x357 ^ 0x4affe47b) {
                case -1747094370:
                    s = "\u06d8\u06da\u06dc\u06d8\u06df\u06e4\u06e7\u06e2\u06d6\u06e7\u06e5\u06e2\u06db\u06db\u06e6\u06eb\u06e6\u06e5\u06e1\u06e5\u06e8\u06d6\u06e5\u06d8\u06e8\u06e5\u06e5\u06e0\u06da\u06da";
                    continue;
                case -1371637246:
                    // No service argument is passed, because filterByClass is static. A non-List
                    // input makes the cast throw ClassCastException, while null passes through.
                    return AppWidgetService.filterByClass((List) o);
                case 1422029354:
                    s = "\u06df\u06e2\u06dc\u06df\u06d6\u06d6\u06d8\u06e0\u06e4\u06d7\u06e6\u06e1\u06dc\u06d6\u06e4\u06e8\u06d8\u06e6\u06da\u06db\u06e8\u06eb\u06d6\u06e8\u06e0\u06d6\u06e5\u06d6\u06d8\u06ec\u06ec\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

}
