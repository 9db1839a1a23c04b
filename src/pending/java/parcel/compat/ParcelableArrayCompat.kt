/*
 * Reads an array of Parcelable values from the Bundle held by a ParcelableState decoder, under the
 * decoder's key.
 */
package parcel.compat

import android.os.Build
import android.os.Parcelable
import decoding.Decoder
import descriptors.TypeReference
import app.db.TypeFactory
import lookup.KeyErrors
import messages.ErrorMessages
import androidx.core.os.BundleCompat
import reflect.JavaClasses
import serialization.ParcelableArrayProvider
import state.ParcelableState

abstract class ParcelableArrayCompat : ParcelableArrayProvider {

    companion object {
        /**
         * Its type name is used only in the error raised when the decoder is not a
         * ParcelableState.
         */
        @JvmField
        val PARCELABLE_ARRAY_TYPE: TypeReference = TypeFactory.create(
            "kotlin.Array<android.os.Parcelable>",
        )

        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun readFromParcel(decoder: Decoder): Array<Parcelable> {
            // Any other Decoder fails here with IllegalArgumentException, because only
            // ParcelableState supplies the bundle and key read below.
            require(decoder is ParcelableState) {
                ErrorMessages.decoderError(PARCELABLE_ARRAY_TYPE.typeName, decoder)
            }
            val bundle = decoder.bundle
            val key = decoder.key
            val parcelableClass = JavaClasses.javaClassOf(Parcelable::class)
            // API 34+ reads the array through the type-checked lookup
            val parcelables = if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelableArray(bundle, key, parcelableClass) as Array<Parcelable>?
            } else {
                // Older releases use the deprecated untyped getter, which is why DEPRECATION is
                // suppressed.
                bundle.getParcelableArray(key)
            }
            // A null result, whether the key is absent or maps to null, goes to
            // KeyErrors.keyNotFound instead of being returned.
            return parcelables ?: KeyErrors.keyNotFound(key)
        }
    }
}
