package com.lorrovik.solnoro.ui.main.fragment.statistics

/** The timeline's tag selector search ([case] 1, TagDialogCallback 1): the text searched is the page's, which a restored page reopens the selector with. */
class TimelineSearchAction(private val case: Int, private val fragment: TimelineFragment) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.viewModel.tagTitle = keyword
    }
}
