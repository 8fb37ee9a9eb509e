package app.version

import app.platform.implementations

/**
 * Adds a given [exception] to the list of suppressed exceptions of this exception.
 */
public fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable cannot suppress itself; Java's addSuppressed rejects that with
    // IllegalArgumentException.
    if (this !== exception) {
        implementations.addSuppressed(this, exception)
    }
}
