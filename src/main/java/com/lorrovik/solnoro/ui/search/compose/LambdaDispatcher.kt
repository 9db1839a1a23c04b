package com.lorrovik.solnoro.ui.search.compose

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity

/** Shared one-argument lambda; [selector] picks which body runs. */
class LambdaDispatcher : (Any?) -> Any? {

    val selector: Int

    constructor(selector: Int) {
        this.selector = selector
    }

    // The activity is not kept; only the selector is stored.
    constructor(activity: DesktopClientActivity, selector: Int) {
        this.selector = selector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (selector) {
        5 -> {
            (input as MaterialDialog).dismiss()
            Unit
        }
        // The other selectors' bodies (they need names that no file declares, and nothing in the build builds them)
        // stand in LambdaDispatcherUnused.
        else -> Unit
    }
}
