package com.lorrovik.solnoro.ui.compose.theme

/** The theme's token set that AppTheme.tokens hands on; no caller reads a token from it yet. */
object ThemeTokens
