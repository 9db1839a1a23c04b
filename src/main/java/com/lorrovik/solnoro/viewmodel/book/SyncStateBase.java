/*
 * Empty abstract type that declares no fields, constructors or methods of its own.
 */
package com.lorrovik.solnoro.viewmodel.book;

public abstract class SyncStateBase {}
