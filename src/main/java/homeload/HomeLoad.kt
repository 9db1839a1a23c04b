package homeload

import com.lorrovik.solnoro.viewmodel.main.home.BookShelfSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomePageRouteItem
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import com.lorrovik.solnoro.viewmodel.main.home.NoteCollectionSelection

/** The main screen's route to the page selection the home loader keys its pages by. */
object HomeLoad {

    /**
     * Tab 0 is statistics (reading, timeline, statistics by homeMode), 1 the books tab (a shelf
     * by book type, or the collections), 2 the notes tab (a collection by note type, or all
     * notes) and 3 the personal tab.
     */
    @JvmStatic
    fun selectionOf(item: HomePageRouteItem): HomeSelection = when (item.position) {
        0 -> when (item.homeMode) {
            1 -> HomeDefaultSelection.HOME_SECONDARY
            2 -> HomeDefaultSelection.HOME_TERTIARY
            else -> HomeDefaultSelection.HOME_PRIMARY
        }
        1 -> if (item.bookState == 0) BookShelfSelection(item.bookIndex) else HomeDefaultSelection.BOOKS_SECONDARY
        2 -> if (item.noteState == 0) NoteCollectionSelection(item.noteIndex) else HomeDefaultSelection.NOTES_ALL
        else -> HomeDefaultSelection.Personal
    }

    /**
     * After a restore, a page may load once its own state is back: any page needs its restored
     * state, the books tab its shelf index and the notes tab its collection index.
     */
    @JvmStatic
    fun shouldLoad(pageIndex: Int, pageState: Int?, noteIndex: Int?, bookIndex: Int?): Boolean = when {
        pageState == null -> false
        pageIndex == 1 -> bookIndex != null
        pageIndex == 2 -> noteIndex != null
        else -> true
    }
}
