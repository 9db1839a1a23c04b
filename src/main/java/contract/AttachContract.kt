package contract

import fragment.TextListener

/** The editors of notes with attached images, as their presenters report to them. */
interface AttachContract {
    interface BaseAttachEditListener : TextListener {
        /** The note is saved with this many newly attached images. */
        fun onSaveSuccess(attachImageCount: Int)
    }
}
