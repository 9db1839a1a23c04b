package com.lorrovik.solnoro.helper

import androidx.compose.ui.graphics.Shape
import theme.AppShapes

/** The rounded shape of a shape token (its corner radius). */
fun AppShapes.toShape(): Shape = shape
