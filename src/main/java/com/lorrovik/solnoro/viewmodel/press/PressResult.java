/*
 * Empty abstract base type; subclasses supply any result data.
 */
package com.lorrovik.solnoro.viewmodel.press;

public abstract class PressResult {
}
