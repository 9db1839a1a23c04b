package share

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.note.activity.ShareNoteLambda

/** Opens the share card of a note (its content and idea, its book's author and title), as the note viewer's share does. */
fun shareNoteCard(activity: FragmentActivity, noteContent: String, noteIdea: String, bookAuthor: String, bookName: String) {
    activity.lifecycleScope.launch(block = ShareNoteLambda(activity, noteContent, noteIdea, bookAuthor, bookName))
}
