/*
 * Inflates the layout through data binding in onCreate, stores the binding, then calls the three
 * hooks in a fixed order, so each hook may use binding. View models come from App's shared
 * factory; the helpers only wrap prefs, network and navigation calls.
 */
package base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tools.animation.batterycharging.chargingeffect.App
import network.NetworkUtils
import prefs.SharedPrefUtils

/** Activity showing the data-binding layout [layoutId]; onCreate runs initView, setupContent, setupClickListeners. */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    abstract val layoutId: Int

    lateinit var binding: VB
    val mBinding: VB get() = binding

    /**
     * ViewModelProvider(this) and by viewModels() use this factory; the cast throws
     * ClassCastException if the application class is not App.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it before this line throws.
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        setupContent()
        setupClickListeners()
    }

    open fun initView() {}
    open fun setupContent() {}
    open fun setupClickListeners() {}

    fun getPrefs(): SharedPreferences = SharedPrefUtils.getPreferences(this)

    fun isConnected(): Boolean = NetworkUtils.isConnected(this)

    fun openActivity(cls: Class<*>, extras: Bundle?) {
        startActivity(Intent(this, cls).apply { extras?.let { putExtras(it) } })
    }

    fun showActivity(cls: Class<*>, extras: Bundle?) = openActivity(cls, extras)

    fun closeScreen() = finish()
}
