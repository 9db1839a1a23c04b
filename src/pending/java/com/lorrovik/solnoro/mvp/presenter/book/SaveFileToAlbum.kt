/*
 * Copies the file into the album through the presenter's fragment, to a new uri with a png suffix
 * from FileUtils.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.content.Context
import com.lorrovik.common.utils.FileUtils
import com.lorrovik.common.utils.extensions.copyToAlbum
import java.io.File

class SaveFileToAlbum(
    private val presenter: BookEditPresenter,
    private val context: Context
) : (File) -> Unit {
    override fun invoke(file: File) {
        presenter.fragment.copyToAlbum(
            file, FileUtils.createUri(context, suffix = "png"), null, null
        )
        // Runs only after copyToAlbum returns; with no view, nothing is hidden.
        presenter.view?.hideLoading()
    }
}
