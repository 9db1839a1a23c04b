package com.lorrovik.solnoro.ui.reminder

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

/**
 * Read plan edit dialog callback; clears the view model's edit dialog flag.
 */
internal class ReadPlanEditDialogLambda(val activity: ReadPlanEditActivity) : Lambda<Unit>(1), (MaterialDialog) -> Unit {

    /**
     * The dialog argument is unused; only the view model flag changes.
     */
    override fun invoke(it: MaterialDialog) {
        activity.viewModel.showEditDialog = false
    }
}
