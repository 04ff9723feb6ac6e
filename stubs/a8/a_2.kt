// Stand-in for ExoPlayer's obfuscated metadata.Metadata (a8.a_2): only named by b1_2.d_2.j.
package a8

class a_2
