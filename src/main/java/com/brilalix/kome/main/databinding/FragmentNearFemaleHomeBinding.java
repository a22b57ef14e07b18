package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_near_female_home, a root with no variables and no views by id.
 */
public abstract class FragmentNearFemaleHomeBinding extends PlainLayoutBinding {
  protected FragmentNearFemaleHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
