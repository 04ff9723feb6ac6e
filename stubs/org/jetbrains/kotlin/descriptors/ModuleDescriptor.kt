// Stand-in for the Kotlin compiler's ModuleDescriptor, for ji/i0_2.kt.
package org.jetbrains.kotlin.descriptors

/**
 * Empty here, unlike the compiler's ModuleDescriptor, which declares members such as builtIns and
 * getPackage.
 */
interface ModuleDescriptor
