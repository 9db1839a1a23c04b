/*
 * Empty abstract base type for tip actions; NoTipAction extends it.
 */
package com.lorrovik.solnoro.ui.compose.model;

public abstract class TipAction {}
