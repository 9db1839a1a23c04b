/*
 * Pairs an overscroll scenario with its title, description and test tag.
 */
package com.lorrovik.solnoro.ui

data class OverscrollScenarioSpec(
    val scenario: OverscrollScenario,
    val title: String,
    val desc: String,
    val testTag: String
)
