/*
 * Gson type token describing WebNotesSettingsDto for JSON conversion.
 */
package com.lorrovik.common.helper.setting

import com.google.gson.reflect.TypeToken

class WebNotesSettingsTypeToken : TypeToken<WebNotesSettingsDto>()
