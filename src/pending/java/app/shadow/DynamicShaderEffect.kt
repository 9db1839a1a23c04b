/*
 * Builds an API 33+ RenderEffect from DynamicShadowShader. The shader's size and angle uniforms
 * are set, and it is optionally chained after a blur. On older platforms the result is null.
 */
package app.shadow

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import app.shader.ShaderUniforms

class DynamicShaderEffect(
    val angle: Float = 45f,
    private val falloff: Float = 1.0f,
) : ShaderEffect {
    override fun createRenderEffect(
        radius: Float,
        size: Long,
    ): RenderEffect? {
        // Below TIRAMISU (API 33) nothing is built and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The blur uses half the requested radius: radius 16 gives 8. A radius of 0 or less
            // skips the blur stage.
            val effectBlur = radius / 2f
            val blurEffect = if (effectBlur > 0f) {
                RenderEffect.createBlurEffect(
                    effectBlur,
                    effectBlur,
                    Shader.TileMode.DECAL,
                )
            } else {
                null
            }
            val shader = DynamicShadowShader.create()
            // Size uses the same packing: the high 32 bits hold the width's Float bits and the low
            // 32 bits hold the height's.
            ShaderUniforms.setSize(
                shader,
                Float.fromBits((size shr 32).toInt()),
                Float.fromBits((size and 0xffffffff).toInt()),
            )
            // Degrees become radians, so the default 45 becomes about 0.785.
            ShaderUniforms.setAngle(shader, Math.toRadians(angle.toDouble()).toFloat())
            ShaderUniforms.setDefaultUniforms(shader)

            val shaderRenderEffect = ShaderUniforms.createEffect(shader)
            return if (blurEffect != null) {
                // The blur is the inner effect, so it runs first and the shader processes the
                // blurred result.
                RenderEffect.createChainEffect(shaderRenderEffect, blurEffect)
            } else {
                shaderRenderEffect
            }
        }
        return null
    }
    /**
     * Equality and hashing use both angle and falloff, so equal effects give equal hashes.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DynamicShaderEffect && angle == other.angle && falloff == other.falloff)

    override fun hashCode(): Int = 31 * angle.hashCode() + falloff.hashCode()

    override fun toString(): String = "Dynamic(angle=${angle}, falloff=$falloff)"
}
