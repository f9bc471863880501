/*
 * Saves servers.dat as tab-separated text, which the game stores as NBT.
 */
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's stored server list: servers.dat in the game directory, as text. */
public class class_641 {
  private final File file;
  private final List<class_642> servers = new ArrayList<>();

  public class_641(class_310 client) {
    file = new File(client.field_1697, "servers.dat");
  }

  public void method_2981() {
    servers.clear();
    if (!file.exists())
      return;
    try {
      for (String line : Files.readAllLines(file.toPath())) {
        String[] fields = line.split("\t");
        class_642 server = new class_642(fields[0], fields[1], class_642.class_8678.field_45611);
        if (fields.length > 2)
          server.method_2995(class_642.class_643.valueOf(fields[2]));
        servers.add(server);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int method_2984() {
    return servers.size();
  }

  public class_642 method_2982(int index) {
    return servers.get(index);
  }

  /**
   * Ignores hidden; the game keeps hidden servers in a separate list.
   */
  public void method_2988(class_642 server, boolean hidden) {
    servers.add(server);
  }

  public void method_2987() {
    List<String> lines = new ArrayList<>();
    for (class_642 server : servers)
      lines.add(server.toString());
    try {
      Files.write(file.toPath(), lines);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
