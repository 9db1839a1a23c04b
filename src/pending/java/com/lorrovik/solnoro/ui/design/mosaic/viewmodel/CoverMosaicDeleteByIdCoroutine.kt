/*
 * Deletes a cover by id and then clears loading; a failure posts its message and leaves loading as
 * it was.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

internal suspend fun CoverMosaicListViewModel.deleteByIdCoroutine(
    id: Long
) {
    try {
        imageRepository.value.dao.deleteCoverById(id)
        setLoading(false)
    } catch (error: Exception) {
        errorMessage.postValue("出错了：${error.message}")
    }
}
