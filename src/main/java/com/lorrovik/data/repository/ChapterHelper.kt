/*
 * Builds a nested chapter tree from an ordered list of catalogue anchors and tells auth failures
 * apart from other errors. For each anchor, resolveChapterLevel picks a level and addChapterToTree
 * attaches the chapter. Both read a shared lastLevel map that holds the latest chapter seen at
 * each level. fillPathInfo derives hasChildren from subChapterList, so it belongs after the tree
 * is complete.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.weread_web.ChapterInfosDto
import com.lorrovik.common.model.vo.Chapter
import app.error.ApiException
import network.StatusCodeException
import retrofit2.HttpException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 描述：微信读书章节目录解析相关的公共逻辑。
 */
fun normalizeTitle(rawTitle: String): String {
    // Trims, lowercases and drops all whitespace, so "  Chapter One " becomes "chapterone".
    return rawTitle.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), "")
}

fun Throwable.isAuthError(): Boolean {
    return when (this) {
        is ApiException -> {
            val code = this.code
            val message = this.message.orEmpty().lowercase(Locale.ROOT)
            (code == 401 || code == 403 || code == -2012 || code == -2013) ||
                "登录" in message || "授权" in message || "鉴权" in message || "cookie" in message ||
                "session" in message || "skey" in message
        }

        is HttpException -> {
            val code = this.code()
            code == 401 || code == 403
        }

        is StatusCodeException -> {
            val code = this.statusCode
            code == 401 || code == 403
        }

        else -> false
    }
}

// 层级无效或上一级不存在时，退回到当前层级的下一级
fun resolveChapterLevel(
    lastLevel: LinkedHashMap<Int, Chapter>,
    anchorsDTO: ChapterInfosDto.DataDTO.UpdatedDTO.AnchorsDTO,
    currentIndex: Int
): Int {
    var level = anchorsDTO.level.takeIf { it > 0 } ?: (currentIndex + 1)
    // An anchor level of 0 or less counts as currentIndex + 1. With currentIndex 2, level 3 is
    // kept only if lastLevel has a level-2 entry. Level 5 without level 4, or level 1, falls back
    // to 3.
    if (level > currentIndex && lastLevel[level - 1] != null) {
        return level
    }
    level = currentIndex + 1
    return level
}

fun fillPathInfo(chapter: Chapter, path: List<String>) {
    // The chapter's own path must already end with its title, because children only append theirs.
    chapter.pathTitles = path
    chapter.sourcePath = path.joinToString(" / ")
    chapter.hasChildren = chapter.subChapterList.isNotEmpty()
    chapter.subChapterList.forEach { child ->
        fillPathInfo(child, path + child.title)
    }
}

fun addChapterToTree(
    toc: ArrayList<Chapter>,
    lastLevel: LinkedHashMap<Int, Chapter>,
    chapter: Chapter,
    level: Int
) {
    chapter.level = level
    val finalLevel = if (level == 1) {
        toc.add(chapter)
        level
    } else {
        val parent = lastLevel[level - 1]
        // A chapter whose parent level is missing is promoted to level 1.
        if (parent == null) {
            chapter.level = 1
            toc.add(chapter)
            1
        } else {
            parent.subChapterList.add(chapter)
            level
        }
    }
    lastLevel[finalLevel] = chapter
    // Deeper entries are dropped so later chapters cannot attach under a closed branch; filter
    // copies the keys first, which keeps removal out of the live key iteration.
    lastLevel.keys
        .filter { it > finalLevel }
        .forEach { deeperLevel -> lastLevel.remove(deeperLevel) }
}
