/*
 * Lazily computes one value per environment and caches it in that environment's map under this
 * object's private key. The getter finds the current environment, moves up the parent chain by
 * scope, then checks and fills the map while holding the map's lock.
 */
package freemarker.core;

public class Oooo {
    /**
     * A fresh object per instance, so no two instances share a map entry.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Object();
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Oooo() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
    }

    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        Ooooo_2 env = Llllll_2.Illllllllllllllllllll();
        if (env == null) {
            throw new IllegalStateException("No current environment");
        }
        // the scope tells how many levels up the environment chain the value is kept
        int scope = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (scope != 0) {
            if (scope != 1) {
                if (scope != 2) {
                    throw new Wwwwwwwwwwwwwwwwww_2();
                }
                env = env.Illllllllllllllllllllllllll.Illllllllllllllllllllllllll;
            } else {
                env = env.Illllllllllllllllllllllllll;
            }
        }
        Object key = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Object value;
        synchronized (env.Illllllllllllllllllllllll) {
            value = env.Illllllllllllllllllllllll.get(key);
            // The containsKey check separates a stored null from a missing key, so a null result
            // is also computed only once.
            if (value == null && !env.Illllllllllllllllllllllll.containsKey(key)) {
                value = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                env.Illllllllllllllllllllllll.put(key, value);
            }
        }
        return value;
    }

    public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        throw null;
    }
}
