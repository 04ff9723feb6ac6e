// Stand-ins for ExoPlayer's obfuscated PlaybackParameters (a1_2), MediaMetadata (p0_2) and Timeline (r1_2):
// only named by b1_2.d_2's no-op methods.
package i7

class a1_2

class p0_2

class r1_2
