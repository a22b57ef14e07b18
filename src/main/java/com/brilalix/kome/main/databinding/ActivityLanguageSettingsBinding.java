package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_language_settings, a root with no variables and no views by id.
 */
public abstract class ActivityLanguageSettingsBinding extends PlainLayoutBinding {
  protected ActivityLanguageSettingsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
