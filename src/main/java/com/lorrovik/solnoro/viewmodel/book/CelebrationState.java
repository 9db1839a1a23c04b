/*
 * Abstract base with no members, extended by the BookListModeDefault singleton.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class CelebrationState {
}
