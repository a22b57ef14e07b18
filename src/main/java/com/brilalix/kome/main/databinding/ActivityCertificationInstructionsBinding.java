package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_certification_instructions, a root with no variables and no views by id.
 */
public abstract class ActivityCertificationInstructionsBinding extends PlainLayoutBinding {
  protected ActivityCertificationInstructionsBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
