package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_environment_configuration, a root with no variables and no views by id.
 */
public abstract class ActivityEnvironmentConfigurationBinding extends PlainLayoutBinding {
  protected ActivityEnvironmentConfigurationBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
