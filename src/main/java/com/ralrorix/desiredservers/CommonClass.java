/*
 * On client start, makes sure config/desiredservers/desiredservers.json exists, writing a
 * two-entry default if it is absent. It then parses the file with Gson into ServerDataHelper
 * entries and adds each new entry to a class_641 list built from class_310.method_1551(). Entries
 * that inList already finds are only logged. A failure to create, open or parse the file is logged
 * and ends the run, and method_2987 runs only when the list size changed.
 */
package com.ralrorix.desiredservers;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_641;
import net.minecraft.class_642;

public class CommonClass {

  /**
   * Set only in onInitializeClient; the try-with-resources JsonReader closes it after parsing.
   */
  private static FileReader serversFile = null;

  public static void onInitializeClient() {
    File configFolder = new File(class_310.method_1551().field_1697, "config/desiredservers");
    if (!configFolder.exists()) {
      configFolder.mkdirs();
    }
    File featuredServerList = new File(configFolder, "desiredservers.json");
    //Output the default config file since one does not exist.
    if (!featuredServerList.exists()) {
      try {
        // The default is written only when the file is missing, so user edits survive later
        // starts; a write failure skips loading entirely.
        featuredServerList.createNewFile();
        FileWriter writer = new FileWriter(featuredServerList);
        writer.write("[\n" +
                "  {\n" +
                "    \"serverName\": \"Featured Server\",\n" +
                "    \"serverIP\": \"127.0.0.1\",\n" +
                "    \"forceResourcePack\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"serverName\": \"Another Server!\",\n" +
                "    \"serverIP\": \"192.168.1.1\",\n" +
                "    \"forceResourcePack\": \"false\"\n" +
                "  }\n" +
                "]");
        writer.close();
      } catch (Throwable t) {
        Constants.LOG.error("Could create the default config file for Featured Servers Deus Ex\nException was: " + t.getMessage());
        return;
      }
    }
    //Open config file for reading
    try {
      serversFile = new FileReader(featuredServerList.getPath());
    } catch (Throwable t) {
      Constants.LOG.error("Could create the default config file for Featured Servers Deus Ex\nException was: " + t.getMessage());
      return;
    }
    Gson gson = new Gson();
    ServerDataHelper featuredList[];
    // Closes the file too; invalid JSON is logged and skipped.
    try (JsonReader reader = new JsonReader(serversFile)) {
      featuredList = gson.fromJson(reader, ServerDataHelper[].class);
    } catch (Throwable t) {
      Constants.LOG.error("Could not read the config file for Featured Servers Deus Ex\nException was: " + t.getMessage());
      return;
    }
    // Gson returns null for an empty file, so nothing is added.
    if (featuredList == null)
      return;
    class_641 serverList = new class_641(class_310.method_1551());
    serverList.method_2981();
    // The size is taken after method_2981, so the final comparison sees only entries added by this
    // loop.
    int oldSize = serverList.method_2984();
    List<String> existingServers = new ArrayList<>();

    for (int i = 0; i < featuredList.length; i++) {
      ServerDataHelper serverhelp = featuredList[i];
      // Gson reads a trailing comma as a null entry.
      if (serverhelp == null)
        continue;
      // forceResourcePack is a Boolean, so a missing key stays null and leaves method_2995
      // uncalled.
      class_642 server = new class_642(serverhelp.serverName, serverhelp.serverIP, class_642.class_8678.field_45611);
      if (serverhelp.forceResourcePack != null && serverhelp.forceResourcePack)
        server.method_2995(class_642.class_643.field_3768);
      // Repeated entries in the config are caught too, because servers added earlier in this loop
      // are already in serverList.
      if (inList(server, serverList)) {
        existingServers.add(server.field_3752);
      } else {
        Constants.LOG.info("Adding featured server {}", server.field_3752);
        serverList.method_2988(server, false);
      }
    }
    if (!existingServers.isEmpty()) {
      Constants.LOG.info("The following featured servers were already in server list: {}", existingServers);
    }

    // Skipped when nothing was added; for example, two entries both already present leave the size
    // unchanged.
    if (oldSize != serverList.method_2984())
      serverList.method_2987();
  }

  /**
   * True only when both field_3761 and field_3752 match the candidate's, ignoring case, so
   * differently capitalised copies count as one; a null list gives false.
   */
  public static boolean inList(class_642 server, class_641 list){
    if (list == null)
      return false;
    for (int i = 0; i < list.method_2984(); i++){
      class_642 data = list.method_2982(i);
      if (data.field_3761.equalsIgnoreCase(server.field_3761) && data.field_3752.equalsIgnoreCase(server.field_3752))
        return true;
    }
    return false;
  }

  /**
   * Gson fills these public fields by JSON key; absent keys stay null.
   */
  public static class ServerDataHelper {
    public String serverName;
    public String serverIP;
    public Boolean forceResourcePack;
  }
}
