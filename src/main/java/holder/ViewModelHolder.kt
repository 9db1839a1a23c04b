package holder

import app.viewmodel3.ListStateViewModel

/** Holds the view model a screen obtains through it, and hands it to the screen. */
interface ViewModelHolder {
    fun fetchViewModel(): ListStateViewModel
}
