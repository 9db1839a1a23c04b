/*
 * Renames a press across the selected books by collecting the checked press names through
 * CommonUtils.addToList and keeping only non-empty ones that differ from the trimmed new name. It
 * rejects an empty request, then rewrites each old name inside one database transaction, all
 * sharing one update time.
 */
package com.lorrovik.data.repository

import util3.CommonUtils

class PressRenameAction(
    private val newPressName: String,
    private val checkedPressNames: List<String>,
    private val repo: PressBookRepository
) {
    fun execute() {
        val newName = newPressName.trim()
        val oldPressList = checkedPressNames.fold(arrayListOf<String>()) { list, pressName ->
            list.apply { CommonUtils.addToList(pressName, this) }
        }.filter { it.isNotEmpty() && it != newName }.toList()

        if (newName.isEmpty() || oldPressList.isEmpty()) {
            throw IllegalArgumentException("请选择需要修改出版社的书籍")
        }

        val updateTime = System.currentTimeMillis()
        repo.database.runInTransaction {
            for (pressName in oldPressList) {
                // A name that matches no rows fails check, which throws IllegalStateException from
                // inside runInTransaction and stops the remaining renames.
                check(repo.bookDao.value.updatePressName(updateTime, pressName, newName) > 0) {
                    "出版社已无有效书籍: $pressName"
                }
            }
        }
    }
}
