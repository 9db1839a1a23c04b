/*
 * Empty abstract base type; it adds no fields or behaviour.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class ShelfStateBase {}
