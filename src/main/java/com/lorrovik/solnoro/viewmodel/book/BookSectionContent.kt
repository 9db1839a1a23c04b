/*
 * Carries a list of BookShelfSectionVO items as a ResultBase subclass.
 */
package com.lorrovik.solnoro.viewmodel.book

class BookSectionContent(val bookSectionList: List<BookShelfSectionVO>) : ResultBase()
