package app.ui.lambda

/** The add-book screen as its presenter's view: the screen that hosts the book search. */
interface BookAddView
