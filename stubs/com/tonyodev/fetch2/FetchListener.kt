// Stand-in for Fetch2's FetchListener, reduced to the two outcomes of a download (called on the main thread).
package com.tonyodev.fetch2

interface FetchListener {
    fun onCompleted(download: Download)

    fun onError(download: Download, error: Error, throwable: Throwable?)
}
