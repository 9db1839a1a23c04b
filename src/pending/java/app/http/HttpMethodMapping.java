/*
 * Builds a lookup from HttpMethod ordinal to a small case number: POST gives 1, PUT 2, PATCH 3 and
 * DELETE 4, and every other method stays 0.
 */
package app.http;

public abstract class HttpMethodMapping {

    public static final int[] $SwitchMap$rl$HttpMethod = new int[HttpMethod.values().length];

    static {
        // Each entry has its own NoSuchFieldError catch, so a missing enum constant leaves only
        // its own slot at 0 and the class still loads.
        try {
            $SwitchMap$rl$HttpMethod[HttpMethod.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$rl$HttpMethod[HttpMethod.PUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$rl$HttpMethod[HttpMethod.PATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$rl$HttpMethod[HttpMethod.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
