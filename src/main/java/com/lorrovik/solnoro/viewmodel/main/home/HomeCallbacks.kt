package com.lorrovik.solnoro.viewmodel.main.home

/** What takes a page load's value: [callback] applies it to the page's state. */
interface HomeCallbacks {
    val callback: (Any?) -> Any?
}
