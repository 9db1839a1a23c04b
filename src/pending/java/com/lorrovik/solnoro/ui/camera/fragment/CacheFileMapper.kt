/*
 * Turns a URI string, which may be null, into a File. A builder made from the fragment's
 * application context yields a second object. That object creates a target file from a builder
 * property and a suffix computed from the wrapped URI. The returned File comes from a final call
 * on a wrapper holding the source and that target.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import java.io.File
import lp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import lp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import lp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import lp.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class CacheFileMapper(private val fragment: ImageParseFragment) : (String?) -> File {
    override fun invoke(uri: String?): File {
        val builder = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment.appContext)
        val compressor = builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        val source = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(uri)
        val suffix = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.SINGLE.extSuffix(source)
        val cacheFile = compressor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            suffix
        )
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(source, cacheFile)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
