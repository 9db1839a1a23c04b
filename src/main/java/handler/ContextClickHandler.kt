package handler

import android.content.Context

/**
 * A click on a screen's picture that holds its context (the LifeWeek import's logo, branch 5). No file shows that
 * branch's body, so the click does nothing (README, LifeWeek import).
 */
class ContextClickHandler(private val context: Context, private val which: Int) : () -> Unit {
    override fun invoke() {
    }
}
