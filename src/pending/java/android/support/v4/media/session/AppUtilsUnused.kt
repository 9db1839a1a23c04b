package android.support.v4.media.session

import accessibility.AccessibilityEventApi34
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.ui.layout.Wwwwwwwwwwwwww_2
import androidx.compose.ui.node.Kkkkkkkkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.node.MeasureScopeWithLayoutNode
import bundles.BundleHolder
import cache.CacheEntry
import com.squareup.contour.ContourLayout
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwww
import font.ThemeSpec
import java.util.Locale
import androidx.compose.ui.unit.Density
import layout.DensityHolder
import layout.ZoneSpec
import app.mainthread.MainThread
import quirk.BackCameraCaptureQuirk
import quirk.BackCameraImageQuirk
import quirk.BackCameraModelQuirk
import quirk.BackCameraSurfaceQuirk
import quirk.DeviceNameQuirk
import quirk.FrontCameraImageQuirk
import quirk.FrontCameraModelQuirk
import quirk.LegacyCameraQuirk
import quirk.LegacyDeviceQuirk
import quirk.LegacyHardwareQuirk
import quirk.LegacyImageQuirk
import quirk.LegacySurfaceQuirk
import quirk.MotorolaSamsungQuirk
import quirk.SamsungFrontCameraQuirk
import resolver.StyleResolver
import app.size.FixedSizeResolver
import stack.PlacedItem
import stack.SeedPoint
import style.StyleSpec
import versioning.VersionGraph
import xml.SerializerHolder
import navigation.Navigator
import traversal.CheckedNavigator
import androidx.compose.material.OO00000000_2
import androidx.compose.material.k1_2
import app.picker.support.ColorResources
import app.theme4.ThemeHolder

