// Stand-in for Hilt's obfuscated FragmentComponentManager (f_2): no generated component exists, so
// generatedComponent() returns a fragment component that injects nothing (the view models come from the
// App's factory) and whose view-model entry point asks for no Hilt view models, so Hilt's
// HiltViewModelFactory hands every request on to the default factory.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;
import app.ui.home.BaseHiltBindingFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Collections;

public final class f_2 implements GeneratedComponentManager<Object> {
  private final Object component = new Component();

  /**
   * The fragment is ignored here, whereas Hilt's FragmentComponentManager builds the component
   * from the fragment's host activity.
   */
  public f_2(Fragment fragment) {}

  @Override
  public Object generatedComponent() {
    return component;
  }

  private static final class Component
      implements GeneratedComponent, BaseHiltBindingFragment_GeneratedInjector, zg.a_2.b {
    @Override
    public void injectHomeFragment() {}

    @Override
    public zg.a_2.c_2 a() {
      // No Hilt view model, so no view-model component is ever built.
      return new zg.a_2.c_2(Collections.emptyMap(), null);
    }
  }
}
