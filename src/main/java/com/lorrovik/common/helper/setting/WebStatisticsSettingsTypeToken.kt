/*
 * Gson type token describing WebStatisticsSettingsDto for JSON conversion.
 */
package com.lorrovik.common.helper.setting

import com.google.gson.reflect.TypeToken

class WebStatisticsSettingsTypeToken : TypeToken<WebStatisticsSettingsDto>()
