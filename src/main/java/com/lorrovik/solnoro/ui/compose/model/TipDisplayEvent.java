/*
 * Empty abstract base type for tip display events, with no members.
 */
package com.lorrovik.solnoro.ui.compose.model;

public abstract class TipDisplayEvent {}
