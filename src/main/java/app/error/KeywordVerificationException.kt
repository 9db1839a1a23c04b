package app.error

/** The site asked for a verification before it would answer the search for [keyword]. */
class KeywordVerificationException(val keyword: String) : Exception("番茄搜索触发了站点验证")
