// Small stand-in for EasyFloat (com.lzf.easyfloat): where a float shows and which side it
// snaps to.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }

enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
