package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_personal_details, a root with no variables and no views by id.
 */
public abstract class ActivityPersonalDetailsBinding extends PlainLayoutBinding {
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
