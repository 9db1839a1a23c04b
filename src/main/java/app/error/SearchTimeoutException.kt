package app.error

/** A book search whose page gave no result within the allowed time. */
class SearchTimeoutException : Exception("搜索超时，请稍后重试")
