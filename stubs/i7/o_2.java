// Stand-in for ExoPlayer's obfuscated ExoPlaybackException (i7.o_2): carries the real PlaybackException
// as its cause.
package i7;

import com.google.android.exoplayer2.PlaybackException;

public final class o_2 extends Exception {
  public o_2(PlaybackException cause) {
    super(cause);
  }
}
