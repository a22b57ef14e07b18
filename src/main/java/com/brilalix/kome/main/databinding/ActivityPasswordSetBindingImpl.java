/*
 * Makes ActivityPasswordSetBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_password_set.
 */
public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding {
    public ActivityPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
