/*
 * Two author sort directions, each exposed as a single shared INSTANCE, so a chosen direction can
 * be matched by its type or by reference.
 */
package com.lorrovik.solnoro.viewmodel.author;

public abstract class AuthorSort {
    public static final class  AscendingSort extends AuthorSort {
        public static final  AscendingSort INSTANCE = new AscendingSort();
    }
    public static final class  DescendingSort extends AuthorSort {
        public static final  DescendingSort INSTANCE = new DescendingSort();
    }
}
