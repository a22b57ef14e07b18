/*
 * Builds the private chat binding from an inflated root view. A static table maps each view id to
 * a slot, the library's mapBindings fills an array of views using that table, and the private
 * constructor casts the slots into the parent class's fields. The layout has no expressions, so
 * the dirty-flag methods only follow the library's rebind protocol: invalidateAll sets a flag and
 * asks for a rebind, and executeBindings just clears it.
 */
package com.brilalix.kome.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalix.kome.message.R;

/**
 * Binds activity_private_chat; the layout has no variables, only the views by id are held.
 */
public class ActivityPrivateChatBindingImpl extends ActivityPrivateChatBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * table runs from 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_action, 1);
        sViewsWithIds.put(R.id.cl_voice, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.indicator_line, 4);
        sViewsWithIds.put(R.id.iv_chat_vip, 5);
        sViewsWithIds.put(R.id.iv_gf, 6);
        sViewsWithIds.put(R.id.iv_gift, 7);
        sViewsWithIds.put(R.id.iv_msg_translate, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.iv_recommend_item_state, 10);
        sViewsWithIds.put(R.id.iv_send, 11);
        sViewsWithIds.put(R.id.iv_video_phone, 12);
        sViewsWithIds.put(R.id.lav_kiss, 13);
        sViewsWithIds.put(R.id.ll_banner, 14);
        sViewsWithIds.put(R.id.llc_chat_left, 15);
        sViewsWithIds.put(R.id.llc_chat_right, 16);
        sViewsWithIds.put(R.id.llc_kiss_time, 17);
        sViewsWithIds.put(R.id.llc_kiss_yy, 18);
        sViewsWithIds.put(R.id.msg_banner, 19);
        sViewsWithIds.put(R.id.panel_emotion, 20);
        sViewsWithIds.put(R.id.panel_voice, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.rl_title, 23);
        // This id is taken from the common module's R, so slot 24 is filled by the view carrying
        // that shared id.
        sViewsWithIds.put(com.brilalix.kome.common.R.id.tv_chat_title, 24);
        sViewsWithIds.put(R.id.tv_intimatelevel, 25);
        sViewsWithIds.put(R.id.tv_kiss_yy, 26);
        sViewsWithIds.put(R.id.tv_unread_count, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's tree and returns 28 slots: the root at 0 plus the 27 ids in the
     * table. This count must equal the highest slot plus one.
     */
    public ActivityPrivateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field declares. If the layout has a view of another type
     * at one of these ids, a ClassCastException is thrown here, while the binding is built.
     */
    private ActivityPrivateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.brilalix.kome.common.widgets.LineIndicatorView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.youth.banner.Banner) bindings[19]
            , (com.brilalix.kome.common.widgets.emotion.EmotionPanelView) bindings[20]
            , (com.brilalix.kome.message.widget.VoicePanelView) bindings[21]
            , (com.brilalix.kome.common.widgets.EventRecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the library uses while mapping. setRootTag then stores this
        // binding on the root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag. There
     * are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the layout declares no variables to accept.
     */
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
