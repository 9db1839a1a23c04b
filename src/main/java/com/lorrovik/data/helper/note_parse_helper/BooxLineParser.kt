/*
 * Turns a line like <<Dune>> Frank Herbert into a BooxBookInfo titled Dune by Frank Herbert,
 * matching anywhere in the line.
 */
package com.lorrovik.data.helper.note_parse_helper

object BooxLineParser {

  private val bookInfoPattern = """<<(.+?)>>(.*)$""".toRegex()

  /**
   * 从给定的行文本中解析出书籍信息和作者信息。
   * 
   * @param lineText 包含书籍信息和作者信息的行文本。行文本的格式应为 "<<书籍>>作者"。
   * @return 如果成功解析出书籍信息，则返回一个 [BooxBookInfo] 对象，其中包含书籍名称和作者。如果无法解析出书籍名称，则返回 null。
   */
  fun parseLine(lineText: String): BooxBookInfo? {
    return bookInfoPattern.find(lineText)?.let { matchResult ->
      val bookName = matchResult.groupValues.getOrNull(1)?.trim().orEmpty()
      // Blank titles give null; text after >> may be empty, leaving author empty.
      if (bookName.isBlank()) return null
      val author = matchResult.groupValues.getOrNull(2)?.trim().orEmpty()
      return BooxBookInfo(title = bookName, author = author)
    }
  }

}
