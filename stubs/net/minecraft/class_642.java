package net.minecraft;

/** Stand-in for the game's server entry: only what the mod calls. */
public class class_642 {
  public String field_3752;
  public String field_3761;
  private class_643 policy;

  /**
   * Drops the type, which the game's entry keeps.
   */
  public class_642(String name, String address, class_8678 type) {
    field_3752 = name;
    field_3761 = address;
  }

  public void method_2995(class_643 policy) {
    this.policy = policy;
  }

  /** One line of servers.dat: name, address and, where set, the policy. */
  @Override
  public String toString() {
    return field_3752 + "\t" + field_3761 + (policy == null ? "" : "\t" + policy);
  }

  public enum class_8678 { field_45611 }

  public enum class_643 { field_3768 }
}
