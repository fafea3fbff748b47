/*
 * Wraps a call result of type T in a status, optional data and two separate error text slots, and
 * the companion factories fill each state's fields.
 */
package com.lanvenor.user.utils.util

/**
 * With out T, an ApiCallState<String> can be used where ApiCallState<Any> is expected.
 */
data class ApiCallState<out T>(
        val status: Status,
        val data: T? = null,
        val apiError: String? = null,
        val error: String? = null){

    enum class Status {
        SUCCESS, ERROR, LOADING, SESSION_EXPIRED
    }

    companion object {
        fun <T> success(data: T?): ApiCallState<T> {
            return ApiCallState(Status.SUCCESS, data, null, null)
        }

        /**
         * The message goes into error, and apiError stays null.
         */
        fun <T> error(error: String, data: T?): ApiCallState<T> {
            return ApiCallState(Status.ERROR, data, null, error)
        }

        /**
         * Also ERROR status, but the message goes into apiError instead, so readers can tell the
         * two kinds apart.
         */
        fun <T> apiError(error: String, data: T?): ApiCallState<T> {
            return ApiCallState(Status.ERROR, data, error, null)
        }

        fun <T> loading(data: T? = null): ApiCallState<T> {
            return ApiCallState(Status.LOADING, data, null, null)
        }

        /**
         * Carries no data and no messages.
         */
        fun <T> expiredSession(): ApiCallState<T> {
            return ApiCallState(Status.SESSION_EXPIRED, null, null, null)
        }
    }
}
