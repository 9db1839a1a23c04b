package com.lorrovik.solnoro.viewmodel.chapter

/** The session of a switch between books' catalogs; the view model holds one while it runs (nothing reads its contents yet). */
class ChapterSwitchSession
