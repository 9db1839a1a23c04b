package com.lorrovik.solnoro.ui.compose.model;

/**
 * Base type for the Compose state models of the pages; it declares no members.
 */
public abstract class ComposeUiModel {}
