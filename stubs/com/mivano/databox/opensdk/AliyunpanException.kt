// Stand-in for the Aliyun Drive open SDK's error (renamed package com.mivano.databox.opensdk): the
// failure its requests and transfers report, with the open API's error code and message.
package com.mivano.databox.opensdk

open class AliyunpanException(val code: String, message: String) : Exception(message)
