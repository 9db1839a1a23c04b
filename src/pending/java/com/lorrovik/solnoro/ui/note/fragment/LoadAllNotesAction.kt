/*
 * Suspending NotesFragment extension whose only step is noteViewModel.runCoroutineTask.
 */
package com.lorrovik.solnoro.ui.note.fragment

private suspend fun NotesFragment.LoadAllNotesAction() {
    noteViewModel.runCoroutineTask()
}
