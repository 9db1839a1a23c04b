/*
 * Holds one shared compiled Kotlin regex that matches a run of one or more decimal digits.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class DigitsPattern {
    public static final kotlin.text.Regex DIGITS = new kotlin.text.Regex("\\d+");
}
