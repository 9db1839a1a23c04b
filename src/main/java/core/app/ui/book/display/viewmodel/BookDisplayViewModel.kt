package core.app.ui.book.display.viewmodel

import androidx.lifecycle.ViewModel

/** The book display page's choice: its sort and the group whose books it shows (0 for none). */
open class BookDisplayViewModel : ViewModel() {
    @JvmField var sortType: Int = 0
    @JvmField var groupId: Long = 0L
}
