package pipeline

/** A chain of steps: begin starts a chain from this step, then appends the next one. */
interface Pipeline {
    fun begin(): Pipeline

    fun then(next: Pipeline): Pipeline
}
