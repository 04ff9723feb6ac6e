// Stand-in for ExoPlayer's obfuscated Player (i7.b1_2): the listener interface d_2 (Player.Listener, k1_2
// calls e0 on state changes and K on errors; the rest are no-op defaults) and the types it names
// (e_2 PositionInfo, a_2 Commands, c_2 Events).
package i7;

import java.util.List;

public interface b1_2 {
  final class e_2 {}

  final class a_2 {}

  final class c_2 {}

  interface d_2 {
    default void e0(int playbackState, boolean playWhenReady) {}

    default void K(o_2 error) {}

    default void B(a1_2 value) {}

    default void C(int reason, e_2 oldPosition, e_2 newPosition) {}

    default void D(int value) {}

    default void H(a_2 commands) {}

    default void M() {}

    default void N(int width, int height) {}

    default void S(boolean enabled) {}

    default void T(j8.o0_2 trackGroups, d9.h trackSelections) {}

    default void U(int value, boolean enabled) {}

    default void V(float volume) {}

    default void Z() {}

    default void a(h9.p_2 videoSize) {}

    default void a0(p0_2 mediaMetadata) {}

    default void b() {}

    default void c() {}

    default void c0(int repeatMode) {}

    default void d(boolean enabled) {}

    default void d0() {}

    default void e(List<?> cues) {}

    default void h() {}

    default void i() {}

    default void j(a8.a_2 metadata) {}

    default void l(int value) {}

    default void l0(boolean enabled) {}

    default void m(c_2 events) {}

    default void o(r1_2 value) {}

    default void r(o0_2 mediaItem, int reason) {}

    default void t(int state) {}

    default void w(boolean enabled) {}
  }
}
