package com.lorrovik.solnoro.ui.common.sheet

import androidx.compose.runtime.MutableState
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.data.repository.BaseDataRepository
import imagepicker.loadImages
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the image picker sheet's images from a coroutine.
 */
suspend fun CoroutineScope.loadImagesCoroutine(
  rxHelper: DisposableHolder,
  repository: BaseDataRepository,
  type: Int,
  isLoadingDelegate: MutableState<Boolean>,
  errorMessageDelegate: MutableState<String?>,
  imagesDelegate: MutableState<List<String>>,
) = loadImages(
  rxHelper = rxHelper,
  repository = repository,
  type = type,
  isLoadingDelegate = isLoadingDelegate,
  errorMessageDelegate = errorMessageDelegate,
  imagesDelegate = imagesDelegate,
)
