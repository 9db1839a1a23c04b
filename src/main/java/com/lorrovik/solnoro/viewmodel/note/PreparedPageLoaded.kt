/*
 * Result variant holding the final category list the page shows after a load.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.NoteCategory

class PreparedPageLoaded(
    val noteCategoryList: List<NoteCategory>
) : ResultWrapper()
