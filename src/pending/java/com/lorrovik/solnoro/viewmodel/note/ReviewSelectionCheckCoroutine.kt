/*
 * After a 300 ms pause, sets refreshing if loading continues with reviews listed but data not yet
 * ready.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

class ReviewSelectionCheckCoroutine(private val vm: ReviewViewModel) {

    suspend fun run() {
        delay(300)
        if (vm.isLoading && vm.reviewList.isNotEmpty() && !vm.dataReady.value) {
            vm.refreshing.value = true
        }
    }
}
