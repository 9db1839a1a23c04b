/*
 * Holds two shared MultiplexCallback instances, built with selectors 0 and 1.
 */
package app.book.edit;

public final class Affinity {
    public static final MultiplexCallback Upstream = new MultiplexCallback(0);
    public static final MultiplexCallback Downstream = new MultiplexCallback(1);
}
