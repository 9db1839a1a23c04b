package presenter

import fragment.TextListener

/** The review editor, as ReviewEditPresenter reports to it. */
interface ReviewEditView : TextListener {
    /** The review is saved with this many newly attached images. */
    fun onReviewSaved(newImageCount: Int)
}
