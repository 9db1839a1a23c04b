package app.ai

/** The state a [UiStateHolder2] starts with, before anything has been set. */
object DefaultTheme : BaseTheme()
