package app.ssf.parse

import app.ssf.parse.pdf.resources.AssetHolder
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import java.io.File

internal suspend fun ImportSSFPresenter.startParse(pdfFile: File) = run {
    // The parser reads its bundled resources through the application's assets.
    AssetHolder.assetManager = context.applicationContext.applicationContext.assets
    // The asset manager must be set before parsing reads any bundled resource.
    parseSsf(pdfFile)
}
