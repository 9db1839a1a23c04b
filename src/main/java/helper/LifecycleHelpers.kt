package helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [block] each time [owner] resumes, for as long as its lifecycle lasts. */
fun doOnResume(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            block()
        }
    })
}
