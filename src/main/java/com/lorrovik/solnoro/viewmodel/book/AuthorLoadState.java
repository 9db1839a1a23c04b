package com.lorrovik.solnoro.viewmodel.book;

/**
 * Empty abstract base of the author list load states (Loaded, Error); subclasses carry the state.
 */
public abstract class AuthorLoadState {}
