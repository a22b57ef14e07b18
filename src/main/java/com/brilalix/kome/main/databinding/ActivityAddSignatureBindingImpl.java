/*
 * Makes ActivityAddSignatureBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_add_signature.
 */
public class ActivityAddSignatureBindingImpl extends ActivityAddSignatureBinding {
    public ActivityAddSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
