/*
 * Empty abstract base type for tip display modes; ShowTipMode extends it.
 */
package com.lorrovik.solnoro.ui.compose.model;

public abstract class TipDisplayMode {}
