package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_birthplace, a root with no variables and no views by id.
 */
public abstract class ActivityBirthplaceBinding extends PlainLayoutBinding {
  protected ActivityBirthplaceBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
