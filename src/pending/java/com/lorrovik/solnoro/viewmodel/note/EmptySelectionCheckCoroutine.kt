/*
 * After a 300 ms pause, marks data ready if loading has ended with no reviews and no error.
 */
package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

class EmptySelectionCheckCoroutine(private val vm: ReviewViewModel) {

    suspend fun run() {
        delay(300)
        if (!vm.isLoading && vm.reviewList.isEmpty() && vm.errorMessage.value == null) {
            vm.dataReady.value = true
        }
    }
}
