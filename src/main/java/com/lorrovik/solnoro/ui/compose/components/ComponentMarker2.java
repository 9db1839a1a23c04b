/*
 * Empty marker interface that declares no methods or constants for implementers.
 */
package com.lorrovik.solnoro.ui.compose.components;

public interface ComponentMarker2 {
}
