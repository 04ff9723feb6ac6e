// Stand-in for ExoPlayer's obfuscated Assertions (g9.a_2): d(boolean) is checkState.
package g9;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
  private a_2() {}

  public static void d(boolean expression) {
    Assertions.checkState(expression);
  }
}
