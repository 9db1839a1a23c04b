/*
 * Empty abstract base; LoadErrorState extends it to report a failure.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class UiStateBase {}
