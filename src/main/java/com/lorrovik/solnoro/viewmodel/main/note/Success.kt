/*
 * Wraps a BatchTagData result as a NoteCallback value.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.data.repository.BatchTagData

data class Success(val data: BatchTagData) : NoteCallback
