package app.trace;

import java.util.concurrent.atomic.AtomicLong;

/** Source of ids for trace sessions. */
public abstract class IdGenerator {
    /**
     * The first id handed out is 43, since callers increment before reading.
     */
    public static final AtomicLong nextId = new AtomicLong(42L);
}
