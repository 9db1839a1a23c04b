/*
 * Abstract base state type with no members or behaviour of its own.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

public abstract class UiState {
}
