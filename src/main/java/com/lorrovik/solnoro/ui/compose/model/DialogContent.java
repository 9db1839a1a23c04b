package com.lorrovik.solnoro.ui.compose.model;

/**
 * Base type for dialog contents; DialogTitledMessage is one subclass.
 */
public abstract class DialogContent {}
