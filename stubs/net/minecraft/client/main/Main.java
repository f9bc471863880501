package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_641;

/**
 * Stand-in for the game's start under Fabric Loader: creates the client on the game directory
 * (first argument), calls each client entrypoint of fabric.mod.json, then lists the stored
 * servers as the multiplayer screen would.
 */
public class Main {

  public static void main(String[] args) throws Exception {
    class_310 client = new class_310(new File(args.length > 0 ? args[0] : "."));
    try (Reader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
      for (JsonElement entrypoint : JsonParser.parseReader(mod).getAsJsonObject()
          .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
        ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
            .onInitializeClient();
      }
    }
    class_641 servers = new class_641(client);
    servers.method_2981();
    for (int i = 0; i < servers.method_2984(); i++)
      System.out.println(servers.method_2982(i));
  }
}
