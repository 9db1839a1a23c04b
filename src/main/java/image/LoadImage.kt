package image

import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import imageloader.ViewFinder

/** Shows the drawable [resId] in this view through the app's image loader ([ViewFinder]). */
fun ImageView.loadImage(resId: Int, kind: ResourceKind, scaleType: ScaleType) {
    ViewFinder.loadImage(resId, this, kind, scaleType)
}
