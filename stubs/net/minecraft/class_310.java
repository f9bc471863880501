package net.minecraft;

import java.io.File;

/** Stand-in for the game client: only what the mod calls. */
public class class_310 {
  private static class_310 running;
  /** The game directory. */
  public final File field_1697;

  public class_310(File gameDirectory) {
    field_1697 = gameDirectory;
    running = this;
  }

  public static class_310 method_1551() {
    return running;
  }
}
