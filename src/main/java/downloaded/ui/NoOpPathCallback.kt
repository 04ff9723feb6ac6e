/*
 * A path callback that ignores its argument.
 */
package downloaded.ui

val NoOpPathCallback: (String) -> Unit = {}
