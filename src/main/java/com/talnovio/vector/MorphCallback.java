/*
 * Declares an empty interface, so implementers have no methods to supply.
 */
package com.talnovio.vector;

public interface MorphCallback {
}
