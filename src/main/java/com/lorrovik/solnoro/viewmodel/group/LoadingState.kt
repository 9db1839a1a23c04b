package com.lorrovik.solnoro.viewmodel.group

/** Group list load status while the first load runs; ErrorState and SuccessState follow it. */
object LoadingState : GroupViewModelBase() {
    override fun toString(): String = "Loading"
}
