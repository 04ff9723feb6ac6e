// Stand-in for the Kotlin compiler's obfuscated PackageFragmentDescriptor (gi.e0_2), for ji/i0_2.kt.
package gi

import fj.c_2

interface e0_2 {
    fun e(): c_2

    fun <R, D> q0(visitor: l_2<R, D>, data: D): R
}
