package com.lorrovik.solnoro.viewmodel.main.home

/**
 * HomeLifecycleOwner's route from a data event to the home view model: case 0 takes the changed
 * [HomeSection] (HomeDataChangeHandler), case 1 a tag change, whose payload, when it is text,
 * names the change's source (HomeDataChangeHandler2).
 */
class DataChangeDispatcher(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> HomeDataChangeHandler(viewModel::invoke).invoke(p1 as HomeSection)
            else -> HomeDataChangeHandler2(viewModel::invoke).invoke(p1 as? String ?: "")
        }
    }
}
