/*
 * Inflates the layout through data binding in onCreate, stores it in binding, then calls six hooks
 * in a fixed order. Each hook may therefore read binding, and later hooks see what earlier ones
 * set up.
 */
package cf

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tools.animation.batterycharging.chargingeffect.App

/**
 * Activity showing the data-binding layout [getLayoutId]; onCreate runs initView, initViews, setupViews,
 * observeData, setupClickListeners, setupListeners. Also serves as base.BaseBindingActivity.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    lateinit var binding: VB

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding before this line throws, as it is lateinit.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        initViews()
        setupViews()
        observeData()
        setupClickListeners()
        setupListeners()
    }

    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun observeData() {}
    open fun setupClickListeners() {}
    open fun setupListeners() {}

    fun openActivity(cls: Class<*>, extras: Bundle?) {
        // Null extras leave the Intent with none.
        startActivity(Intent(this, cls).apply { extras?.let { putExtras(it) } })
    }

    fun closeScreen() = finish()
}
