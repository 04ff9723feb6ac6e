// Stand-in for ExoPlayer's obfuscated DefaultRenderersFactory (i7.m_2): the context and the
// enable-decoder-fallback flag (c) that s_2 hands to the real DefaultRenderersFactory.
package i7;

import android.content.Context;

public final class m_2 {
  public final Context a;
  public boolean c;

  public m_2(Context context) {
    this.a = context;
  }
}
