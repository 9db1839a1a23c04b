package app.book.entity.source.loader.options

/** Options of a book load (BookDisplayPresenter's all-books load passes the defaults). */
class BookOptions
