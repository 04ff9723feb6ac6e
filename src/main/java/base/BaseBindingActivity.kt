package base

/** MainActivity's base: the same form as cf.BaseActivity (getLayoutId, initView, setupListeners, binding). */
typealias BaseBindingActivity<VB> = cf.BaseActivity<VB>
