/*
 * Empty abstract base type; subclasses inherit nothing from it.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class LoadStateBase {}
