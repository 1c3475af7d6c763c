/*
 * Sealed hierarchy of failures, each optionally carrying the Throwable that caused it; Timeout and
 * UnknownError also expose fixed string error codes.
 */
package com.zalnodex.sunflower.common.exception

/**
 * Base Failure class across the application.
 */
sealed class Failure(val throwable: Throwable? = null) {
    /**
     * A message-only failure still gets a non-null throwable, an Exception carrying that message.
     */
    constructor(message: String) : this(Exception(message))

    class Timeout(throwable: Throwable? = null) : Failure(throwable) {
        companion object {
            const val ERROR_CODE = "1000"
        }
    }

    class UnknownError(throwable: Throwable? = null) : Failure(throwable) {
        companion object {
            const val ERROR_CODE = "1006"
        }
    }

    class ThrowableError(throwable: Throwable?) : Failure(throwable)

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure(throwable: Throwable? = null) : Failure(throwable)
}
