/*
 * Runs the game start on a temporary directory, with or without a prepared desiredservers.json,
 * and checks the servers.dat it leaves. Each test goes through start, which writes the config
 * under config/desiredservers, runs Main on that directory and returns the servers.dat path.
 */
package com.ralrorix.desiredservers;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesiredServersTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * A null config writes no file, so the first test sees the default config being created.
   */
  private Path start(String config) throws Exception {
    if (config != null) {
      File file = new File(dir.getRoot(), "config/desiredservers/desiredservers.json");
      file.getParentFile().mkdirs();
      Files.writeString(file.toPath(), config);
    }
    Main.main(new String[] {dir.getRoot().getPath()});
    return dir.getRoot().toPath().resolve("servers.dat");
  }

  @Test
  public void firstStartWritesDefaultConfigAndAddsBothServers() throws Exception {
    Path servers = start(null);
    assertTrue(new File(dir.getRoot(), "config/desiredservers/desiredservers.json").isFile());
    assertEquals(List.of("Featured Server\t127.0.0.1\tfield_3768", "Another Server!\t192.168.1.1"),
        Files.readAllLines(servers));
  }

  @Test
  public void skipsStoredServersInAnyCaseAndSavesOnlyWhenSomethingIsAdded() throws Exception {
    Files.writeString(dir.getRoot().toPath().resolve("servers.dat"), "Old\told.example.org\n");
    // OLD differs from the stored entry only in case, so it is skipped; forceResourcePack true
    // appears as the field_3768 policy on the New line.
    String config = "[{\"serverName\": \"OLD\", \"serverIP\": \"Old.Example.org\"},"
        + " {\"serverName\": \"New\", \"serverIP\": \"new.example.org\", \"forceResourcePack\": true},"
        + " {\"serverName\": \"Plain\", \"serverIP\": \"plain.example.org\"}]";
    Path servers = start(config);
    assertEquals(List.of("Old\told.example.org", "New\tnew.example.org\tfield_3768", "Plain\tplain.example.org"),
        Files.readAllLines(servers));
    // An old timestamp shows whether the second start rewrites servers.dat, which it must not,
    // since nothing new is added.
    servers.toFile().setLastModified(1000000000L);
    start(config);
    assertEquals(1000000000L, servers.toFile().lastModified());
  }

  @Test
  public void emptyOrBrokenConfigIsSkipped() throws Exception {
    // Neither an empty nor an unparsable config adds anything, so servers.dat is never created.
    assertFalse(Files.exists(start("")));
    assertFalse(Files.exists(start("[{")));
    assertEquals(List.of("A\ta"), Files.readAllLines(start("[{\"serverName\": \"A\", \"serverIP\": \"a\"},]")));
  }
}
