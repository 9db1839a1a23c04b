package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import com.lorrovik.common.base.BaseView

/**
 * The book's chapter sheet as a view of the MVP base; its presenter drives it through the view model.
 */
interface ChapterListSheetView : BaseView
