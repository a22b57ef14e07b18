package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_vip, a root with no variables and no views by id.
 */
public abstract class ActivityVipBinding extends PlainLayoutBinding {
  protected ActivityVipBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
