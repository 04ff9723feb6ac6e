/*
 * Inflates the binding in onCreateView and runs the five hooks in onViewCreated in a fixed order,
 * so every hook sees a live view and binding. View models come from App's shared factory.
 */
package base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tools.animation.batterycharging.chargingeffect.App

/**
 * Fragment showing the data-binding layout [getLayoutId]; onViewCreated runs setupViews, observeData,
 * observeViewModel, setupClickListeners, setupListeners.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : Fragment() {

    abstract fun getLayoutId(): Int

    lateinit var binding: VB
    val mBinding: VB get() = binding

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (requireActivity().application as App).viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
        observeViewModel()
        setupClickListeners()
        setupListeners()
    }

    open fun setupViews() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun setupClickListeners() {}
    open fun setupListeners() {}

    fun openActivity(cls: Class<*>, extras: Bundle?) {
        // requireContext throws when the fragment is detached; null extras leave the Intent
        // without extras.
        startActivity(Intent(requireContext(), cls).apply { extras?.let { putExtras(it) } })
    }
}
