/*
 * Declares ComponentMarker, an interface with no members to implement.
 */
package com.lorrovik.solnoro.ui.compose.components;

public interface ComponentMarker {
}
