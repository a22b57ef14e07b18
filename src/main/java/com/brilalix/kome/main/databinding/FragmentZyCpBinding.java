package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_zy_cp, a root with no variables and no views by id.
 */
public abstract class FragmentZyCpBinding extends PlainLayoutBinding {
  protected FragmentZyCpBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
