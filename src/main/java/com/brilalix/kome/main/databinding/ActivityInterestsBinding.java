package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_interests, a root with no variables and no views by id.
 */
public abstract class ActivityInterestsBinding extends PlainLayoutBinding {
  protected ActivityInterestsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
