// Stand-in for the Kotlin compiler's obfuscated SourceElement (gi.r0_2), for ji/i0_2.kt: a is NO_SOURCE.
package gi

class r0_2 {
    companion object {
        @JvmField
        val a = r0_2()
    }
}
