package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_cp, a root with no variables and no views by id.
 */
public abstract class FragmentCpBinding extends PlainLayoutBinding {
  protected FragmentCpBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
