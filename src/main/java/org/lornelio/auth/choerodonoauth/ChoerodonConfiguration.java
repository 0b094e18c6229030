/*
 * Reads the sonar.auth.choerodon.* server settings into getters, and isEnabled combines the enable
 * flag with credential checks.
 */
package org.lornelio.auth.choerodonoauth;

import java.util.Optional;

import javax.annotation.CheckForNull;

import org.sonar.api.config.Configuration;
import org.sonar.api.server.ServerSide;

@ServerSide
public class ChoerodonConfiguration {

  /**
   * Each getter queries this configuration on every call rather than caching values.
   */
  private final Configuration configuration;

  public ChoerodonConfiguration(Configuration configuration) {
    this.configuration = configuration;
  }

  @CheckForNull
  public String url() {
    // An unset key yields null rather than an Optional, so callers must null-check.
    return configuration.get("sonar.auth.choerodon.url").orElse(null);
  }

  @CheckForNull
  public String applicationId() {
    return configuration.get("sonar.auth.choerodon.applicationId").orElse(null);
  }

  @CheckForNull
  public String secret() {
    return configuration.get("sonar.auth.choerodon.secret").orElse(null);
  }

  public String scope() {
    return configuration.get("sonar.auth.choerodon.scope").orElse(null);
  }

  public boolean isEnabled() {
    Optional<Boolean> choerodonEnabledOptional = configuration.getBoolean("sonar.auth.choerodon.enabled");
    // True only when the flag is true and both applicationId and secret are set. For example, a
    // true flag with no secret gives false.
    return choerodonEnabledOptional.orElse(false) && applicationId() != null && secret() != null;
  }

  public boolean allowUsersToSignUp() {
    Optional<Boolean> userAutoCreationOptional = configuration.getBoolean("sonar.auth.choerodon.allowUsersToSignUp");
    // An unset key counts as false, so sign-up stays off unless configured.
    return userAutoCreationOptional.orElse(false);
  }
}
