package viewmodel

import android.graphics.Rect
import androidx.lifecycle.ViewModel

/**
 * The image-parse screen's state, kept across configuration changes: the picture it parses and the
 * request it answers (from the screen's arguments), the chosen processing mode and OCR language, and
 * the frame marked on the picture.
 */
class ImageParseViewModel : ViewModel() {
    /** The picture's path, from the "picturePath" argument. */
    var imagePath: String = ""

    /** The request the result goes back to, from the "what" argument (-1 when none). */
    var what: Int = -1

    /** The index of the processing mode in ImageParseConfig.options. */
    var mode: Int = 0

    /** The index of the OCR language chosen in the language menu. */
    var selectedIndex: Int = 0

    /** The frame marked on the picture, in the mark view's coordinates. */
    var markRect: Rect = Rect()
}
