/*
 * Makes ActivityBannedBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_banned.
 */
public class ActivityBannedBindingImpl extends ActivityBannedBinding {
    public ActivityBannedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
