/*
 * Open exception that defaults to a "queried content does not exist" message and can be subclassed
 * with other messages.
 */
package errors

open class BlankMessageException(msg: String = "所要查询的内容不存在") : Exception(msg)
