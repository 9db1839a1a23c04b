/*
 * Common base type for press commands; it declares no members of its own.
 */
package com.lorrovik.solnoro.viewmodel.press;

public abstract class PressCommand {
}
