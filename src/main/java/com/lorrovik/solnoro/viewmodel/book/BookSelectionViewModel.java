/*
 * Keeps one mutable flag, isEditMode, which starts false and is read and written directly by
 * callers.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModel;

public final class BookSelectionViewModel extends ViewModel {
   public boolean isEditMode;
}
