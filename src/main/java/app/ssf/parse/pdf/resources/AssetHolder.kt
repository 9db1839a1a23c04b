package app.ssf.parse.pdf.resources

import android.content.res.AssetManager

/** The application's assets, set before the SSF parse reads its bundled resources (startParse). */
object AssetHolder {
    var assetManager: AssetManager? = null
}
