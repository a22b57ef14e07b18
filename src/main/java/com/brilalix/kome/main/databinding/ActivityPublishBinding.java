package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_publish, a root with no variables and no views by id.
 */
public abstract class ActivityPublishBinding extends PlainLayoutBinding {
  protected ActivityPublishBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
