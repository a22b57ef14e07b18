package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_zb_home, a root with no variables and no views by id.
 */
public abstract class FragmentZbHomeBinding extends PlainLayoutBinding {
  protected FragmentZbHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
