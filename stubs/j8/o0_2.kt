// Stand-in for ExoPlayer's obfuscated TrackGroupArray (j8.o0_2): only named by b1_2.d_2.T.
package j8

class o0_2
