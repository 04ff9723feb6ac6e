// Stand-in for Hilt's obfuscated DefaultViewModelFactories (zg.a_2): the fragment entry point (b) and the
// internal factory factory (c_2: keySet a, view-model component builder b).
package zg;

import java.util.Set;

public final class a_2 {
  private a_2() {}

  public interface b {
    c_2 a();
  }

  public static final class c_2 {
    public final Set<String> a;
    public final yg.a_2 b;

    public c_2(Set<String> keySet, yg.a_2 viewModelComponentBuilder) {
      this.a = keySet;
      this.b = viewModelComponentBuilder;
    }
  }
}
