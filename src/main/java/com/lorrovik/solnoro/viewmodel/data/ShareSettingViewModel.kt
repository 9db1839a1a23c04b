package com.lorrovik.solnoro.viewmodel.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.Card
import com.lorrovik.common.model.vo.SubjectItem
import com.lorrovik.common.model.vo.TypefaceItem

/** The share settings sheet's lists (subjects, cards, typefaces) and its two switches. */
class ShareSettingViewModel : ViewModel() {
    val subjectList = ArrayList<SubjectItem>()
    val cardList = ArrayList<Card>()
    val typefaceList = ArrayList<TypefaceItem>()
    val subjectListLiveData = MutableLiveData<List<SubjectItem>>()
    val cardListLiveData = MutableLiveData<List<Card>>()
    val typefaceListLiveData = MutableLiveData<List<TypefaceItem>>()

    /** The checkbox: the share card carries the app's promotion (on until the app is activated). */
    var isChecked = false

    /** The highlighted card view: the share card carries the idea. */
    var isHighlighted = false
}
