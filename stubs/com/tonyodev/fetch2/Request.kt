// Stand-in for Fetch2's Request: download the url into the file path.
package com.tonyodev.fetch2

/**
 * Fetch2's Request also carries headers, priority and network type.
 */
class Request(val url: String, val file: String)
