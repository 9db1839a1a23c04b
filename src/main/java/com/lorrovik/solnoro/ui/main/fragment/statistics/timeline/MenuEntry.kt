package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

/**
 * One entry of a timeline menu: an [Action], or a [SubMenu] holding further entries.
 */
internal interface MenuEntry
