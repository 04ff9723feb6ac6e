/*
 * Holds the ApiHelper for the view models; it adds no behaviour of its own.
 */
package app.animation.mapping

import te.ApiHelper

class MainRepository(val apiService: ApiHelper)
