// Stand-in for Hilt's obfuscated DefaultViewModelFactories (zg.a_2): the fragment entry point (b) and the
// internal factory factory (c_2: Hilt view-model keys a, view-model component builder b).
package zg;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;

public final class a_2 {
  private a_2() {}

  public interface b {
    c_2 a();
  }

  public static final class c_2 {
    public final Map<Class<?>, Boolean> a;
    public final ViewModelComponentBuilder b;

    public c_2(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
      this.a = keySet;
      this.b = viewModelComponentBuilder;
    }
  }
}
