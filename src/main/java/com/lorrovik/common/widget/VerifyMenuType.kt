package com.lorrovik.common.widget

/** What the verify page is opened for (SafeSettingFragmentDirections.actionOpenVerifyPage). */
enum class VerifyMenuType {
    SAFE_PASSWORD_RESET,
}
