package holder

/** The chapter organizer's undo and redo history, under the name the view model declares it. */
typealias ChapterConfigHolder = history.ConfigHolder
