/*
 * Wraps a ModuleDescriptor and a c_2 name and passes them to q_2 along with fixed a_2.a and
 * r0_2.a. b_4 narrows the parent's result to ModuleDescriptor, q0 passes itself to visitor f, and
 * toString returns a label built once at construction.
 */
package ji

import fj.c_2
import gi.e0_2
import gi.l_2
import gi.r0_2
import hi.h.a_2
import org.jetbrains.kotlin.descriptors.ModuleDescriptor

abstract class i0_2(
  module: ModuleDescriptor,
  fqName: c_2,
) : q_2(
  module,
  a_2.a,
  fqName.g(),
  r0_2.a,
),
  e0_2 {

  @JvmField
  val g: c_2 = fqName

  @JvmField
  val h_3: String = "package $fqName of $module"

  final override fun b_4(): ModuleDescriptor {
    return super.b_4() as ModuleDescriptor
  }

  final override fun e(): c_2 {
    return g
  }

  override fun getSource(): r0_2 {
    return r0_2.a
  }

  final override fun <R, D> q0(visitor: l_2<R, D>, data: D): R {
    return visitor.f(this, data)
  }

  override fun toString(): String {
    return h_3
  }
}
