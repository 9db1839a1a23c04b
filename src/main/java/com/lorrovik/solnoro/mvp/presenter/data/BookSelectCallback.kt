package com.lorrovik.solnoro.mvp.presenter.data

/** Takes the book chosen in the import screen's book list (a Book, or null when none is). */
interface BookSelectCallback : (Any?) -> Unit
