/*
 * Abstract data-binding fragment base that connects the fragment to Hilt. It builds its component
 * holder lazily, injects once on the first attach, wraps its context and layout inflater in Hilt's
 * fragment context wrapper, and routes ViewModel creation through HiltViewModelFactory. Both
 * onAttach overloads share the injected flag, so whichever runs first injects and the other skips.
 * Once a wrapper exists, getContext returns it rather than the host context.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Map;

public abstract class BaseHiltBindingFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Built lazily under componentLock in generatedComponent; volatile so the double-checked read
   * outside the lock sees a fully published instance.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock;
  public boolean injected;
  public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
  /**
   * Set together with the wrapper from the host context when the wrapper is first made; getContext
   * checks it when the host context is null.
   */
  public boolean hiltContextReady;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The key set and component builder come from the entry point; the default factory becomes the
    // delegate HiltViewModelFactory uses for ViewModels outside that key set.
    zg.a_2.c_2 factoryFactory = EntryPoints.get(this, zg.a_2.b.class).a();
    // getClass() throws a NullPointerException here if the superclass returned no factory.
    defaultFactory.getClass();
    ViewModelComponentBuilder componentBuilder = factoryFactory.b;
    Map<Class<?>, Boolean> keySet = factoryFactory.a;
    return new HiltViewModelFactory(keySet, defaultFactory, componentBuilder);
  }

  public BaseHiltBindingFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  public final void ensureContextWrapper() {
    // The wrapper is created at most once per instance, and every later call reuses it.
    if (this.hiltContextWrapper == null) {
      this.hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hiltContextReady = xg.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameContext;
    if (this.hiltContextWrapper != null) {
      Context baseContext = this.hiltContextWrapper;

      // Strips wrapper layers until an Activity is reached, so the comparison below is made
      // against the real host activity.
      while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }

      sameContext = baseContext == activity;
    } else {
      sameContext = true;
    }

    // Throws IllegalStateException when the fragment is attached again to a different activity
    // than the one its wrapper was built from.
    Preconditions.checkState(
        sameContext,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // The flag keeps injection to once per instance, even when both onAttach overloads are called.
    if (!this.injected) {
      this.injected = true;
      ((BaseHiltBindingFragment_GeneratedInjector) this.generatedComponent()).injectHomeFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for it, so they resolve through the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((BaseHiltBindingFragment_GeneratedInjector) this.generatedComponent()).injectHomeFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the ready flag is false; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !this.hiltContextReady) {
      return null;
    } else {
      this.ensureContextWrapper();
      return this.hiltContextWrapper;
    }
  }
}
