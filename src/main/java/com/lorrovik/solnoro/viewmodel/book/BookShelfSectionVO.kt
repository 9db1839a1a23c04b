package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.BookSection

/** A shelf section (its header and books) under the name the shelf results use. */
typealias BookShelfSectionVO = BookSection
