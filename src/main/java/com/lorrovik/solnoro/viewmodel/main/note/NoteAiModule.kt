package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note

/** The note list's AI tools, as the tag notes page reaches them (`vm.aiModule.tagRecognizer`). */
class NoteAiModule(viewModel: NoteListViewModel) {
    /** The auto tagger of a note. */
    val tagRecognizer = NoteTagRecognizer(viewModel)
}

/** Recognises a note's tags: the view model's auto tag sheet for the note, with the AI's suggested tags. */
class NoteTagRecognizer(private val viewModel: NoteListViewModel) {
    fun recognise(note: Note) = viewModel.showAutoTags(note)
}
