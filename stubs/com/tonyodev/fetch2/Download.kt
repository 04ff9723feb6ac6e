// Stand-in for Fetch2's Download: the finished or failed download handed to FetchListener.
package com.tonyodev.fetch2

/**
 * Fetch2's Download is an interface with many more fields than these two.
 */
class Download(val url: String, val file: String)
