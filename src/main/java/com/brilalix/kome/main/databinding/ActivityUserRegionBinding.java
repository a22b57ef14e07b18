package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_user_region, a root with no variables and no views by id.
 */
public abstract class ActivityUserRegionBinding extends PlainLayoutBinding {
  protected ActivityUserRegionBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
