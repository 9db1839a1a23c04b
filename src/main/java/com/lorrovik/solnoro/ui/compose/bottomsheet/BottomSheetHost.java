/*
 * Abstract class that declares no members.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public abstract class BottomSheetHost {}
