/*
 * Makes ActivityMyWalletBinding instantiable; its constructor passes the binding component and
 * root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_my_wallet.
 */
public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
