/*
 * Adapts the reading fragment's home-load-directive handler into a function value, forwarding each
 * directive it receives straight to that fragment.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective

class HomeLoadDirectiveFunction(private val fragment: ReadingFragment) :
    (HomeLoadDirective) -> Unit {
    override fun invoke(p1: HomeLoadDirective) {
        fragment.handleHomeLoadDirective(p1)
    }
}
