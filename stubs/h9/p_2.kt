// Stand-in for ExoPlayer's obfuscated VideoSize (h9.p_2): only named by b1_2.d_2.a.
package h9

class p_2
