/*
 * Overrides the invoke step of Wwwwwwwwwwwwwwwww_2. It adapts the call through the first
 * constructor field, takes the last argument as the continuation, and passes both to one of two
 * Wwwwwwwwwww_2 methods chosen by the boolean field.
 */
package retrofit2

class Wwwwwwwwwwwwwwwwww_2(
    retrofit: Kkkkkkkkkkkkkk_2,
    callFactory: okhttp3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    responseConverter: Wwwwwwwwwwwwwwwwwwwwwwww_2,
    @JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    @JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Boolean
) : Wwwwwwwwwwwwwwwww_2(retrofit, callFactory, responseConverter) {
    @Suppress("UNCHECKED_CAST")
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(call: Wwwwwww_2, args: Array<Any?>): Any? {
        val adapted = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkkk(call) as Call<*>?
        val continuation = args[args.size - 1] as oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
        return try {
            if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                // The cast to Call<Unit?> is unchecked, so nothing verifies the type at runtime.
                Wwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapted as Call<Unit?>, continuation)
            } else {
                Wwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapted, continuation)
            }
        } catch (e: VirtualMachineError) {
            // Errors the VM cannot recover from are rethrown as they are
            throw e
        } catch (e: ThreadDeath) {
            // ThreadDeath and LinkageError are rethrown like VM errors.
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Every other throwable goes to Wwwwwwwwwww_2 with the continuation instead of
            // propagating.
            Wwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(e, continuation)
        }
    }
}
