/*
 * Gives subclasses one scope tied to viewModelScope's job, so onCleared cancels its coroutines,
 * while their work runs on IO threads.
 */
package cf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/** ViewModel with one coroutine scope on Dispatchers.IO, cancelled with the ViewModel (post LiveData from it). */
abstract class BaseViewModel : ViewModel() {

    @JvmField
    val scope: CoroutineScope = viewModelScope + Dispatchers.IO

    val coroutineScope: CoroutineScope get() = scope
}
