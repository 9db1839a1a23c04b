/*
 * Turns an epoch millisecond into the end of its time bucket in the given zone and returns it as a
 * Long. The input must be a Long, or the cast fails.
 */
package com.lorrovik.web.service;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

// Maps an epoch millisecond to the next boundary: mode 0 the next day, mode 1 the next entry of
// hourBoundaries, any other mode the next full hour.
public final class TimeBoundaryMapper implements Function1 {
    public final int mode;
    public final ZoneId zoneId;

    public TimeBoundaryMapper(int mode, ZoneId zoneId) {
        this.mode = mode;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean sameDay;
        long epochMilli;
        Long l = (Long) obj;
        switch (this.mode) {
            default:
                ZoneId zoneId = this.zoneId;
                // Drops the minutes and all smaller units, then adds one hour, so 10:25 and 10:00
                // both map to 11:00.
                return Instant.ofEpochMilli(l.longValue()).atZone(zoneId).withMinute(0).withSecond(0).withNano(0).plusHours(1).toInstant().toEpochMilli();
            case 1:
                ZonedDateTime atZone = Instant.ofEpochMilli(l.longValue()).atZone(this.zoneId);
                // Takes the first entry, in iteration order, that is above the current hour; with
                // entries 6, 12, 18, 24, a time of 13:40 picks 18 and gives 18:00 the same day.
                Iterator it = ((Iterable) AgentStatisticDimensions.hourBoundaries).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((Number) obj).intValue() > atZone.getHour()) {
                        break;
                    }
                }
                Integer num = (Integer) obj;
                if (num != null) {
                    // 24 is handled like finding no entry, because atTime accepts hours 0 to 23
                    // only; both cases go to the start of the next day, so 19:00 with the entries
                    // above gives the next midnight.
                    sameDay = num.intValue() != 24;
                } else {
                    sameDay = false;
                }
                if (!sameDay) {
                    epochMilli = atZone.toLocalDate().plusDays(1).atStartOfDay(this.zoneId).toInstant().toEpochMilli();
                } else {
                    epochMilli = atZone.toLocalDate().atTime(num.intValue(), 0).atZone(this.zoneId).toInstant().toEpochMilli();
                }
                return Long.valueOf(epochMilli);
            case 0:
                ZoneId zoneId2 = this.zoneId;
                // atStartOfDay yields the first valid instant of that date in the zone, so 23:59
                // maps to the next 00:00 even where midnight falls in a gap.
                return Instant.ofEpochMilli(l.longValue()).atZone(zoneId2).toLocalDate().plusDays(1).atStartOfDay(zoneId2).toInstant().toEpochMilli();
        }
    }
}
