/*
 * Caches one value per instance in a map owned by the current environment or an ancestor, keyed by
 * a private Object. The first lookup computes the value and stores it, and later lookups return
 * the stored entry.
 */
package freemarker.core;

public class Ooooooo {
    /**
     * A fresh Object, so each instance gets its own map entry.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Ooooooo() {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Object();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
    }

    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        Oooooooo_2 env = Lllllllll_2.Illlllllllllllllllll();
        if (env != null) {
            // 0 uses the current environment, 1 its parent, 2 the parent's parent
            switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                case 0:
                    break;
                case 1:
                    env = env.Illllllllllllllllllllllllllll;
                    break;
                case 2:
                    env = env.Illllllllllllllllllllllllllll.Illllllllllllllllllllllllllll;
                    break;
                default:
                    throw new Wwwwwwwwwwwwwwwwww_2();
            }
            Object key = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            // Locking the map makes the check and the put one step, so concurrent callers compute
            // the value once, with the lock held during the computation.
            synchronized (env.Illllllllllllllllllllllllll) {
                Object value = env.Illllllllllllllllllllllllll.get(key);
                if (value != null) {
                    return value;
                } else if (!env.Illllllllllllllllllllllllll.containsKey(key)) {
                    value = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    env.Illllllllllllllllllllllllll.put(key, value);
                    return value;
                } else {
                    return null;
                }
            }
        } else {
            throw new IllegalStateException("No current environment");
        }
    }

    public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        throw null;
    }
}
