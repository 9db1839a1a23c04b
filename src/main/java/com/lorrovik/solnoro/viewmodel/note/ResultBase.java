/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.lorrovik.solnoro.viewmodel.note;

public abstract class ResultBase {
}
