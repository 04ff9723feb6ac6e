// Stand-in for Hilt's obfuscated HiltViewModelFactory (zg.c_2): there are no Hilt view models, so every
// request goes to the default factory it is given (the App's factory).
package zg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class c_2(
    keySet: Set<String>,
    private val delegateFactory: ViewModelProvider.Factory,
    viewModelComponentBuilder: yg.a_2,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = delegateFactory.create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        delegateFactory.create(modelClass, extras)
}
