package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.AlphabetConfig

/**
 * The press shelf's letter sections, loaded and filtered by the search keyword.
 */
class SectionsLoaded(val sections: List<AlphabetConfig>) : EventBase()
