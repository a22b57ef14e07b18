/*
 * Makes ActivityDeleteAccountBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_delete_account.
 */
public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {
    public ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
