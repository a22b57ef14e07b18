/*
 * Makes ActivityCpGxBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_cp_gx.
 */
public class ActivityCpGxBindingImpl extends ActivityCpGxBinding {
    public ActivityCpGxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
