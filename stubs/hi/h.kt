// Stand-in for the Kotlin compiler's obfuscated Annotations (hi.h), for ji/i0_2.kt: a_2.a is EMPTY.
package hi

interface h {
    object a_2 {
        val a: h = object : h {}
    }
}
