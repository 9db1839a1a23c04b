package com.lorrovik.solnoro.viewmodel.author;

/**
 * Base type for author screen states. The subclasses here hold no fields and are shared
 * singletons, so they can be compared by identity.
 */
public abstract class AuthorState {

}
