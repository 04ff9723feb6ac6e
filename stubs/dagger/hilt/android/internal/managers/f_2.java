// Stand-in for Hilt's obfuscated FragmentComponentManager (f_2): no generated component exists, so p()
// returns a fragment component that injects nothing (the view models come from the App's factory) and
// whose view-model entry point hands on to the default factory (zg.c_2).
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;
import app.ui.home.BaseHiltBindingFragment_GeneratedInjector;
import java.util.Collections;

public final class f_2 implements ch.b {
  private final Object component = new Component();

  public f_2(Fragment fragment) {}

  @Override
  public Object p() {
    return component;
  }

  private static final class Component implements BaseHiltBindingFragment_GeneratedInjector, zg.a_2.b {
    @Override
    public void injectHomeFragment() {}

    @Override
    public zg.a_2.c_2 a() {
      return new zg.a_2.c_2(Collections.emptySet(), new yg.a_2());
    }
  }
}
