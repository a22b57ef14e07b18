package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_verification, a root with no variables and no views by id.
 */
public abstract class ActivityVerificationBinding extends PlainLayoutBinding {
  protected ActivityVerificationBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
