/*
 * Empty abstract base type for message events, with no members or state.
 */
package com.lorrovik.solnoro.ui.compose.model;

public abstract class MessageEvent {}
