package com.lorrovik.common.model.vo

import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww

class BookListModel(@JvmField val bookList: List<*>) : Wwwwwwwwwwwwwwwwwwwwwww()
