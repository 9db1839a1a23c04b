package com.lorrovik.solnoro.mvp.presenter.book

import android.app.Activity
import com.lorrovik.common.utils.FileUtils
import com.lorrovik.common.utils.extensions.compressImage
import java.io.File

class SaveCoverFileAction(val context: Activity, val presenter: BookCoverPresenter) : (File?) -> Unit {
    override fun invoke(file: File?) {
        if (file == null) return
        val createTempImageFile = FileUtils.createTempImageFile(context, null, "png", 2)
        // A null file is ignored above. The compressed image is written to a new temporary png.
        compressImage(context, file, createTempImageFile, null, null)
        presenter.view?.refreshCover()
    }


}
