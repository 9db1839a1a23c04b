/*
 * Empty abstract parent of ErrorResult, with no state or behavior of its own.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class ResultBase {}
