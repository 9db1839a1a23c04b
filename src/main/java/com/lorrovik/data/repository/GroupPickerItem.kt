/*
 * Plain value pairing a group's id and name with its book count.
 */
package com.lorrovik.data.repository

data class GroupPickerItem(
    val id: Long,
    val name: String,
    val bookCount: Int
)
