/*
 * Exception carrying a mutable code and msg; msg is not passed up, so message is null.
 */
package error2

class ServerException(
    var code: Int,
    var msg: String
) : Exception()
