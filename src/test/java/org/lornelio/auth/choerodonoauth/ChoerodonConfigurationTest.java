/*
 * Checks that ChoerodonConfiguration reads its url, scope, enabled state and sign-up flag from
 * properties set on a shared MapSettings.
 */
package org.lornelio.auth.choerodonoauth;

import static org.junit.Assert.*;

import org.junit.Test;
import org.sonar.api.config.internal.MapSettings;

public class ChoerodonConfigurationTest {

  private final MapSettings settings = new MapSettings();
  /**
   * Built over settings.asConfig(), and the tests expect properties set on settings afterwards to
   * reach underTest.
   */
  private final ChoerodonConfiguration underTest = new ChoerodonConfiguration(settings.asConfig());

  @Test
  public void connectionSettings() {
    settings.setProperty("sonar.auth.choerodon.url", "u");
    settings.setProperty("sonar.auth.choerodon.scope", "s");
    assertEquals("u", underTest.url());
    assertEquals("s", underTest.scope());
  }

  @Test
  public void isEnabled() {
    settings.setProperty("sonar.auth.choerodon.enabled", true);
    settings.setProperty("sonar.auth.choerodon.applicationId", "a");
    // The enabled flag and application id alone are not enough: isEnabled stays false until a
    // secret is also set.
    assertFalse(underTest.isEnabled());
    settings.setProperty("sonar.auth.choerodon.secret", "x");
    assertTrue(underTest.isEnabled());
  }

  @Test
  public void allowUsersToSignUp() {
    // With the property unset, sign-up is expected to be false.
    assertFalse(underTest.allowUsersToSignUp());
    settings.setProperty("sonar.auth.choerodon.allowUsersToSignUp", true);
    assertTrue(underTest.allowUsersToSignUp());
  }
}
