/*
 * Extends SafeLazy, handing the constructor's init function straight to it, and adds a static
 * helper that builds an eight-character random key from lowercase letters and digits.
 */
package app.settings;

import com.lorrovik.common.utils.SafeLazy;

import kotlin.random.Random;
import kotlin.jvm.functions.Function1;

public final class RandomKeyGenerator extends SafeLazy {

    public static String randomString(RandomKeyGenerator generator) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        int length = 8;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from 36 symbols, giving 36^8 possible keys.
            sb.append(alphabet.charAt(Random.Default.nextInt(alphabet.length())));
        }
        return sb.toString();
    }


    public RandomKeyGenerator(Function1 init) {
        super(init);
    }
}
