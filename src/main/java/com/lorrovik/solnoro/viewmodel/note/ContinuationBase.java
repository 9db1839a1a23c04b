/*
 * Abstract base type with no fields, constructors or methods.
 */
package com.lorrovik.solnoro.viewmodel.note;

public abstract class ContinuationBase {
}
