package com.lorrovik.web.service

import app.model2.CategoryEntity

/**
 * The web services' comparators, one body per index. 19 (sortBookCategories): categories in their
 * list order, then by id, as the category queries order them.
 */
class ServiceComparator(private val index: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (index) {
        19 -> compareValuesBy(a as CategoryEntity, b as CategoryEntity, { it.order }, { it.id })
        else -> throw IllegalArgumentException("no comparator $index")
    }
}
