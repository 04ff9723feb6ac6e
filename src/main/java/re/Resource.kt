/*
 * Resource<T> is only another name for app.data.LoadState<T>, not a separate type.
 */
package re

typealias Resource<T> = app.data.LoadState<T>
