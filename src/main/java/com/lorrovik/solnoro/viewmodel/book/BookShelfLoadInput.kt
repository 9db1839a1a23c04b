package com.lorrovik.solnoro.viewmodel.book

/**
 * As a data class, two inputs with equal fields compare equal and hash alike.
 */
data class BookShelfLoadInput(
    val type: Int,
    val setting: BookShelfQuerySetting,
    val subSetting: BookShelfQuerySetting,
    val keyword: String,
    val zone: String,
)
