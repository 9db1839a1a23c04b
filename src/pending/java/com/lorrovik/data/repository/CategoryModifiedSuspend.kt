/*
 * Suspending call that returns the category-modified records for the book ids given at
 * construction.
 */
package com.lorrovik.data.repository

import model.CategoryModified

class CategoryModifiedSuspend(
    private val repository: BookRepository,
    private val bookIds: List<Long>
) {
    suspend operator fun invoke(): List<CategoryModified> =
        repository.categoryModified.getCategoryModifiedBooks(bookIds)
}
