package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_all_type, a root with no variables and no views by id.
 */
public abstract class FragmentAllTypeBinding extends PlainLayoutBinding {
  protected FragmentAllTypeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
