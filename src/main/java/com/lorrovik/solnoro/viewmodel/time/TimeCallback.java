/*
 * Declares an empty interface with no methods to implement.
 */
package com.lorrovik.solnoro.viewmodel.time;

public interface TimeCallback {

}
