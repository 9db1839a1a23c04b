/*
 * Empty base type shared by OpenManualCreate and UpdateSearchSource.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

public abstract class SheetAction {
}
