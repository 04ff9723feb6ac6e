/*
 * Removes itself from fetch before calling back. As a result, one instance reports a single
 * completion or error, and each download needs a fresh listener.
 */
package storage

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener

/** Reports the end of an apply-screen download once, then detaches from fetch. */
class DownloadListener(
    private val onSuccess: () -> Unit,
    private val fetch: Fetch,
    private val onError: () -> Unit
) : FetchListener {

    override fun onCompleted(download: Download) {
        fetch.removeListener(this)
        onSuccess()
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        fetch.removeListener(this)
        onError()
    }
}
