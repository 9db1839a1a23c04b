/*
 * A zero-argument factory that converts a fixed integer into a long and wraps it in a new value
 * object on every call; one shared instance exists.
 */
package androidx.compose.foundation.text;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function0 {
    public static final Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Illlllllllll;

    @Override
    public final Object invoke() {
        long colorValue = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1308617531);
        return new androidx.compose.ui.graphics.Wwwwwwwwww_2(colorValue);
    }


    static {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 instance = new Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
        Illlllllllll = instance;
    }
}
