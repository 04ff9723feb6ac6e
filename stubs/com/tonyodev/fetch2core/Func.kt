// Stand-in for Fetch2's com.tonyodev.fetch2core.Func (the download library is not served).
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
