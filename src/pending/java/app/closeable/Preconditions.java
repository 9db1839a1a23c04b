/*
 * Holds shared static objects created once when the class loads, together with two argument checks
 * that throw on a non-positive count or a null reference.
 */
package app.closeable;

import app.dispatch.PoolFactory;

import app.network3.AlpnProtocols;

import app.text.EmptyConsumer;

import font.FontFallbackCallback;

public abstract class Preconditions {


    public static final PoolFactory poolFactory = new PoolFactory(2);


    public static final FontFallbackCallback sizePool = new FontFallbackCallback(11);


    public static final EmptyConsumer bufferPool = new EmptyConsumer(11);


    public static final AlpnProtocols cachePool = new AlpnProtocols();


    /**
     * Zero counts as invalid: checkPositive(0, "size") throws with the message "size > 0 required
     * but it was 0".
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * The given name becomes the exception message.
     */
    public static void checkNotNull(Object reference, String name) {
        if (reference == null)
            throw (new NullPointerException(name));
    }
}
