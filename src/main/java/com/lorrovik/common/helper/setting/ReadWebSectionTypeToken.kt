/*
 * Gson type token for Any, so JSON parses into plain maps, lists or primitives.
 */
package com.lorrovik.common.helper.setting

import com.google.gson.reflect.TypeToken

class ReadWebSectionTypeToken : TypeToken<Any>()
