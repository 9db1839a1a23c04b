/*
 * Supplies Retrofit with request and response body converters, choosing how to build them from an
 * integer kind. With kind 0 the delegate is used as a Gson instance and each converter gets a type
 * adapter for the requested type. Any other kind treats the delegate as another
 * BodyConverterFactory and forwards the same arguments to it.
 */
package app.network.converter

import androidx.appcompat.widget.Wwwwwwww_2
import com.google.gson.Gson
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import app.network2.StringResources
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken
import retrofit2.Converter
import java.lang.annotation.Annotation
import java.lang.reflect.Type

/**
 * The meaning of delegate depends on kind: it must be a Gson when kind is 0 and a
 * BodyConverterFactory otherwise, or the casts below throw ClassCastException.
 */
class BodyConverterFactory(
    val kind: Int,
    val delegate: Any
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Wwwwwwww_2
    ): Converter<*, *>? =
        when (kind) {
            0 -> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                delegate as Gson,
                (delegate as Gson).getAdapter(TypeToken.get(type))
            )

            else -> StringResources.unsupported("Retrofit response body", type).let {
                (delegate as BodyConverterFactory).responseBodyConverter(
                    type,
                    annotations,
                    retrofit
                )
            }
        }

    /**
     * Mirrors responseBodyConverter: the same kind switch picks either a Gson-backed
     * RequestBodyConverter or the nested factory.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Wwwwwwww_2
    ): Converter<*, RequestBody>? =
        when (kind) {
            0 -> RequestBodyConverter(
                delegate as Gson,
                (delegate as Gson).getAdapter(TypeToken.get(type))
            )

            else -> StringResources.unsupported("Retrofit request body", type).let {
                (delegate as BodyConverterFactory).requestBodyConverter(
                    type,
                    parameterAnnotations,
                    methodAnnotations,
                    retrofit
                )
            }
        }
}
