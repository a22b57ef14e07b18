package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_home, a root with no variables and no views by id.
 */
public abstract class FragmentHomeBinding extends PlainLayoutBinding {
  protected FragmentHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
