package app.core.data.repository

import com.lorrovik.data.repository.ChapterUtils
import webdav.WidgetBgPattern

/** The widgets' background patterns (the first, "no background", has no picture). */
object PatternRepository {
    @JvmStatic
    fun getPatterns(): List<WidgetBgPattern> = ChapterUtils.defaultBackgrounds()
}
