/*
 * Common base class for rollout values; its static initializer registers one encoder instance for
 * both it and RolloutAssignment.
 */
package rollout;

public abstract class RolloutBase {
  public static final int DEFAULT_VERSION = 0;

  static {
    encoding.EncoderRegistry builder = new jsonencoding.JsonEncoderRegistry();
    Class<RolloutBase> type = RolloutBase.class;
    RolloutAssignmentEncoder factory = RolloutAssignmentEncoder.INSTANCE;

    builder.register(type, factory);
    builder.register(RolloutAssignment.class, factory);
  }
}
