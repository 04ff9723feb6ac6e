// Stand-in for Hilt's obfuscated GeneratedComponentManager (ch.b): p() is generatedComponent().
package ch;

public interface b {
  Object p();
}
