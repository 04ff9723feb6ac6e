// Stand-in for the Kotlin compiler's obfuscated DeclarationDescriptorNonRootImpl (ji.q_2), the supertype of
// ji/i0_2.kt: b_4() is getContainingDeclaration().
package ji

import gi.r0_2
import hi.h

abstract class q_2(
    private val containingDeclaration: Any,
    val annotations: h,
    val name: String,
    private val source: r0_2,
) {
    open fun b_4(): Any = containingDeclaration

    open fun getSource(): r0_2 = source
}
