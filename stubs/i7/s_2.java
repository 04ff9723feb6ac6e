// Stand-in for ExoPlayer's obfuscated renderers-factory supplier lambda (i7.s_2): makes the real
// DefaultRenderersFactory from m_2.
package i7;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;

public final class s_2 {
  private final m_2 factory;

  public s_2(m_2 factory, int index) {
    this.factory = factory;
  }

  public RenderersFactory get() {
    return new DefaultRenderersFactory(factory.a).setEnableDecoderFallback(factory.c);
  }
}
