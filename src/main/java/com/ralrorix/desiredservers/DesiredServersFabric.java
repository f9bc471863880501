/*
 * Fabric client entry point that hands startup to CommonClass.onInitializeClient.
 */
package com.ralrorix.desiredservers;

import net.fabricmc.api.ClientModInitializer;

public class DesiredServersFabric implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    CommonClass.onInitializeClient();
  }
}
