/*
 * Declares an empty abstract class with no state or methods; only subclasses can be instantiated.
 */
package com.lorrovik.solnoro.viewmodel.main.note;

public abstract class NoteStateHolder {
}
