/*
 * Empty abstract base type declaring no fields or methods at all.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class EventBase {}
