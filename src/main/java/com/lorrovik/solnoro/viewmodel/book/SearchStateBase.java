/*
 * Empty abstract base type with no shared state or methods.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class SearchStateBase {}
