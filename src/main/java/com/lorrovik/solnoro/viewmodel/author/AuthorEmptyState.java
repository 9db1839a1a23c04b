package com.lorrovik.solnoro.viewmodel.author;

public final class AuthorEmptyState extends AuthorState {

    /**
     * The one shared instance for "no authors to show". It carries no data.
     */
    public static final AuthorEmptyState INSTANCE = new AuthorEmptyState();
}
