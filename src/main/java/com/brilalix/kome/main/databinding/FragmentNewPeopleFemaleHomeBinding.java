package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_new_people_female_home, a root with no variables and no views by id.
 */
public abstract class FragmentNewPeopleFemaleHomeBinding extends PlainLayoutBinding {
  protected FragmentNewPeopleFemaleHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
