package sources

import io.reactivex.MaybeSource

/** What a flat-mapping step hands on: the source of the next item. */
typealias ItemSource = MaybeSource<*>
