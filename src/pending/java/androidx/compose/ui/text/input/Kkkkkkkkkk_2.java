/*
 * Declares an interface with one method mapping an Illllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
 * input to a Kkkkkkkkkkk_2 result, plus a nested holder of one shared TextEditChainImpl instance.
 */
package androidx.compose.ui.text.input;

public interface Kkkkkkkkkk_2 {

    public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        public static final unnamed.TextEditChainImpl Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new unnamed.TextEditChainImpl();
    }

    Kkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Illllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 input);
}
