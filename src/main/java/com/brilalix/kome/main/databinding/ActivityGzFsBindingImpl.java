/*
 * Makes ActivityGzFsBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_gz_fs.
 */
public class ActivityGzFsBindingImpl extends ActivityGzFsBinding {
    public ActivityGzFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
