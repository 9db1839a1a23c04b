package app.core.common.data.model

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig

/** A note widget's config as the widget list shows it: the stored config with its book and the note it shows. */
class NoteWidgetConfig : RecordFilterConfig() {
    var book: Book? = null
    var note: Note? = null
}
