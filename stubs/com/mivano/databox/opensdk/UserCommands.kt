// Stand-in for the Aliyun Drive open SDK's user requests (renamed package com.mivano.databox.opensdk):
// the signed-in user's profile and drive space, as the open API names them.
package com.mivano.databox.opensdk

/** The signed-in user's profile (its "name" and ids). */
class UserInfoCommand : AliyunpanScope {
    override fun getApi(): String = "oauth/users/info"
    override fun getHttpMethod(): String = "GET"
    override fun getRequest(): Map<*, *>? = null
}

/** The signed-in user's drive space ("personal_space_info": used_size, total_size). */
class SpaceInfoCommand : AliyunpanScope {
    override fun getApi(): String = "adrive/v1.0/user/getSpaceInfo"
    override fun getHttpMethod(): String = "POST"
    override fun getRequest(): Map<*, *>? = null
}
