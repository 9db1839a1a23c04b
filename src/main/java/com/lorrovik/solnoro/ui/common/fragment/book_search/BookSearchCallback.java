/*
 * Single-method callback; implementers supply onSearchCleared, which takes no arguments and
 * returns nothing.
 */
package com.lorrovik.solnoro.ui.common.fragment.book_search;

public interface BookSearchCallback {

    void onSearchCleared();
}
