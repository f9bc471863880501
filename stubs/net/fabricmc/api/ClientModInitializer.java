package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint type: only what the mod calls. */
public interface ClientModInitializer {
  void onInitializeClient();
}
