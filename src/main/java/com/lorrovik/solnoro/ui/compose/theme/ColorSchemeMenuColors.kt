package com.lorrovik.solnoro.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * A menu item's icon and label colour: the scheme's main text colour (role 07: #191919 in
 * LightColors, #DBDBDB in DarkColors).
 */
val ColorScheme.menuItemColor: Color get() = Color(colorRole07.toULong())

/**
 * The icon colour of a menu item that stands out: the scheme's accent (role 14: the app's accent
 * colour resource in both LightColors and DarkColors).
 */
val ColorScheme.menuItemAccentColor: Color get() = Color(colorRole14.toULong())
