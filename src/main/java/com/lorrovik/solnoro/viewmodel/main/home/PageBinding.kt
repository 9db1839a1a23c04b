package com.lorrovik.solnoro.viewmodel.main.home

/** A page's binding to its fragment: the binding id, where its directives go and how it is released. */
class PageBinding(
    val bindingId: Long,
    val onDirective: (HomeLoadDirective) -> Unit,
    val onRelease: () -> Unit,
)
