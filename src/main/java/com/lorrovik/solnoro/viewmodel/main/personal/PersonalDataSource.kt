package com.lorrovik.solnoro.viewmodel.main.personal

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import kotlin.coroutines.Continuation

/**
 * The personal page's load: [condition] asked of the page's input (the settings and login state
 * the load was started with). [completion] is the continuation it was created with (none).
 */
class PersonalDataSource(
    private val condition: suspend (PersonalLoadInput) -> Boolean,
    private val completion: Continuation<*>?,
) : suspend (HomeDataRequest) -> Any? {


    override suspend fun invoke(request: HomeDataRequest): Any? =
        condition(request.input as PersonalLoadInput)
}
