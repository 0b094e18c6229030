/*
 * Registers ChoerodonConfiguration as the plugin's only extension with the SonarQube plugin
 * context.
 */
package org.lornelio.auth.choerodonoauth;

import org.sonar.api.Plugin;

public class ChoerodonPlugin implements Plugin {

  @Override
  public void define(Context context) {
    context.addExtension(ChoerodonConfiguration.class);
  }
}
