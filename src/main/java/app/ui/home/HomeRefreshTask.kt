/*
 * A suspend function object whose body ignores the given scope and waits for a fresh
 * CategoryNameLoader's load on the view model.
 */
package app.ui.home

import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/** Pull-to-refresh body launched from VideoPickResultHandler: reloads the categories. */
class HomeRefreshTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CategoryNameLoader(viewModel).load()
}
