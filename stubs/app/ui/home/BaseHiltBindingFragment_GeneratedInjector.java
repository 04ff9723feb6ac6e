// Stand-in for Hilt's generated fragment injector: the fragment component (f_2) implements it.
package app.ui.home;

public interface BaseHiltBindingFragment_GeneratedInjector {
  void injectHomeFragment();
}
