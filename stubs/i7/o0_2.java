// Stand-in for ExoPlayer's obfuscated MediaItem (i7.o0_2) and its Builder (a_2: uri in b, a() builds),
// holding the real MediaItem that k1_2 hands to the player.
package i7;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;

public final class o0_2 {
  public final MediaItem a;

  o0_2(MediaItem mediaItem) {
    this.a = mediaItem;
  }

  public static final class a_2 {
    public Uri b;

    public o0_2 a() {
      return new o0_2(MediaItem.fromUri(b));
    }
  }
}
