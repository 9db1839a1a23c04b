package com.lorrovik.solnoro.helper

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags the element for tests as prefix followed by the item's id, e.g. "group_manage_row_3". */
fun testTagWithId(prefix: String, id: Any?, modifier: Modifier = Modifier): Modifier = modifier.testTag("$prefix$id")
