package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_gift_wall, a root with no variables and no views by id.
 */
public abstract class ActivityGiftWallBinding extends PlainLayoutBinding {
  protected ActivityGiftWallBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
