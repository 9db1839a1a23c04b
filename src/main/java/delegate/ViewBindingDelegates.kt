@file:JvmName("ViewBindingDelegates")

package delegate

import androidx.fragment.app.Fragment

/** A fragment's view binding, made by [create] on first use and kept for the fragment's life. */
fun <T> Fragment.viewBinding(create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, create)
