package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_new_home, a root with no variables and no views by id.
 */
public abstract class FragmentNewHomeBinding extends PlainLayoutBinding {
  protected FragmentNewHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
