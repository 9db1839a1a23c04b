package com.lorrovik.common.helper.crawler

/** The search page reported an error code (1 to 599); the caller rebuilds the page once and retries. */
class SearchPageErrorException : Exception()
