/*
 * Static helpers over Android graphics and window APIs. Two built-in AGSL sources shade a
 * rounded-rectangle edge with either dispersion or refraction. The setters write uniforms by name
 * straight into the shader passed in, and toRenderEffect wraps the configured shader as a
 * RenderEffect. A caller creates a shader, sets size, cornerRadius and the effect's height and
 * amount, then converts it. The remaining helpers cast or register back callbacks and create an
 * EditorBoundsInfo builder.
 */
package compat;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.Wwwwwwwwwwww_2;

public abstract class ShaderUtils {

    /**
     * Unchecked cast: any other type raises ClassCastException, and null comes back as null.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * setFloatUniform and setInputShader throw IllegalArgumentException for names the text does
     * not declare. For that reason setAngle, setMaskShader, setCrop, setFalloff and setBlurRadius,
     * whose names neither built-in source declares, fit only shaders built here.
     */
    public static RuntimeShader createRuntimeShader(String text) {
        return new RuntimeShader(text);
    }

    /**
     * Pixels deeper inside than dispersionHeight pass through. Nearer the edge, the spread is
     * circleMap(1 - depth/dispersionHeight) * dispersionAmount, where circleMap(x) = 1 - sqrt(1 -
     * x*x). For example, height 20 and depth 10 give x = 0.5, so circleMap is about 0.134, and
     * amount 40 gives a spread of about 5.4 px. Spreads under 2 px also pass through. Otherwise up
     * to 20 samples along the edge tangent are split into overlapping red, green and blue bands,
     * and alpha comes from the unshifted pixel.
     */
    public static RuntimeShader createDispersionShader() {
        return new RuntimeShader("\nuniform shader image;\n\nuniform float2 size;\nuniform float cornerRadius;\n\nuniform float dispersionHeight;\nuniform float dispersionAmount;\n\n\nfloat sdRectangle(float2 coord, float2 halfSize) {\n    float2 d = abs(coord) - halfSize;\n    float outside = length(max(d, 0.0));\n    float inside = min(max(d.x, d.y), 0.0);\n    return outside + inside;\n}\n\nfloat sdRoundedRectangle(float2 coord, float2 halfSize, float cornerRadius) {\n    float2 innerHalfSize = halfSize - float2(cornerRadius);\n    return sdRectangle(coord, innerHalfSize) - cornerRadius;\n}\n\nfloat2 gradSdRoundedRectangle(float2 coord, float2 halfSize, float cornerRadius) {\n    float2 innerHalfSize = halfSize - float2(cornerRadius);\n    float2 cornerCoord = abs(coord) - innerHalfSize;\n    \n    float insideCorner = step(0.0, min(cornerCoord.x, cornerCoord.y)); // 1 if in corner\n    float xMajor = step(cornerCoord.y, cornerCoord.x); // 1 if x is major\n    float2 gradEdge = float2(xMajor, 1.0 - xMajor);\n    float2 gradCorner = normalize(cornerCoord);\n    return sign(coord) * mix(gradEdge, gradCorner, insideCorner);\n}\n\nfloat circleMap(float x) {\n    return 1.0 - sqrt(1.0 - x * x);\n}\n\nfloat2 normalToTangent(float2 normal) {\n    return float2(normal.y, -normal.x);\n}\n\nhalf4 main(float2 coord) {\n    float2 halfSize = size * 0.5;\n    float2 centeredCoord = coord - halfSize;\n    float sd = sdRoundedRectangle(centeredCoord, halfSize, cornerRadius);\n    if (-sd >= dispersionHeight) {\n        return image.eval(coord);\n    }\n    sd = min(sd, 0.0);\n    \n    float dispersionDistance = circleMap(1.0 - -sd / dispersionHeight) * dispersionAmount;\n    if (dispersionDistance < 2.0) {\n        half4 color = image.eval(coord);\n        return color;\n    }\n    \n    float maxGradRadius = max(min(halfSize.x, halfSize.y), cornerRadius);\n    float gradRadius = min(cornerRadius * 1.5, maxGradRadius);\n    float2 normal = gradSdRoundedRectangle(centeredCoord, halfSize, gradRadius);\n    float2 tangent = normalToTangent(normal);\n    \n    half4 dispersedColor = half4(0.0);\n    half4 weight = half4(0.0);\n    float maxI = min(dispersionDistance, 20.0);\n    for (float i = 0.0; i < 20.0; i++) {\n        float t = i / maxI;\n        if (t > 1.0) break;\n        half4 color = image.eval(coord + tangent * float2(t - 0.5) * dispersionDistance);\n        half rMask = step(0.5, t);\n        half gMask = step(0.25, t) * step(t, 0.75);\n        half bMask = step(t, 0.5);\n        half4 mask = half4(rMask, gMask, bMask, 0.0);\n        dispersedColor += color * mask;\n        weight += mask;\n    }\n    dispersedColor /= weight;\n    \n    dispersedColor.a = image.eval(coord).a;\n    return dispersedColor;\n}");
    }

