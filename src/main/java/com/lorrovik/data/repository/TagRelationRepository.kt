package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder

/**
 * The store of tag links (notes and books to tags) over the app's database; the keyword
 * highlighter builds it on first use.
 */
class TagRelationRepository(app: Application) : DatabaseHolder(app)
