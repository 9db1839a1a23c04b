package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Where the home page's event handlers (HomeReviewActionHandler, HomeBookNoteHandler,
 * HomeTargetSelectionHandler) send the section that an event changed; HomeLifecycleOwner is one.
 */
interface HomeLifecycleDispatcher {
    fun pipeline(section: HomeSection)
}
