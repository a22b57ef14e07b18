package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_my_wallet, a root with no variables and no views by id.
 */
public abstract class ActivityMyWalletBinding extends PlainLayoutBinding {
  protected ActivityMyWalletBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
