package contract

import fragment.TextListener

/** The note import screen, which NoteImportPresenter drives. */
interface NoteImportView : TextListener
