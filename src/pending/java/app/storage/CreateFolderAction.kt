/*
 * Creates a subfolder of parent named by the dialog text, then runs the onCreation callback.
 */
package app.storage

import app.ui.dialogs.FocusNoteCheckerGeneric
import java.io.File

class CreateFolderAction(val folderCreationLabel: Int?, val parent: File,
                         val onCreation: () -> Unit) : (FocusNoteCheckerGeneric, CharSequence) -> Unit {
    override fun invoke(creationDialog: FocusNoteCheckerGeneric, input: CharSequence) {
        // The text is trimmed first, so input "  docs " makes a folder named "docs".
        File(parent, input.toString().trim()).mkdir()
        onCreation()
    }
}
