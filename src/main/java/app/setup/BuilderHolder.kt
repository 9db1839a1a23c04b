package app.setup

import com.lzf.easyfloat.interfaces.FloatCallbacks.Builder

class BuilderHolder {
    /**
     * Must be assigned before requireBuilder or any other read, or the read throws.
     */
    lateinit var builder: Builder

    // Fails if the builder has not been assigned yet.
    fun requireBuilder() {
        builder
    }
}
