/*
 * Declares a class with no members and a tag string private to this file.
 */
package media.render


private const val TAG = "GifEncoder"

class GifFrameEncoder {
}
