/*
 * Exception whose message is also kept in the public msg property.
 */
package error2

class MessageException(val msg: String) : Exception(msg)
