/*
 * Mutable holder for a count and minimum/maximum times, all starting at zero.
 */
package app.stats;

public final class ReadingStat {

    public int count;

    public long minTime;

    public long maxTime;

    public ReadingStat(){

    }
}
