/*
 * Carries a token bundle as the connected case of NotionTokenState.
 */
package com.lorrovik.data.repository

import app.notion.auth.TokenBundle

@Suppress("unused")
data class Connected(
    val tokenBundle: TokenBundle,
) : NotionTokenState
