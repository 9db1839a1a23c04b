/*
 * Adapts a BackupStepConsumer into whatever HeatChartAppWidget.convert returns, so it can serve as
 * an RxJava Function. The static block builds the single shared instance and publishes it through
 * INSTANCE. The private constructor means that static block is the only place an instance is made.
 * apply runs a loop keyed on a string hash, and the one case that returns hands the cast input
 * straight to HeatChartAppWidget.convert. No state is kept between calls, so the one instance can
 * be reused by every stream.
 */
package app.ui.appwidgets.setting.listeners;

import app.ui.model.backup.step.BackupStepConsumer;

import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget;

import io.reactivex.functions.Function;

/**
 * 转换器：交给热力图小组件进行转换
 */
public final class HeatChartConverter implements Function {

    /**
     * Set exactly once, at class load, by the static block below; callers should use this instead
     * of constructing.
     */
    public static final HeatChartConverter INSTANCE;

    static {
        HeatChartConverter instance = null;
        // control flow is driven by the hash of the state string
        String str = "\u06d6\u06e5\u06e1\u06eb\u06dc\u06d8\u06e0\u06df\u06e1\u06d7\u06e0\u06dc\u06d8\u06db\u06d9\u06ec\u06db\u06eb\u06d8\u06d8\u06df\u06df\u06d6\u06eb\u06e6\u06ec\u06e2\u06e2\u06e1\u06db\u06d7\u06da";
        loop:
        while (true) {
            // The selector is str.hashCode() XORed with four constants, and a case runs only when
            // that value equals its label; any other value falls to default, which leaves str
            // unchanged and repeats the loop.
            switch (str.hashCode() ^ 0x16 ^ 0x1f3 ^ 0x14c ^ 0xfe7b826) {
                case 37929963:
                    // After creating the instance this case replaces str, so the next pass
                    // computes a different selector instead of creating again.
                    instance = new HeatChartConverter();
                    str = "\u06db\u06e1\u06e5\u06d8\u06ec\u06da\u06e1\u06d8\u06df\u06df\u06d8\u06d8\u06db\u06e7\u06da\u06e6\u06ec\u06d9\u06e8\u06dc\u06d6\u06d8\u06d7\u06dc\u06dc\u06d8\u06e6\u06e7\u06ec\u06e7\u06d8\u06e5\u06d8\u06e5\u06ec\u06df\u06dc\u06dc\u06e2\u06e1\u06dc\u06e4\u06e0\u06dc\u06e5\u06d8\u06e4\u06e0\u06db\u06d6\u06df\u06d6\u06df\u06d6\u06d9\u06e6\u06dc\u06dc\u06d8\u06d9\u06e8";
                    break;
                case 2102531699:
                    // The labeled break leaves the while loop itself; a plain break here would
                    // only end the switch and keep looping.
                    break loop;
                default:
                    break;
            }
        }
        // Assigned after the loop because a static final field can be written only once; it ends
        // up null if the loop exits before the creating case runs.
        INSTANCE = instance;
    }

    private HeatChartConverter() {
    }

    @Override
    public final Object apply(Object t) {
        String str = "\u06dc\u06d9\u06dc\u06d8\u06e4\u06e2\u06d8\u06e6\u06e0\u06e0\u06dc\u06e0\u06e8\u06d8\u06e0\u06d7\u06e8\u06d8\u06e6\u06e7\u06d8\u06d8\u06eb\u06d7\u06d8\u06e2\u06d6\u06e0\u06d7\u06da\u06dc\u06d8\u06d7\u06e1\u06db\u06e0\u06e4\u06d8\u06d8\u06df\u06e7\u06df\u06e2\u06d8\u06d8\u06eb\u06e6\u06e6";
        while (true) {
            switch (str.hashCode() ^ 0x14 ^ 0x1e ^ 0x5d ^ 0x41eab44a) {
                case -2143781866:
                    str = "\u06d8\u06e2\u06d9\u06db\u06d9\u06ec\u06ec\u06d6\u06dc\u06df\u06e0\u06d7\u06e2\u06e8\u06d8\u06e1\u06ec\u06e8\u06e8\u06e0\u06e6\u06e5\u06ec\u06d8\u06d8\u06e5\u06dc\u06e5\u06d8\u06e2\u06eb\u06e8\u06e4\u06d7\u06db\u06e0\u06e6\u06d8\u06dc\u06e6\u06e8\u06d8\u06dc\u06df\u06d9\u06e2\u06d9\u06dc\u06da\u06ec\u06e5\u06e5\u06e1\u06e4\u06e7\u06e2";
                    break;
                case 445425663:
                    // The cast throws ClassCastException when t is not a BackupStepConsumer.
                    return HeatChartAppWidget.convert((BackupStepConsumer) t);
                case 1299528364:
                    str = "\u06e1\u06e1\u06e7\u06dc\u06e8\u06d6\u06d6\u06d6\u06e6\u06dc\u06e1\u06d7\u06e8\u06d8\u06e0\u06e2\u06d8\u06e6\u06dc\u06e7\u06e5\u06da\u06ec\u06e6\u06e0\u06e0\u06e4\u06e8\u06e7\u06e6\u06e1\u06d9\u06eb\u06da\u06eb\u06da";
                    break;
                default:
                    break;
            }
        }
    }
}
