package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** The header over a panel's content (the floating ball setting's book panel, BookSelectLambda): its drag handle. */
@Composable
fun PanelHeader() = BottomSheetDefaults.DragHandle()
