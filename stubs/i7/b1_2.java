// Stand-in for ExoPlayer's obfuscated Player (i7.b1_2) as the apply screen's listener names it: d_2 is the real
// Player.Listener with the decompiled listener's own no-op members (names that ExoPlayer 2.19.1 lacks), each an
// empty default.
package i7;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.List;

public interface b1_2 {
  /**
   * ExoPlayer calls only the methods that Player.Listener itself declares. It never calls these
   * extra defaults, so a listener hears player events only by overriding Player.Listener's own
   * methods.
   */
  interface d_2 extends Player.Listener {
    default void B(PlaybackParameters value) {}

    default void C(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    default void D(int value) {}

    default void H(Player.Commands commands) {}

    default void M() {}

    default void N(int width, int height) {}

    default void S(boolean enabled) {}

    default void T(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    default void U(int value, boolean enabled) {}

    default void V(float volume) {}

    default void Z() {}

    default void a(VideoSize videoSize) {}

    default void a0(MediaMetadata mediaMetadata) {}

    default void b() {}

    default void c() {}

    default void c0(int repeatMode) {}

    default void d(boolean enabled) {}

    default void d0() {}

    default void e(List<?> cues) {}

    default void h() {}

    default void i() {}

    default void j(Metadata metadata) {}

    default void l(int value) {}

    default void l0(boolean enabled) {}

    default void m(Player.Events events) {}

    default void o(Timeline value) {}

    default void r(MediaItem mediaItem, int reason) {}

    default void t(int state) {}

    default void w(boolean enabled) {}
  }
}
