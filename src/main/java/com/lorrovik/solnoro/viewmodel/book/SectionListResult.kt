package com.lorrovik.solnoro.viewmodel.book

/** The bookshelf's sectioned list: loading, loaded with its sections, or failed. */
sealed class SectionListResult
