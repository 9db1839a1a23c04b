package com.lorrovik.data.repository

import android.content.Context
import app.ui.base.BaseActivity
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter

/**
 * A cover saved to [path] becomes the book editor's cover: the editor keeps and shows the file,
 * and the presenter starts its transfer, as after a crop. [index] tells the call sites apart and
 * does not change what runs.
 */
class RepositoryCallback(
    val index: Int,
    private val presenter: EditOrAddBookPresenter,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(path: String) {
        presenter.activity.viewModel.coverPath = path
        presenter.activity.loadCoverFile(path)
        presenter.onCoverAutoTransfer(context as BaseActivity, path)
    }
}
