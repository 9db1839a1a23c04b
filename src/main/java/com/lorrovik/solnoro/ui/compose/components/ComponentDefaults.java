/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class ComponentDefaults {
}
