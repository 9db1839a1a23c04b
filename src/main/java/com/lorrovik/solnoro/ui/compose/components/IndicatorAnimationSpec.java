/*
 * Declares an empty abstract class that has no declared fields or methods.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class IndicatorAnimationSpec {}
