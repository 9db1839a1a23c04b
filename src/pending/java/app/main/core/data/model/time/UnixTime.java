/*
 * Wraps a non-negative time value read as milliseconds since the epoch, with value-based equality,
 * hashing and a readable date-time string. Both equals and hashCode route the single unixTime
 * field through builder objects of the imported classes.
 */
package app.main.core.data.model.time;

import Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import app.common.lang.text.StringConcat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UnixTime {
    public final long unixTime;

    public UnixTime(long unixTime) {
        // Zero is accepted; only negative values throw.
        if (unixTime < 0) {
            throw new IllegalArgumentException(StringConcat.plus("Invalid unix time: ", unixTime));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        format.format(new Date(unixTime));
        this.unixTime = unixTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || (this.getClass() != other.getClass())) {
            return false;
        }
        UnixTime that = (UnixTime) other;
        Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww builder = new Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // The result is the builder's flag, which is set from comparing unixTime only when it
        // already reads true.
        if (builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = unixTime == that.unixTime;
        }
        return builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public int hashCode() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww builder = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(17, 37);
        long time = unixTime;
        // Folds the long into an int as (int)(time ^ (time >> 32)), since shift binds before xor;
        // e.g. 2^32+5 gives 4 before the builder's multiply-add.
        return builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3
                * builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + (int) (time ^ time >> 32);
    }

    @Override
    public String toString() {
        // Date takes milliseconds and the JVM's default time zone applies, so 0 prints 1970-01-01
        // 00:00:00 under UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(unixTime));
    }
}
