/*
 * Keeps the review's creation time ticking with the clock while drafting.
 */
package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.delay

/** 每秒刷新一次创建时间 */
  suspend fun ReviewEditActivity.reviewEditTimerTask() {
    // The flag is only rechecked after each one-second delay, so clearing it stops the loop up to
    // a second later.
    while (viewModel.draftEnabled) {
      val timerTime = System.currentTimeMillis()
      viewModel.originalReview.createdDateTime = timerTime
      showCreatedDate(timerTime)
      delay(1000L)
    }
  }
