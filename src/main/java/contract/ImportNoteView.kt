package contract

import fragment.TextListener

/** The import screen's list of one book's notes and reviews, driven by ImportNotePresenter. */
interface ImportNoteView : TextListener
