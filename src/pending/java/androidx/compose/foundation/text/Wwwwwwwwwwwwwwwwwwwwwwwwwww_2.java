/*
 * Builds two static values once, at class load, each from a zero-argument factory. The first
 * factory is an indexed shared lambda and the second is the singleton factory instance.
 */
package androidx.compose.foundation.text;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public static final androidx.compose.runtime.Wwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public static final androidx.compose.runtime.Wwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    static {
        lambdas.IndexedLambda defaultFactory = new lambdas.IndexedLambda(15);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new androidx.compose.runtime.Wwwwwwwwww_2(defaultFactory);
        // The second value is supplied by the shared color provider instance.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new androidx.compose.runtime.Wwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllll);
    }
}
