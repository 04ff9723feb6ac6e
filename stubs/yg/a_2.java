// Stand-in for Hilt's obfuscated ViewModelComponentBuilder (yg.a_2): carried to zg.c_2, which needs none.
package yg;

public final class a_2 {}
