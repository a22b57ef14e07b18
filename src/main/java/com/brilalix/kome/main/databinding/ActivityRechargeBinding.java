package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_recharge, a root with no variables and no views by id.
 */
public abstract class ActivityRechargeBinding extends PlainLayoutBinding {
  protected ActivityRechargeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
