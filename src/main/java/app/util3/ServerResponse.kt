package app.util3

/** A server's answer as read from its JSON body: the result [code], a [message], its [data]. */
class ServerResponse {
    var code: Int = 0
    var message: String? = null
    var data: String? = null

    override fun toString(): String = "ServerResponse(code=$code, message=$message, data=$data)"
}
