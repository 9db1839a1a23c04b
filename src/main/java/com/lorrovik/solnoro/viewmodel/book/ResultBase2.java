/*
 * Empty abstract base type with no members to inherit.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class ResultBase2 {}
