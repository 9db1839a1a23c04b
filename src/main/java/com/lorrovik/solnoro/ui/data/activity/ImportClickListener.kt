/*
 * Routes clicks on the import screen by the action code fixed at construction. Code 0 opens a
 * system picker limited to PDF files. Code 1 starts loading book groups through the presenter,
 * inside the presenter activity's lifecycle scope. Any other code flips the view model's checked
 * flag.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.lorrovik.solnoro.mvp.presenter.data.loadBookGroups
import kotlinx.coroutines.launch

class ImportClickListener(
    private val activity: ImportSSFActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.filePickerLauncher.launch(arrayOf("application/pdf"))
                return
            }
            1 -> {
                activity.run {
                    val presenter = lifecycleObserver as ImportSSFPresenter
                    presenter.activity.lifecycleScope.launch {
                        loadBookGroups(presenter)
                    }
                }
                return
            }
        }
        activity.run {
            // This throws if the checked value is still null, because the non-null assertion has
            // no fallback.
            dataViewModel.mutableChecked().value = !dataViewModel.mutableChecked().value!!
        }
    }

}
