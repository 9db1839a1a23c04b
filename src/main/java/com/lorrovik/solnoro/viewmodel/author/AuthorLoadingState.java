package com.lorrovik.solnoro.viewmodel.author;

public final class AuthorLoadingState extends AuthorState {

    /**
     * The one shared instance. It holds no data, so comparing by identity is enough.
     */
    public static final AuthorLoadingState INSTANCE = new AuthorLoadingState();
}
