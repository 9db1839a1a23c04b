/*
 * Marker interface with no members, implemented by Duration2 and TimeOfDay so that either can be
 * passed as one type.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public interface TemporalValue {
}
