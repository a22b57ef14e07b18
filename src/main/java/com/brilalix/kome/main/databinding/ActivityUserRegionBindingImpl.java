/*
 * Concrete binding for the activity_user_region layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_user_region.
 */
public class ActivityUserRegionBindingImpl extends ActivityUserRegionBinding {
    public ActivityUserRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
