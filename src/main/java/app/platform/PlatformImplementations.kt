package app.platform

/** The platform calls behind app.version's copies of standard-library internals. */
object PlatformImplementations {
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}

val implementations = PlatformImplementations
