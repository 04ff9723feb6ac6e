// Stand-in for Fetch2's Fetch (the download library is not served): downloads over HTTP on a pool of
// downloadConcurrentLimit threads into the request's file, and calls the enqueue callbacks and the
// listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetch2's Fetch can also pause, resume, cancel, retry and list downloads. This interface offers
 * only enqueue and adding and removing listeners.
 */
interface Fetch {
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch

    fun addListener(listener: FetchListener): Fetch

    fun removeListener(listener: FetchListener): Fetch

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch =
            HttpFetch(fetchConfiguration.downloadConcurrentLimit)
    }
}

private class HttpFetch(downloadConcurrentLimit: Int) : Fetch {
    private val executor =
        Executors.newFixedThreadPool(downloadConcurrentLimit) { Thread(it).apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<FetchListener>()

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val file = File(request.file)
        val dir = file.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
            mainHandler.post { func2?.call(Error.UNKNOWN_IO_ERROR) }
        } else {
            mainHandler.post { func?.call(request) }
            executor.execute { download(request, file) }
        }
        return this
    }

    /**
     * Fetch2 stores each download in its own database. Here no record is kept, so a download
     * exists only as a task on the pool.
     */
    private fun download(request: Request, file: File) {
        val download = Download(request.url, request.file)
        try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode >= 400) {
                    report { it.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null) }
                    return
                }
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            report { it.onCompleted(download) }
        } catch (e: IOException) {
            file.delete()
            report { it.onError(download, Error.UNKNOWN_IO_ERROR, e) }
        }
    }

    private fun report(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.toList().forEach(event) }
    }

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }
}
