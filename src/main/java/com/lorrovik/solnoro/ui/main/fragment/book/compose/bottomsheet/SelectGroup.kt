/*
 * UI state for choosing a group; the preselected id may be null.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

data class SelectGroup(val selectedGroupId: Long?) : UiState() {
    /**
     * Prints with the label "Select", not the class name.
     */
    override fun toString(): String = "Select(selectedGroupId=$selectedGroupId)"
}
