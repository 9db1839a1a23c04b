// Small stand-in for EasyFloat (com.lzf.easyfloat): the settings of one float.
package com.lzf.easyfloat.data

import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnFloatCallbacks

data class FloatConfig(
    var layoutId: Int? = null,
    var layoutView: View? = null,
    var floatTag: String? = null,
    var dragEnable: Boolean = true,
    var isDrag: Boolean = false,
    var isAnim: Boolean = false,
    var isShow: Boolean = false,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    var immersionStatusBar: Boolean = false,
    var gravity: Int = 0,
    var offsetPair: Pair<Int, Int> = Pair(0, 0),
    var locationPair: Pair<Int, Int> = Pair(0, 0),
    var leftBorder: Int = 0,
    var topBorder: Int = -999,
    var rightBorder: Int = 9999,
    var bottomBorder: Int = 9999,
    var displayHeight: Int = 0,
    var invokeView: ((View) -> Unit)? = null,
    var callbacks: OnFloatCallbacks? = null,
    var floatCallbacks: FloatCallbacks? = null,
    var floatAnimator: OnFloatAnimator? = null,
    val filterSet: MutableSet<String> = mutableSetOf(),
    // EasyFloat keeps this internal: its other classes reach it under these JVM names.
    @get:JvmName("getNeedShow\$easyfloat_release") @set:JvmName("setNeedShow\$easyfloat_release")
    var needShow: Boolean = true,
)
