/*
 * Adapts section-only and tag-string callbacks into HomeDataChange events for one shared delegate,
 * so each call builds one event and forwards it.
 */
package com.lorrovik.solnoro.viewmodel.main.home

/**
 * 将分区变更转发给 delegate，来源为空字符串。
 */
internal class HomeDataChangeHandler(private val delegate: (HomeDataChange) -> Unit) : (HomeSection) -> Unit {
    override fun invoke(homeSection: HomeSection) {
        delegate.invoke(HomeDataChange(homeSection, ""))
    }
}

/**
 * 以 TAG 分区转发变更，来源为传入的字符串。
 */
internal class HomeDataChangeHandler2(private val delegate: (HomeDataChange) -> Unit) : (String) -> Unit {
    override fun invoke(tagSource: String) {
        delegate.invoke(HomeDataChange(HomeSection.TAG, tagSource))
    }
}
