/*
 * Wraps the setting factory lookup as a zero-argument Kotlin function. invoke hands off to
 * provideSettingFactory, which calls SettingFactory.Companion.provide with the application
 * component from App.AppComponentHolder.getInstance(). Both methods step through a switch keyed on
 * a hashed state string and loop until they reach the case that returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.core.data.setting.factory.SettingFactory;
import com.lorrovik.App;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the setting factory for the application instance.
 */
public final class OcrSettingProvider extends Lambda implements Function0 {
    /**
     * Stateless, so one shared instance can serve all callers that need this Function0.
     */
    public static final OcrSettingProvider INSTANCE = new OcrSettingProvider();

    public OcrSettingProvider() {
        // Declares arity 0 to the Kotlin Lambda base class, as Function0 requires.
        super(0);
    }

    @Override
    public Object invoke() {
        String k = "\u06d6\u06d8\u06dc\u06d8\u06ec\u06e2\u06e6\u06d8\u06e6\u06eb\u06e4\u06eb\u06db\u06d6\u06d8\u06e8\u06e2\u06e6\u06e1\u06d8\u06e0\u06e7\u06d6\u06dc\u06e8\u06e4\u06d6\u06e8\u06df\u06ec\u06d6\u06e7\u06d7\u06ec\u06e0\u06e5\u06d8\u06e2\u06e2\u06eb\u06e4\u06dc\u06e1\u06d8\u06e6\u06d8\u06e6";
        while (true) {
            switch (k.hashCode() ^ 0x2f9 ^ 0x1b5 ^ 0x30f ^ 0x540fedf8) {
                case -156980066:
                    return provideSettingFactory();
                case 593530460:
                    k = "\u06e0\u06e7\u06df\u06e0\u06e7\u06d6\u06d8\u06e0\u06df\u06d8\u06d8\u06e4\u06ec\u06e0\u06e1\u06e4\u06d8\u06da\u06ec\u06e6\u06e0\u06d6\u06e1\u06d8\u06d8\u06e6\u06e8\u06e1\u06e6\u06e5\u06dc\u06e4\u06e5\u06d8";
                    break;
            }
        }
    }

    public final SettingFactory provideSettingFactory() {
        String k = "\u06e5\u06e6\u06e7\u06e4\u06df\u06ec\u06d7\u06d8\u06d7\u06e2\u06dc\u06e0\u06da\u06d7\u06d9\u06eb\u06e2\u06e6\u06d8\u06d7\u06e5\u06e2\u06d6\u06dc\u06e5\u06e1\u06ec\u06dc\u06d8\u06d8\u06da\u06e4";
        while (true) {
            switch (k.hashCode() ^ 0x166 ^ 0x5c ^ 0x91 ^ 0x8ed65813) {
                case -57766178:
                    k = "\u06dc\u06db\u06e5\u06d8\u06e8\u06e7\u06e8\u06d8\u06d8\u06e6\u06df\u06d8\u06e1\u06da\u06e0\u06db\u06e6\u06e6\u06df\u06e7\u06e0\u06e1\u06da\u06d9\u06df\u06d9\u06e1\u06e7\u06d8\u06eb\u06ec\u06d8\u06d8\u06d7\u06e1\u06d6\u06df\u06e8\u06dc\u06e2\u06e1\u06e1\u06d8\u06e2\u06e7\u06e6\u06d6\u06d8\u06e2\u06d6\u06db\u06e4";
                    break;
                case -546145930:
                    // Nothing is cached, so each call that reaches this return repeats the lookup
                    // through the component holder.
                    return SettingFactory.Companion.provide(App.AppComponentHolder.getInstance());
            }
        }
    }
}
