/*
 * Success outcome implementing SearchViewModelContract, holding one SearchItem result.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import com.lorrovik.solnoro.ui.search.data.SearchItem

data class Success(
    val result: SearchItem
) : SearchViewModelContract
