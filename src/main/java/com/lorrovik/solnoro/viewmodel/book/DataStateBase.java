/*
 * Empty abstract base; ErrorResult2 extends it to carry a failure.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class DataStateBase {}
