package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_banned, a root with no variables and no views by id.
 */
public abstract class ActivityBannedBinding extends PlainLayoutBinding {
  protected ActivityBannedBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
