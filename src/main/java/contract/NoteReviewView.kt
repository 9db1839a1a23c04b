package contract

import fragment.TextListener

/** The note review tab, which NotePresenter drives. */
interface NoteReviewView : TextListener
