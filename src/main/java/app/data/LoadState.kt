/*
 * Describes one load as a status with its data or error message; loading, success and error build
 * the non-idle states, and the defaults give IDLE.
 */
package app.data

data class LoadState<T>(val status: Status = Status.IDLE, val data: T? = null, val message: String? = null) {
    enum class Status { LOADING, SUCCESS, IDLE, ERROR }

    companion object {
        fun <T> loading() = LoadState<T>(Status.LOADING)
        fun <T> success(data: T) = LoadState(Status.SUCCESS, data)
        fun <T> error(message: String?) = LoadState<T>(Status.ERROR, message = message)
    }
}
