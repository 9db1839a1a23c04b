/*
 * Turns one value from the author edit screen into an action on its activity, and the switchIndex
 * fixed at construction picks the action. Index 0 takes an image path, posts it as a one-item
 * preview list and opens the image viewer. Indexes 1 to 6 each write the String into one field of
 * the view model's uiState. Every other index writes an Int into the gender state. Each branch
 * returns Unit, and each casts its argument to the type it expects, so a value of the wrong type
 * throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.book.author

import app.db.TypeFactory
import android.content.Intent
import base.IndexedEntry
import collections.CollectionJVMUtilsKt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity

class AuthorEditCallback(val activity: AuthorEditActivity, val switchIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (this.switchIndex) {
            0 -> {
                val _activity = this.activity;
                val _arg = p1 as (String);
                var previewImages = CollectionJVMUtilsKt.toArrayList(arrayOf(_arg));
                // The one-element list is posted under the "preview_images" key paired with 0, and
                // the event is posted before ImageViewActivity is started.
                LiveEventBus.get<Any>("preview_images").post(IndexedEntry(0, previewImages))
                val intent = Intent(_activity, ImageViewActivity::class.java);
                _activity.startActivity(intent);
                TypeFactory.applyTransition(_activity);
                return unit
            }

            1 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.chineseName.value = _arg
                return unit
            }

            2 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.birthdate.value = _arg
                return unit
            }

            3 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.birthPlace.value = _arg
                return unit
            }

            4 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.deathdate.value = _arg
                return unit
            }

            5 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.bio.value = _arg
                return unit
            }

            6 -> {
                val _activity = this.activity;
                val _arg = p1 as (String)
                _activity.viewModel.uiState.alias.value = _arg
                return unit
            }

            else -> {
                val _activity = this.activity;
                val _arg = p1 as (Int)
                _activity.viewModel.uiState.gender.intValue = _arg
                return unit
            }
        }
    }
}
