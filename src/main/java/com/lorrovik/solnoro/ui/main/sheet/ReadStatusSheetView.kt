package com.lorrovik.solnoro.ui.main.sheet

/** The read-status sheet as its presenter's view. */
interface ReadStatusSheetView : com.app.client.base.mvp.BaseView
