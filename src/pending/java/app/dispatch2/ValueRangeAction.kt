/*
 * With arity 0, this reports whether firstArg lies strictly between 0 and 1; any other arity
 * passes -firstArg to the argument's Wwwwwwwwwwwww and returns Unit.
 */
package app.dispatch2

public class ValueRangeAction (
    public val firstArg: Float,
    public val arity: Int
) : Function1<Any?, Any?> {
    public override fun invoke(opp: Any?): Any? {
        return when (arity) {
            0 -> {
                // A non-Float argument throws ClassCastException here; 0.5f gives true, and 0f, 1f
                // or 1.5f give false.
                opp as Float
                // true only when firstArg lies strictly between 0 and 1
                firstArg.toDouble() in 0.0..1.0 && firstArg !in arrayOf(0.0f, 1.0f)
            }
            else -> {
                (opp as androidx.compose.ui.graphics.Kkkkkkk_2).Wwwwwwwwwwwww(-firstArg)
                Unit
            }
        }
    }
}
