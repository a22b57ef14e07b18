package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_web, a root with no variables and no views by id.
 */
public abstract class ActivityWebBinding extends PlainLayoutBinding {
  protected ActivityWebBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
