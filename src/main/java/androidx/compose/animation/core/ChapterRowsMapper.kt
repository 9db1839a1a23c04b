package androidx.compose.animation.core

import app.model2.ChapterEntity

/** Merged mapping lambda of the chapter sort screen's loads (case 4): the loaded chapter rows as chapter models. */
class ChapterRowsMapper(@JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(rows: Any?): Any? = (rows as List<*>).map { (it as ChapterEntity).toChapter() }
}
