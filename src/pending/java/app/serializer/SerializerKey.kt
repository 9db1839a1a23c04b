/*
 * Wraps a descriptor as a lookup key; two keys are equal, and hash alike, exactly when their
 * descriptors are equal.
 */
package app.serializer

import pp.ParcelableArrayProvider

class SerializerKey(@JvmField val descriptor: ParcelableArrayProvider) : SerializerProvider() {
    override fun equals(other: Any?): Boolean {
        return if (other is SerializerKey) {
            descriptor == other.descriptor
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }
}
