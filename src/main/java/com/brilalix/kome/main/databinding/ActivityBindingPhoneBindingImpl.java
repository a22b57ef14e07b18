/*
 * Makes ActivityBindingPhoneBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_binding_phone.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {
    public ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
