/*
 * Forwards each emitted item to the static SplashActivity.handleImportClickListener without
 * capturing any activity, so a single shared instance is enough.
 */
package app.feature.note.ui;

import common.model.vo.ApiImportClickListener;
import com.lorrovik.solnoro.ui.SplashActivity;


public final class SplashSingletonConsumer implements io.reactivex.functions.Consumer {
    /**
     * Created once when the class loads, and the private constructor blocks further instances, so
     * callers reuse this one.
     */
    public static final SplashSingletonConsumer INSTANCE;

    @Override
    public final void accept(Object obj) {
        SplashActivity.handleImportClickListener((ApiImportClickListener) obj);
    }

    static {
        INSTANCE = new SplashSingletonConsumer();
    }

    private SplashSingletonConsumer() {
    }
}
