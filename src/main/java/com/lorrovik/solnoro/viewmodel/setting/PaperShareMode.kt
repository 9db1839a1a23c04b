package com.lorrovik.solnoro.viewmodel.setting

/** How notes are picked for delivery to the paper device; the page starts in the default mode. */
enum class PaperShareMode {
    DEFAULT,
}
