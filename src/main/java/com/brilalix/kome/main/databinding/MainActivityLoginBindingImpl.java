/*
 * Binds the login layout to ten views looked up by id. The static table gives each view id a slot
 * in the bindings array, and mapBindings fills that array from the view tree. The private
 * constructor passes slots 1 to 10 to the superclass and keeps slot 0, the root frame, for itself.
 * The layout has no variables, so executeBindings only clears the dirty flag, and a rebind does
 * nothing beyond ending the pending state.
 */
package com.brilalix.kome.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalix.kome.main.R;

/**
 * Binds main_activity_login; the layout has no variables, only the views by id are held.
 */
public class MainActivityLoginBindingImpl extends MainActivityLoginBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_login_facebook, 1);
        sViewsWithIds.put(R.id.ll_login_google, 2);
        sViewsWithIds.put(R.id.ll_login_phone, 3);
        sViewsWithIds.put(R.id.ll_login_visitor, 4);
        sViewsWithIds.put(R.id.tv_last_login_facebook, 5);
        sViewsWithIds.put(R.id.tv_last_login_google, 6);
        sViewsWithIds.put(R.id.tv_last_login_visitor, 7);
        sViewsWithIds.put(R.id.tv_privacy_pollicy, 8);
        sViewsWithIds.put(R.id.tv_user_agreement, 9);
        sViewsWithIds.put(R.id.vv_login_video, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten views with ids. It must be one more than the
        // highest slot in sViewsWithIds, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MainActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then marks the
        // root with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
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
