/*
 * Makes ActivityCertificationInstructionsBinding instantiable; its constructor passes the binding
 * component and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_certification_instructions.
 */
public class ActivityCertificationInstructionsBindingImpl extends ActivityCertificationInstructionsBinding {
    public ActivityCertificationInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
