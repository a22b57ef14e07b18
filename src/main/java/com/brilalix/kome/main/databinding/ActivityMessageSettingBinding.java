package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_message_setting, a root with no variables and no views by id.
 */
public abstract class ActivityMessageSettingBinding extends PlainLayoutBinding {
  protected ActivityMessageSettingBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
