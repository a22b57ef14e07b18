/*
 * Makes ActivityPhoneLoginBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_phone_login.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {
    public ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
