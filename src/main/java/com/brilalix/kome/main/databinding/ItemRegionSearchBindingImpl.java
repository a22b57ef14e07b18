/*
 * Concrete binding for the item_region_search layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds item_region_search.
 */
public class ItemRegionSearchBindingImpl extends ItemRegionSearchBinding {
    public ItemRegionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
