@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.version

// Wraps the exception into a failed result value.
public fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

// Throws the wrapped exception if the value is a failed result.
public fun throwOnFailure(result: Any?) {
    // Any value that is not a failure, including null, passes without throwing.
    if (result is Result.Failure)
        throw result.exception
}
