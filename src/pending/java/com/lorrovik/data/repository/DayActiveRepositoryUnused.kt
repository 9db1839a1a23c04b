package com.lorrovik.data.repository

// Members of DayActiveRepository that nothing calls; they need names that no file declares and stay out of the build.
internal object DayActiveRepositoryUnused {

    private val noteReadDao = (database as NoteDatabase).noteReadDao()
}
