package app.dispatch3

/** Holders of the values a background task is started with. */
class ImageCompressor {

    /**
     * A download's values: [payloadB] the address, [payloadA] the file it is saved to, [payloadC]
     * the flag that cancels it.
     */
    class CaptureSessionTask(
        @JvmField val payloadB: Any?,
        @JvmField val payloadA: Any?,
        @JvmField val payloadC: Any?,
    )
}
