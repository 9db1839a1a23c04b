/*
 * Empty abstract base type with no state or behaviour to inherit.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BookStateBase {}
