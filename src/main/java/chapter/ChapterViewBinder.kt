package chapter

import android.view.View
import com.lorrovik.common.model.vo.Chapter

/** Binds the chapter chosen for a note to the view that shows it. */
object ChapterViewBinder {
    /** The view holds [chapter] as its tag and is marked selected while one is chosen. */
    fun bind(container: View, chapter: Chapter?) {
        container.tag = chapter
        container.isSelected = chapter != null
        container.contentDescription = chapter?.title
    }
}
