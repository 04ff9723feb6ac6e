// Stand-in for the Kotlin compiler's obfuscated DeclarationDescriptorVisitor (gi.l_2), for ji/i0_2.kt:
// f is visitPackageFragmentDescriptor.
package gi

interface l_2<R, D> {
    fun f(descriptor: e0_2, data: D): R
}
