/*
 * Captures the generic List<Long> type so Gson can deserialize it despite erasure.
 */
package com.lorrovik.common.helper.setting

import com.google.gson.reflect.TypeToken

class PaperBookIdsTypeToken : TypeToken<List<Long>>()
