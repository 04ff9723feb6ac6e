// Stand-in for R8-merged Hilt helpers (rh.h): B is EntryPoints.get (through a component manager to its
// component), m is Preconditions.checkState.
package rh;

public final class h {
  private h() {}

  public static Object B(Class<?> entryPoint, Object component) {
    if (component instanceof ch.b) {
      component = ((ch.b) component).p();
    }
    return entryPoint.cast(component);
  }

  public static void m(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }
}
