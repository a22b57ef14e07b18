package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_setting, a root with no variables and no views by id.
 */
public abstract class ActivitySettingBinding extends PlainLayoutBinding {
  protected ActivitySettingBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
