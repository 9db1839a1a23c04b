package com.lorrovik.solnoro.viewmodel.author

/** One-off events of the author edit page. */
enum class AuthorEditEvent {
    /** The author is saved; the page may close. */
    Saved,

    /** The avatar menu asked for a picture from the album. */
    PickImage,

    /** The avatar menu asked for a new photo. */
    TakePicture,
}
