/*
 * Notifies the presenter's file listener, if one is set, that a file list has finished loading.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import java.io.File

/** 加载到一批文件后的回调 */
class FileListLoadedAction(
    private val presenter: FileListPresenter
) : (List<File>) -> Unit {

    override fun invoke(list: List<File>) {
        presenter.fileListener?.onFileListLoaded()
    }
}
