// Stand-in for ExoPlayer's obfuscated SimpleExoPlayer (i7.k1_2): a real ExoPlayer 2.19.1, built from the
// v_2 builder, behind a ForwardingPlayer (so PlayerView takes it), with the short members the callers use.
package i7;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;

public class k1_2 extends ForwardingPlayer {
  public k1_2(v_2 builder) {
    super(new ExoPlayer.Builder(builder.a).setRenderersFactory(builder.c.get()).build());
  }

  public void I(List<o0_2> mediaItems) {
    List<MediaItem> items = new ArrayList<>();
    for (o0_2 item : mediaItems) {
      items.add(item.a);
    }
    setMediaItems(items);
  }

  public void b() {
    prepare();
  }

  public void f0() {
    play();
  }

  public void G(int repeatMode) {
    setRepeatMode(repeatMode);
  }

  public void h(boolean playWhenReady) {
    setPlayWhenReady(playWhenReady);
  }

  public void e(b1_2.d_2 listener) {
    addListener(new Player.Listener() {
      @Override
      public void onPlaybackStateChanged(int playbackState) {
        listener.e0(playbackState, getPlayWhenReady());
      }

      @Override
      public void onPlayerError(PlaybackException error) {
        listener.K(new o_2(error));
      }
    });
  }

  public void g0() {
    stop();
  }

  public void a0() {
    release();
  }
}
