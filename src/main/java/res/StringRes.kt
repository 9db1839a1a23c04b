package res

import com.lorrovik.solnoro.R

/** Texts the note screens show, by screen. */
object StringRes {
    object Note {
        /** Shown when text is added to the idea of the note being edited. */
        val message: Int = R.string.note_text_added_to_idea
    }
}
