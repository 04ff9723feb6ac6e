// Stand-in for Fetch2's FetchConfiguration: how many downloads run at the same time.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val downloadConcurrentLimit: Int) {
    class Builder(context: Context) {
        private var downloadConcurrentLimit = 1

        /**
         * A negative limit is accepted here, whereas Fetch2's builder throws for it.
         */
        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            this.downloadConcurrentLimit = downloadConcurrentLimit
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(downloadConcurrentLimit)
    }
}
