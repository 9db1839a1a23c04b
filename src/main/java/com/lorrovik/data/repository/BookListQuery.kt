package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import java.time.ZoneId
import java.util.concurrent.Callable

/** The stored book lists with their books (the annual ones alone when [isSpecial]), as the pick-collection sheet loads them. */
class BookListQuery(private val isSpecial: Boolean, private val repository: BookRepository2) : Callable<List<Collection2>> {
    override fun call(): List<Collection2> =
        AnnualReadRepository(repository.app).loadCollectionList(isSpecial, isSpecial, ZoneId.systemDefault()) {}
}
