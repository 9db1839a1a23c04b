package com.lorrovik.solnoro.ui.compose.model;

/**
 * Base type for tip states; EmptyMessage is one subclass.
 */
public abstract class TipState {}
