/*
 * Empty abstract parent of ExceptionResult, declaring no fields or methods of its own.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class BaseResult2 {}
