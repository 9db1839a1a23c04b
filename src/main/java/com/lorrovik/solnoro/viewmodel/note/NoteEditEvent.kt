/*
 * A ResultStatus that carries a note and optional text for an edit request.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.CategoryContent2

class NoteEditEvent(
    val note: CategoryContent2,
    val text: String?
): ResultStatus()
