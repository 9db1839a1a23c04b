package app.mvp

/** The relevant-note presenter's side of the relevant-note viewer (RelevantPresenter); it declares no members. */
interface RelevantView
