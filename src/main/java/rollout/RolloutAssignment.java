/*
 * Immutable value for one rollout assignment: the rollout and variant that apply, plus the
 * parameter key and value they set at a template version. Equality, hashing and the text form all
 * cover the same five fields, so equal objects hash alike.
 */
package rollout;

import strings.StringBuilders;

public final class RolloutAssignment extends RolloutBase {
  public final String rolloutId;

  public final String variantId;

  public final String parameterKey;

  public final String parameterValue;

  public final long templateVersion;

  public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutBase) {
      RolloutAssignment other = (RolloutAssignment) o;
      return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId)
          && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue)
          && templateVersion == other.templateVersion;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each string hash is XORed in turn and multiplied by 1000003. The long version is then folded
    // to an int by XORing its high and low 32 bits, so version 1L contributes 1.
    int h = ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003
        ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
    long version = templateVersion;
    return h ^ (int) (version >>> 32 ^ version);
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndBuild(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
        .append(", variantId=").append(variantId).append(", parameterKey=").append(parameterKey)
        .append(", parameterValue=").append(parameterValue).append(", templateVersion="), templateVersion, "}");
  }

}
