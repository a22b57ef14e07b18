/*
 * Builds the VIP user fragment binding. Ids map to slots 1 to 3, mapBindings fills four slots from
 * the root, and the constructor casts them into the parent's fields. The layout has no variables,
 * so setVariable refuses every id and executeBindings only clears the dirty flag.
 */
package com.brilalix.kome.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalix.kome.message.R;

/**
 * Binds fragment_vip_user; the layout has no variables, only the views by id are held.
 */
public class FragmentVipUserBindingImpl extends FragmentVipUserBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vu_top, 1);
        sViewsWithIds.put(R.id.rv_vip_user, 2);
        sViewsWithIds.put(R.id.swipe_vip_user_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots: the root at 0 and the three ids in the table.
     */
    public FragmentVipUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentVipUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The root must be a LinearLayout, or this cast throws while the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Returns false because the layout observes no fields, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
