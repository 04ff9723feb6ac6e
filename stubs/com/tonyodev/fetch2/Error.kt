// Stand-in for Fetch2's Error: why a download or an enqueue failed.
package com.tonyodev.fetch2

/**
 * Fetch2's Error has many more values than these two.
 */
enum class Error {
    REQUEST_NOT_SUCCESSFUL,
    UNKNOWN_IO_ERROR,
}
