package com.lorrovik.solnoro.mvp.presenter.data.export

// The note export presenter holds one loader per kind of exported content, each built lazily on
// first use. The presenter only builds them; none of their members is called yet.

/** Loader of the notes that a note export covers. */
class NotesLoader

/** Loader of the books that a note export covers. */
class BooksLoader

/** Loader of the tags that a note export files notes under. */
class TagsLoader

/** Loader of the excerpts that a note export covers. */
class ExcerptsLoader

/** Loader of the book ratings that a note export covers. */
class RatingsLoader

/** Loader of the bookmarks that a note export covers. */
class BookmarksLoader
