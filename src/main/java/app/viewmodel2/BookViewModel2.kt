package app.viewmodel2

import androidx.lifecycle.ViewModel

/** The books tab's own view model, kept for the tab's pages while the tab lives. */
class BookViewModel2 : ViewModel()
