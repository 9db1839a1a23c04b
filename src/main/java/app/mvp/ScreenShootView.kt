package app.mvp

/** The screenshot OCR presenter's side of the screenshot page (ScreenShootPresenter); it declares no members. */
interface ScreenShootView
