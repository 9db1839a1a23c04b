/*
 * Holds the loaded groups, and toString prints them under the shorter name Success.
 */
package com.lorrovik.solnoro.viewmodel.group

data class SuccessState(val groups: List<Any>) : GroupViewModelBase() {

    override fun toString(): String = "Success(groups=$groups)"
}