    /**
     * Uses the same distance field and edge band as the dispersion source, but shifts the sample
     * point outward by circleMap(1 - depth/refractionHeight) * refractionAmount. The normal uses
     * the corner radius min(1.5 * cornerRadius, max(min(halfSize), cornerRadius)); for size 200 by
     * 100 and cornerRadius 40, that is min(60, 50) = 50.
     */
    public static RuntimeShader createRefractionShader() {
        return new RuntimeShader("\nuniform shader image;\n\nuniform float2 size;\nuniform float cornerRadius;\n\nuniform float refractionHeight;\nuniform float refractionAmount;\nuniform float depthEffect;\n\n\nfloat sdRectangle(float2 coord, float2 halfSize) {\n    float2 d = abs(coord) - halfSize;\n    float outside = length(max(d, 0.0));\n    float inside = min(max(d.x, d.y), 0.0);\n    return outside + inside;\n}\n\nfloat sdRoundedRectangle(float2 coord, float2 halfSize, float cornerRadius) {\n    float2 innerHalfSize = halfSize - float2(cornerRadius);\n    return sdRectangle(coord, innerHalfSize) - cornerRadius;\n}\n\nfloat2 gradSdRoundedRectangle(float2 coord, float2 halfSize, float cornerRadius) {\n    float2 innerHalfSize = halfSize - float2(cornerRadius);\n    float2 cornerCoord = abs(coord) - innerHalfSize;\n    \n    float insideCorner = step(0.0, min(cornerCoord.x, cornerCoord.y)); // 1 if in corner\n    float xMajor = step(cornerCoord.y, cornerCoord.x); // 1 if x is major\n    float2 gradEdge = float2(xMajor, 1.0 - xMajor);\n    float2 gradCorner = normalize(cornerCoord);\n    return sign(coord) * mix(gradEdge, gradCorner, insideCorner);\n}\n\nfloat circleMap(float x) {\n    return 1.0 - sqrt(1.0 - x * x);\n}\n\nhalf4 main(float2 coord) {\n    float2 halfSize = size * 0.5;\n    float2 centeredCoord = coord - halfSize;\n    float sd = sdRoundedRectangle(centeredCoord, halfSize, cornerRadius);\n    if (-sd >= refractionHeight) {\n        return image.eval(coord);\n    }\n    sd = min(sd, 0.0);\n    \n    float maxGradRadius = max(min(halfSize.x, halfSize.y), cornerRadius);\n    float gradRadius = min(cornerRadius * 1.5, maxGradRadius);\n    float2 normal = gradSdRoundedRectangle(centeredCoord, halfSize, gradRadius);\n    \n    float refractedDistance = circleMap(1.0 - -sd / refractionHeight) * refractionAmount;\n    float2 refractedDirection = normalize(normal + depthEffect * normalize(centeredCoord));\n    float2 refractedCoord = coord + refractedDistance * refractedDirection;\n    \n    return image.eval(refractedCoord);\n}");
    }

    public static void setAngle(RuntimeShader shader, float angle) {
        shader.setFloatUniform("angle", angle);
    }

    /**
     * Both built-in sources take the centre as size * 0.5, so this should be the drawn area for
     * the edge band to follow its border.
     */
    public static void setSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("size", width, height);
    }

    public static void setMaskShader(RuntimeShader shader, Shader mask) {
        shader.setInputShader("mask", mask);
    }

    /**
     * Four floats, so the target must declare crop as a four-component float.
     */
    public static void setCrop(RuntimeShader shader, float left, float top, float right, float bottom) {
        shader.setFloatUniform("crop", left, top, right, bottom);
    }

    public static void setCornerRadius(RuntimeShader shader, float cornerRadius) {
        shader.setFloatUniform("cornerRadius", cornerRadius);
    }

    /**
     * Writing 0 reduces the refraction direction to the edge normal alone; the dispersion source
     * has no depthEffect uniform.
     */
    public static void setDepthEffect(RuntimeShader shader) {
        shader.setFloatUniform("depthEffect", 0f);
    }

    public static void setFalloff(RuntimeShader shader) {
        shader.setFloatUniform("falloff", 1f);
    }

    public static void setRefractionHeight(RuntimeShader shader, float refractionHeight) {
        shader.setFloatUniform("refractionHeight", refractionHeight);
    }

    public static void setRefractionAmount(RuntimeShader shader, float refractionAmount) {
        shader.setFloatUniform("refractionAmount", refractionAmount);
    }

    public static void setDispersionHeight(RuntimeShader shader, float dispersionHeight) {
        shader.setFloatUniform("dispersionHeight", dispersionHeight);
    }

    /**
     * The spread never exceeds this amount, so any value below 2 makes every pixel pass through
     * unchanged.
     */
    public static void setDispersionAmount(RuntimeShader shader, float dispersionAmount) {
        shader.setFloatUniform("dispersionAmount", dispersionAmount);
    }

    public static void setBlurRadius(RuntimeShader shader, float blurRadius) {
        shader.setFloatUniform("blurRadius", blurRadius);
    }

    /**
     * The name image matches the input shader that both built-in sources sample, so they read the
     * content this effect is applied to.
     */
    public static RenderEffect toRenderEffect(RuntimeShader shader) {
        return RenderEffect.createRuntimeShaderEffect(shader, "image");
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * PRIORITY_OVERLAY puts this callback ahead of those registered at the default priority; cb
     * must itself be an OnBackInvokedCallback for this call to compile.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, Wwwwwwwwwwww_2 cb) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }

    public static void emptyHook() {
    }
}
