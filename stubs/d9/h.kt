// Stand-in for ExoPlayer's obfuscated TrackSelectionArray (d9.h): only named by b1_2.d_2.T.
package d9

class h
