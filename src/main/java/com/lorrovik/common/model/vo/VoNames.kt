package com.lorrovik.common.model.vo

// The value objects under the "Vo" names some callers use for them.
typealias BookVo = Book
typealias ChapterVo = Chapter
typealias TagVo = Tag
typealias ReviewVo = Review
typealias CategoryVo = Category
typealias CategoryContentVo = CategoryContent
typealias ReadTimeRecordWithPinned = ReadingTimeRecordWithPinned
