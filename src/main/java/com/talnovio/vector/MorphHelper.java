/*
 * Declares an abstract class with no members of its own.
 */
package com.talnovio.vector;

public abstract class MorphHelper {
}
