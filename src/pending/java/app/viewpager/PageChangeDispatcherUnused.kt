package app.viewpager


// Members of PageChangeDispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object PageChangeDispatcherUnused {
            0 ->
                (this.callbacks as DateTimeConfig).visible = false

            0 ->
                (this.callbacks as DateTimeConfig).visible = false

}
