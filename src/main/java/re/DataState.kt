/*
 * Nests a LoadState enum with two values, LOADING and SUCCESS, inside the DataState object.
 */
package re

object DataState {
    enum class LoadState { LOADING, SUCCESS }
}
