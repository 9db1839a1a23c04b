package com.lorrovik.solnoro.ui.chapter.compose

/**
 * The click handlers of a two-option choice (ComposableBlock): [index] 8 and 9 pick the first option (the
 * row and its radio button), which shows while the setting is off; 10 and 11 pick the second, shown while it
 * is on. Each hands the chosen value to [action].
 */
class ActionLambda(@JvmField val index: Int, @JvmField val action: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        when (index) {
            8, 9 -> action(false)
            else -> action(true)
        }
    }
}
