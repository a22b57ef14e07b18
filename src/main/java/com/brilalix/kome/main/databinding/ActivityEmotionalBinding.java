package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_emotional, a root with no variables and no views by id.
 */
public abstract class ActivityEmotionalBinding extends PlainLayoutBinding {
  protected ActivityEmotionalBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
