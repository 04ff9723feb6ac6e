// Stand-in for ExoPlayer's obfuscated ExoPlayer.Builder (i7.v_2): holds the context, the renderers-factory
// supplier (c) and the build-called flag (s); k1_2 builds the real player from it.
package i7;

import android.content.Context;

public final class v_2 {
  public final Context a;
  public s_2 c;
  public boolean s;

  public v_2(Context context) {
    this.a = context;
  }
}
