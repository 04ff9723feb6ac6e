// Stand-in for Hilt's obfuscated FragmentGetContextFix (xg.a_2): the fix is never disabled here.
package xg;

import android.content.Context;

public final class a_2 {
  private a_2() {}

  public static boolean a(Context context) {
    return false;
  }
}
