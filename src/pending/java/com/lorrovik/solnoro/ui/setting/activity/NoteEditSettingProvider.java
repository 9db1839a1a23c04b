/*
 * Supplies the app-wide setting factory as a zero-argument Kotlin function. invoke delegates to
 * provideSettingFactory, which asks SettingFactory.Companion to provide one for the component
 * returned by App.AppComponentHolder.getInstance(). Each method loops over a switch on a hashed
 * state string until a case returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.core.data.setting.factory.SettingFactory;
import com.lorrovik.App;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the setting factory for the application instance.
 */
public final class NoteEditSettingProvider extends Lambda implements Function0 {
    /**
     * The lambda holds no state, so this single shared instance can be handed out wherever a
     * Function0 is expected.
     */
    public static final NoteEditSettingProvider INSTANCE = new NoteEditSettingProvider();

    public NoteEditSettingProvider() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        String k = "\u06da\u06d6\u06e7\u06d8\u06e1\u06d8\u06e4\u06e1\u06e5\u06eb\u06dc\u06e2\u06e5\u06d8\u06e2\u06e4\u06dc\u06d8\u06db\u06dc\u06e8\u06e1\u06d7\u06e6\u06da\u06e5\u06dc\u06d8\u06d9\u06e7\u06ec\u06ec\u06e1\u06d6\u06d8";
        while (true) {
            switch (k.hashCode() ^ 0x3e7 ^ 0x69 ^ 0x197 ^ 0x19b8e052) {
                case -667966132:
                    k = "\u06d9\u06d7\u06e8\u06e4\u06db\u06df\u06db\u06e6\u06e1\u06d8\u06e2\u06e5\u06df\u06e7\u06e6\u06e6\u06dc\u06e5\u06df\u06e6\u06d8\u06e6\u06db\u06e8\u06d8\u06dc\u06e8\u06e7\u06e5\u06e6\u06e5\u06df\u06e6\u06e4\u06e0\u06db\u06e5\u06d8\u06e4\u06da\u06ec\u06da\u06d8\u06e0\u06e7\u06da\u06e5\u06db\u06ec\u06d8";
                    break;
                case 954012266:
                    return provideSettingFactory();
            }
        }
    }

    public final SettingFactory provideSettingFactory() {
        String k = "\u06e7\u06e5\u06d9\u06d9\u06e0\u06db\u06e5\u06eb\u06d6\u06d8\u06db\u06db\u06dc\u06e0\u06d6\u06dc\u06d8\u06d8\u06dc\u06eb\u06e5\u06e5\u06db\u06e1\u06d8\u06d9\u06e8\u06e7\u06d8\u06db\u06d6\u06e0\u06d9\u06d6\u06d9\u06dc\u06d8\u06e4\u06d7\u06e1\u06d9\u06da\u06d8\u06da";
        while (true) {
            switch (k.hashCode() ^ 0x77 ^ 0x2eb ^ 0x49 ^ 0xb94c8214) {
                case -230241209:
                    k = "\u06ec\u06dc\u06dc\u06dc\u06e7\u06d9\u06e5\u06df\u06e1\u06e1\u06e0\u06e0\u06e6\u06e6\u06e2\u06d6\u06e7\u06e8\u06da\u06d6\u06e7\u06da\u06e2\u06ec\u06e7\u06eb\u06e6\u06e4\u06d6";
                    break;
                case 1588869323:
                    // Looks the factory up through the application component holder on each call
                    // instead of caching it in this class.
                    return SettingFactory.Companion.provide(App.AppComponentHolder.getInstance());
                default:
                    break;
            }
        }
    }
}
