/*
 * Packages the image picker sheet's loading as a no-argument function object. It captures the Rx
 * holder, repository, type and three Compose states, so one instance can be passed around as a
 * plain () -> Unit callback.
 */
package com.lorrovik.solnoro.ui.common.sheet

import androidx.compose.runtime.MutableState
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.data.repository.BaseDataRepository
import imagepicker.loadImages

/**
 * Function reference to the image picker sheet's image loading.
 */
class LoadImagesFunction(
  private val rxHelper: DisposableHolder,
  private val repository: BaseDataRepository,
  private val type: Int,
  private val isLoadingDelegate: MutableState<Boolean>,
  private val errorMessageDelegate: MutableState<String?>,
  private val imagesDelegate: MutableState<List<String>>,
) : () -> Unit {
  override fun invoke() {
    // Each call starts loadImages again with the same captured states.
    loadImages(
      rxHelper = rxHelper,
      repository = repository,
      type = type,
      isLoadingDelegate = isLoadingDelegate,
      errorMessageDelegate = errorMessageDelegate,
      imagesDelegate = imagesDelegate,
    )
  }
}
