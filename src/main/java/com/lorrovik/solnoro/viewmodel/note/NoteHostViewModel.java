/*
 * ViewModel subclass with no fields or methods of its own.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.ViewModel;

public final class NoteHostViewModel extends ViewModel {
}
