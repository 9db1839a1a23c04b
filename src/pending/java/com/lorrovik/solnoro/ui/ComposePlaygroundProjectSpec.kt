/*
 * Holds one playground entry: its page, title, description and test tag.
 */
package com.lorrovik.solnoro.ui

data class ComposePlaygroundProjectSpec(val page: Page, val title: String, val desc: String, val testTag: String)
