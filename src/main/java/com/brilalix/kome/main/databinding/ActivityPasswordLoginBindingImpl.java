/*
 * Makes ActivityPasswordLoginBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_password_login.
 */
public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {
    public ActivityPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
