package com.lorrovik.common.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that stays out of sight while its first data loads (so its empty view does not flash), until
 * hideLoading() shows it; the pick-collection sheet's list.
 */
class LoadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        visibility = INVISIBLE
    }

    fun hideLoading() {
        visibility = VISIBLE
    }
}
