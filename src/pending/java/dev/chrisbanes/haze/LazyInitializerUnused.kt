package dev.chrisbanes.haze

import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHistoryLayout
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter
import app.export2.ContentUnitConverter
import app.export2.NotionContentUnit
import android.support.v4.media.session.AppUtils
import builders.DescriptorBuilders
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.ObjectKind
import descriptors.OpenPolymorphicKind
import geometry.PackedOffset
import polymorphic.BaseClassSerializer
import singletons.SingletonSerializer
import support.DescriptorSupport
import app.storage.Provider

// Members of LazyInitializer that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object LazyInitializerUnused {
            4 -> {
                val activity = target as CheckInHistoryActivity
                val view = CheckInHistoryLayout(activity) as View
                return view
            }

            6 -> {
                val unit = target as NotionContentUnit
                return ContentUnitConverter.convert(unit.content)
            }

            8 -> {
                val menu = target as me.saket.cascade.Wwwwwwwwwwwwwwwwww_2
                // Nothing happens while this flag is set, or when the item list is empty.
                if (!menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    val state2 = menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val items = state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (!items.isEmpty()) {
                        val anchor = state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        // anchor and current are read before the last item is removed and latest
                        // after, so the entry built below records the state on both sides of the
                        // removal.
                        val current = state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        val removed = items.removeAt(AppUtils.lastIndex(items)) as me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                        val latest = state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        if (anchor != null) {
                            val placement = removed.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            val index = removed.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            if (placement != null && index != null) {
                                // The low int is masked to 32 bits before the OR; without the mask
                                // a negative low value would sign-extend and overwrite the high
                                // half. Example: high 3, low -1 gives 0x00000003FFFFFFFF.
                                val high = anchor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                // Two ints packed into one long, the high one in the upper 32 bits
                                val packed = (anchor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toLong() and 0xffffffffL) or
                                    (high.toLong() shl 32)
                                state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PackedOffset(packed))
                                val count = placement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                // The counter is pre-incremented, so each entry gets a value one
                                // above the last. The final argument is clamped to at least 1, so
                                // a count of 0 or below becomes 1.
                                val entry = me.saket.cascade.internal.Wwwwwwwwwwww_2(
                                    ++state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    me.saket.cascade.internal.Wwwwwwwwwwwwww_2.BACKWARD,
                                    current,
                                    latest,
                                    anchor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    anchor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    index,
                                    0,
                                    placement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    if (count < 1) 1 else count
                                )
                                state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value = entry
                                // Cleared only after the new entry is published, so the value is
                                // not reset when there was no anchor, placement or index.
                                state2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null)
                            }
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val popup = target as me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2
                // findViewById returns null when no view has this ID, and the nullable cast passes
                // that null through to the caller.
                val imageView = popup.Illlllllllll.findViewById<View>(2131297022) as ImageView?
                return imageView
            }

            10 -> {
                val adapter = target as NoteCardStackAdapter
                return NoteCardStackAdapter.openImagePreview(adapter)
            }

            12 -> {
                val serializer = target as BaseClassSerializer
                // The descriptor carries the fixed serial name
                // "kotlinx.serialization.Polymorphic", the open polymorphic kind and no element
                // descriptors.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(8, serializer)
                )
                val context = serializer.baseClass
                // Wraps the descriptor together with the serializer's base class, so the base
                // class travels with the descriptor.
                return ContextualDescriptor(
                    descriptor,
                    context
                )
            }

            13 -> {
                val descriptor = target as DescriptorImpl
                return DescriptorSupport.compute(
                    descriptor,
                    descriptor.typeParameters
                )
            }

            15 -> {
                val reorderable = target as sh.calvin.reorderable.Kkkkkkkkkkk_2
                return reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }

            else -> {
                // The fallback for every unmatched selector. It builds an object-kind descriptor
                // with the serial name "kotlin.Unit" and no elements.
                val serializer2 = target as SingletonSerializer
                val descriptor2 = DescriptorBuilders.build(
                    "kotlin.Unit",
                    ObjectKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(14, serializer2)
                )
                return descriptor2
            }


            0 -> {
                val holder = target as Kkkkkk_2
                val source = holder.IIlllll
                val state = holder.IIllllll
                val style = source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as Kkkkkkkkkk_2
                val currentBounds = holder.IIllll
                // The bounds and style are written only when bounds are known. The job check below
                // runs either way.
                if (currentBounds != null) {
                    androidx.collection.HashAndStringSteps.Wwwwwwwwwwww(
                        Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentBounds, style),
                        state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                }
                // An empty collection means no work is left, so the job is cancelled and the
                // reference cleared. A later non-empty pass then starts a fresh one.
                if (state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isEmpty()) {
                    val job = holder.IIlll
                    job?.cancel(null)
                    holder.IIlll = null
                } else {
                    val job2 = holder.IIlll
                    // Only starts a new job when none exists or the old one has finished or been
                    // cancelled, so at most one live job is kept per holder.
                    if (job2 == null || !job2.isActive) {
                        holder.IIlll = holder.OO0000000()
                    }
                }
                return Unit
            }

}
