/*
 * Keeps only the File elements of a mixed array, in their original order, and drops nulls and
 * every other type.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import java.io.File

/** 从结果数组中筛选出File对象 */
object FileListCollector : (Array<Any?>) -> List<File> {

    override fun invoke(items: Array<Any?>): List<File> {
        val result = mutableListOf<File>()
        for (item in items) {
            if (item is File) {
                result.add(item)
            }
        }
        return result
    }
}
