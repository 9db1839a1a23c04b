/*
 * Creates a collection unless one with the same title and description already exists, and reports
 * the resulting id through result.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import exception.AppException
import kotlin.jvm.internal.Ref
import mapper.toCollectionEntity

/**
 * 如果本地已经存在了同名的书单，则按 allowExisting 返回已有书单的 id 或抛出异常，否则插入新的书单
 */
class CollectionCreateTask(private val repository: NoteRepository, private val info: Collection2, private val result: Ref.LongRef, private val allowExisting: Boolean) : Runnable {

    override fun run() {
        val collection = repository.collectionDao.findByTitleAndDesc(info.title, info.desc)
        when (collection) {
            null -> {
                val collectionVo = toCollectionEntity(info)
                val dao = repository.collectionDao
                // 新书单排在最前面
                collectionVo.displayOrder = (dao.getMinDisplayOrder() ?: 0) - 1
                result.element = dao.insert(collectionVo)
            }
            else -> {
                if (!allowExisting) {
                    // This is thrown from run, so it reaches whoever executes this task, and
                    // result stays unset.
                    throw AppException("要创建的书单已经存在了")
                }
                result.element = collection.id
            }
        }
    }
}
