/*
 * Shared mod identifier, display name, and an SLF4J logger named after that display name.
 */
package com.ralrorix.desiredservers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
  public static final String MOD_ID = "desiredservers";
  public static final String MOD_NAME = "Desired Servers";
  public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
