package com.lorrovik.web.service

/** One call of a web service: built with its arguments, invoked once for its result. */
interface IService {
    suspend operator fun invoke(): Any
}
