// Stand-in for the Kotlin compiler's obfuscated FqName (fj.c_2), for ji/i0_2.kt: g() is shortName().
package fj

class c_2(private val fqName: String) {
    fun g(): String = fqName.substringAfterLast('.')

    override fun toString(): String = fqName
}
