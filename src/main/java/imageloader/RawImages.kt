package imageloader

import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType

/** Loads the app's drawable [res] into this view ([ViewFinder]); [placeHolder] is the kind of picture it is. */
fun ImageView.loadRaw(res: Int, placeHolder: ResourceKind, scaleType: ScaleType, roundingRadius: Int) {
    ViewFinder.loadImage(res, this, placeHolder, scaleType)
}
