/*
 * Signals a rejected registration: a concrete class already has a serializer within a base class's
 * scope.
 */
package app.serializer

import ep.ScopeBaseClass

class DuplicateSerializerException : IllegalArgumentException {
    constructor(msg: String) : super(msg)
    constructor(baseClass: ScopeBaseClass, concreteClass: ScopeBaseClass) : this("Serializer for $concreteClass already registered in the scope of $baseClass") {

    }
}
