package com.lorrovik.common.helper.export.content.book

import android.content.Context

class NotionGenerator(val context: Context) {
}