// Members of AppUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object AppUtilsUnused {
    override fun next(index: Int): Int {
        return findNext(index)
    }

    abstract fun findNext(index: Int): Int

    override fun previous(index: Int): Int {
        return findPrevious(index)
    }

    abstract fun findPrevious(index: Int): Int

    override fun nextChecked(index: Int): Int {
        // This steps backward twice and returns the first step only when a second step also
        // exists. Otherwise it returns -1.
        val previousIndex = findPrevious(index)
        if (previousIndex == -1) return -1
        if (findPrevious(previousIndex) ==

            -1
        ) return -1

        return previousIndex
    }

    override fun previousChecked(index: Int): Int {
        // This steps forward twice and returns the first step only when a second step also exists.
        // Otherwise it returns -1.
        val nextIndex = findNext(index)
        if (nextIndex == -1) return -1
        if (findNext(nextIndex) ==

            -1
        ) return -1

        return nextIndex
    }

        // Packs three 64-bit words (least significant first) into an unsigned big-endian value.
        @JvmStatic
        fun toBigInteger(x: LongArray): BigInteger {
            val bytes = ByteArray(24)
            for (i in 0..2) {
                val word = x[i]
                // The array starts zeroed, so zero words need no write. Word 0 lands in the last
                // eight bytes and word 2 in the first eight.
                if (word != 0L) {
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwww(word, (2 - i) shl 3, bytes)
                }
            }
            // Signum 1 keeps a value with its top bit set positive.
            return BigInteger(1, bytes)
        }

        // Packs six 32-bit words (least significant first) into an unsigned big-endian value.
        @JvmStatic
        fun toBigInteger(x: IntArray): BigInteger {
            val bytes = ByteArray(24)
            for (i in 0..5) {
                val word = x[i]
                if (word != 0) {
                    // Word 0 is written at byte offset 20 and word 5 at offset 0, matching the
                    // big-endian layout.
                    freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(word, bytes, (5 - i) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun setEventFlag(event: AccessibilityEvent, isVirtualEvent: Boolean) {
            // Below API 34 the flag is not set and the call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                AccessibilityEventApi34.setEventFlag(event, isVirtualEvent)
            }
        }

        @JvmStatic
        fun maxHeightOfViews(layout: ContourLayout, vararg views: View): Int {
            return views.maxOf { layout.Wwwwwwwwwwwwwwwww(it) }
        }

        @JvmStatic
        fun maxOf(numbers: Array<Wwwwwwwwwwwwwwwwwwwww_2>): Int =
            numbers.maxOfOrNull { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww } ?: 0

        @JvmStatic
        fun ContourLayout.maxEdgeOfViews(vararg views: View): Int =
            views.maxOfOrNull { Wwwwwwwwwwwwwwwwwwwwwwwwwwww(it) } ?: 0

        @JvmStatic
        fun isFullyVisible(size: FixedSizeResolver): Boolean {
            return size == FixedSizeResolver.ZERO
        }

        @JvmStatic
        fun androidx.room.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.shouldLoadPage(
            key: Int,
            position: Int,
        ): Boolean {
            if (key > position && Wwwwwwwwwwwwwwwwwwwwwww) {
                return false
            }
            val set = Wwwwwwwwwwwwwwwwwwwwww
            return Wwwwwwwwwwwwwwwwwwwwwwww && (set == null || !set.contains(key))
        }

        // Whether the node is currently measured or laid out in lookahead; an idle node defers to its parent.
        @JvmStatic
        fun isInLookahead(node: Kkkkkkkkkkkkk_2): Boolean {
            return when (node.OO0000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                Kkkkkkkkkkkkkkkkkkk_2.LookaheadMeasuring, Kkkkkkkkkkkkkkkkkkk_2.LookaheadLayingOut -> true
                Kkkkkkkkkkkkkkkkkkk_2.Measuring, Kkkkkkkkkkkkkkkkkkk_2.LayingOut -> false
                Kkkkkkkkkkkkkkkkkkk_2.Idle -> {
                    // An idle node takes the lookahead state of its nearest non-idle ancestor. An
                    // idle root with no parent throws.
                    val parent = requireNotNull(node.Wwwwwwwwwwww()) { "no parent for idle node" }
                    isInLookahead(parent)
                }
            }
        }

        @JvmStatic
        fun maxEdgeWithOffset(layout: ContourLayout, xOffset: Int, vararg views: View): Int {
            val offsets = views
                .filter { it.visibility == View.VISIBLE }
                .map { view -> Wwwwwwwwwwwwwwwwwwwwww(layout.Wwwwwwwwwwwwwwwwwwwwww(view)) }
                .toMutableList()
            offsets.add(Wwwwwwwwwwwwwwwwwwwwww(xOffset))
            val numbers = offsets.toTypedArray()
            return numbers.maxOfOrNull { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww } ?: 0
        }

        @JvmStatic
        fun getChildLayoutNodes(scope: Wwwwwwwwwwwwww_2): ArrayList<Any?> {
            val root = (scope as MeasureScopeWithLayoutNode).Illlll()
            // The root's state decides which accessor is used for every child, so all children
            // come back in the same mode.
            val isInLookahead = isInLookahead(root)
            val children = root.Wwwwwwwwwwwwwwwwwwww()
            val vector = children as androidx.compose.runtime.collection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val list = ArrayList<Any?>(vector.Illlllllllll.Illlllllll)
            val size = children.size
            for (i in 0 until size) {
                val record = vector.get(i) as Kkkkkkkkkkkkk_2
                list.add(if (isInLookahead) record.Wwwwwwwwwwwwwwwwwwwwwww() else record.Wwwwwwwwwwwwwwwwwwwwww())
            }
            return list
        }

        @JvmStatic
        val BundleHolder.bundle: Bundle
            get() {
                // The main thread reads one shared field, while other threads each read their own
                // ThreadLocal slot. A null in either place means the property was read outside
                // with().
                val result = if (MainThread.thread === Thread.currentThread()) {
                    mainThreadBundle as Bundle?
                } else {
                    ((threadBundles as Lazy<*>).value as ThreadLocal<*>).get() as Bundle?
                }
                if (result == null) {
                    throw IllegalStateException(
                        "Bundle property accessed outside with() function! Thread: " + Thread.currentThread()
                    )
                }
                return result
            }

        @JvmStatic
        fun ContourLayout.getBottomOfViews(leadingEdge: Int, vararg views: View): Int {
            val bottoms = views
                .filter { it.visibility == View.VISIBLE } // only visible views count
                .map { view -> Wwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view)) }
                .toMutableList()
            bottoms.add(Wwwwwwwwwwwwwwwwwwwww_2(leadingEdge))
            return maxOf(bottoms.toTypedArray())
        }

        @JvmStatic
        fun createCameraQuirks(cameraCharacteristics: CameraCharacteristicsCompat): Quirks {
            val quirks = mutableListOf<Quirk>()

            val infoHardwareLevel =
                cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (infoHardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                quirks += LegacyHardwareQuirk(cameraCharacteristics)
            }

            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (DeviceNameQuirk.DEVICES.contains(Build.DEVICE.lowercase(Locale.US))) {
                quirks += DeviceNameQuirk()
            }

            if (cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            ) {
                quirks += LegacyCameraQuirk(cameraCharacteristics)
            }

            if (BackCameraModelQuirk.MODELS.contains(Build.MODEL.uppercase(Locale.US)) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK
            ) {
                quirks += BackCameraModelQuirk()
            }

            if (BackCameraCaptureQuirk.MODELS.contains(Build.MODEL.uppercase(Locale.US)) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK
            ) {
                quirks += BackCameraCaptureQuirk()
            }

            if ("motorola".equals(Build.BRAND, ignoreCase = true) &&
                "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
                "samsung".equals(Build.BRAND, ignoreCase = true) &&
                "SM-G532F".equals(Build.MODEL, ignoreCase = true) ||
                "samsung".equals(Build.BRAND, ignoreCase = true) &&
                "SM-J700F".equals(Build.MODEL, ignoreCase = true)
            ) {
                quirks += MotorolaSamsungQuirk()
            }

            if (BackCameraImageQuirk.MODELS.contains(Build.MODEL.uppercase(Locale.US)) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK
            ) {
                quirks += BackCameraImageQuirk()
            }

            if (Build.BRAND.equals("SAMSUNG", ignoreCase = true) &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_FRONT
            ) {
                quirks += SamsungFrontCameraQuirk()
            }

            if (cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            ) {
                quirks += LegacyDeviceQuirk()
            }

            if (cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            ) {
                quirks += LegacyImageQuirk()
            }

            if (cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            ) {
                quirks += LegacySurfaceQuirk()
            }

            val isListedFrontCamera =
                FrontCameraModelQuirk.FRONT_MODELS.contains(Build.MODEL.lowercase(Locale.US)) &&
                        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                        CameraCharacteristics.LENS_FACING_FRONT

            val isListedModel =
                FrontCameraModelQuirk.MODELS.contains(Build.MODEL.lowercase(Locale.US))

            if (isListedFrontCamera || isListedModel) {
                quirks += FrontCameraModelQuirk()
            }

            if (BackCameraSurfaceQuirk.MODELS.contains(Build.MODEL.lowercase(Locale.US))
                && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_BACK
            ) {
                quirks += BackCameraSurfaceQuirk()
            }

            if (FrontCameraImageQuirk.MODELS.contains(Build.MODEL.lowercase(Locale.US)) &&
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!! ==
                CameraCharacteristics.LENS_FACING_FRONT
            ) {
                quirks += FrontCameraImageQuirk()
            }

            return Quirks(quirks)
        }

        @JvmStatic
        fun resolveCache(
            optionalCache: CacheEntry?,
            density: DensityHolder,
            style: StyleSpec,
            compositionLocalZone: ZoneSpec,
            theme: ThemeSpec,
        ): CacheEntry {

            // density and theme must be the same instances, while the resolved style key and zone
            // density are compared by value. Any mismatch falls through to the current entry.
            if (optionalCache != null
                && density === optionalCache.density
                && StyleResolver.resolve(style, density) == optionalCache.key
                && compositionLocalZone.density == optionalCache.zone.density
                && theme === optionalCache.theme
            ) return optionalCache

            val currentThreadCache = CacheEntry.current
            return if (
                currentThreadCache != null
                && density === currentThreadCache.density
                && StyleResolver.resolve(style, density) == currentThreadCache.key
                && compositionLocalZone.density == currentThreadCache.zone.density
                && theme === currentThreadCache.theme
            ) currentThreadCache
            else CacheEntry(
                density,
                StyleResolver.resolve(style, density),
                Density(compositionLocalZone.density, compositionLocalZone.fontScale()),
                theme,
            ).also { CacheEntry.current = it }
        }

        // Walks from currentKey towards targetKey one step at a time, collecting the values of each step;
        // returns null when no step leads further.
        @JvmStatic
        fun VersionGraph.getKeysInRange(
            currentKey: Int,
            targetKey: Int
        ): List<Any>? {
            val data = edges
            if (currentKey == targetKey) return emptyList()
            val ascending = targetKey > currentKey
            val keys = ArrayList<Any>()

            var currentNumber = currentKey
            while (
                if (ascending) currentNumber < targetKey
                else currentNumber > targetKey
            ) {
                val entry = if (ascending) {
                    // The nested map must be sorted. Going up, keys are tried from largest to
                    // smallest, so each step jumps as far toward targetKey as an edge allows
                    // without passing it.
                    data[currentNumber]?.let { it to it.descendingKeySet() }
                } else {
                    // Going down, keys are tried from smallest to largest, so each step takes the
                    // farthest edge that stays at or above targetKey.
                    data[currentNumber]?.let { it to it.keys }
                } ?: return null
                val nestedMap = entry.first
                val keySet = entry.second
                var found = false
                for (key in keySet) {
                    if (if (ascending) key in (currentNumber + 1)..targetKey
                        else key in targetKey until currentNumber
                    ) {
                        // The collected items are the edge values, not the keys. For example,
                        // current 1, target 4 and edges {1: {2: a, 4: b}} give [b].
                        keys += nestedMap[key]!!
                        currentNumber = key
                        found = true
                        break
                    }
                }
                // A node with no edge inside the remaining range ends the walk with null, even
                // after earlier steps succeeded.
                if (!found) return null
            }
            return keys
        }

        @JvmStatic
        fun VersionGraph.hasNestedKey(key1: Int, key2: Int): Boolean {
            val data = edges
            when {
                data.containsKey(key1) -> {
                    // A key mapped to null counts as having no nested keys.
                    val nested = data[key1] ?: emptyMap()
                    return nested.containsKey(key2)
                }

                else -> return false
            }
        }

        @JvmStatic
        fun ViewGroup.getOrAddRippleContainer(): RippleContainer {
            // The first RippleContainer among the direct children is reused. Otherwise a new one
            // is added as the last child, so repeated calls share one container.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RippleContainer) {
                    return child
                }
            }
            return RippleContainer(context).also { addView(it) }
        }



        @JvmStatic
        fun createDefaultColors(
            primary: Long,
            onPrimary: Long,
            composer: androidx.compose.runtime.Composer,
            defaults: Int,
        ): OO00000000_2 {
            // Bit 1 of defaults selects the resource focus color over primary. Bit 2 selects the
            // resource color over onPrimary.
            val focusedColor = if ((defaults and 1) != 0) ColorResources.colorOf(2131100581) else primary
            var unfocusedColor = onPrimary
            if ((defaults and 2) != 0) {
                unfocusedColor = ColorResources.colorOf(2131100582)
            }
            return k1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                ThemeHolder.colorScheme().textPrimary,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().background,
                ThemeHolder.colorScheme().accent,
                focusedColor,
                unfocusedColor,
                unfocusedColor,
                ThemeHolder.colorScheme().accent,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().accent,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().accent,
                ThemeHolder.colorScheme().textSecondary,
                ThemeHolder.colorScheme().textSecondary,
                composer,
                3588,
            )
        }
}
