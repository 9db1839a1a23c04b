// Small stand-in for the Aliyun Drive open SDK (renamed package com.mivano.databox.opensdk):
// the login-state actions it broadcasts, and the request shape its API calls take.
package com.mivano.databox.opensdk

enum class NotifyAction {
    NOTIFY_LOGIN_SUCCESS,
    NOTIFY_LOGOUT,
    NOTIFY_LOGIN_CANCEL,
    NOTIFY_LOGIN_FAILED,
    NOTIFY_RESET_STATUS,
}

/** The SDK's other name for the same actions. */
typealias AliyunpanAction = NotifyAction

/** One open-API request: its path, HTTP method and JSON body fields. */
interface AliyunpanScope {
    fun getApi(): String
    fun getHttpMethod(): String
    fun getRequest(): Map<*, *>?
}
