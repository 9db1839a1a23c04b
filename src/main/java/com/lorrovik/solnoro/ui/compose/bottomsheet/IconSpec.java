/*
 * Common base type for icon descriptions; it declares no members of its own.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public abstract class IconSpec {
}
