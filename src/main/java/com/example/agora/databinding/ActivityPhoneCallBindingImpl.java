/*
 * Wires the phone-call screen's layout to a PhoneCalViewModule by routing the click events of
 * thirteen views to methods on that view model. The constructor resolves the layout's views into a
 * 51-slot array, passes them to ActivityPhoneCallBinding, clears the binding tags on the clickable
 * views and queues a first rebind. setVm, or setVariable with BR.vm, stores the view model and
 * sets a dirty bit. executeBindings later reads and clears those bits under the object's lock and,
 * when either known bit is set, attaches cached listener objects that forward each click to the
 * current view model. No observable fields are watched, so only a new view model or a full
 * invalidation causes a rebind.
 */
package com.example.agora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.agora.BR;
import com.example.agora.R;
import com.example.agora.ui.vm.PhoneCalViewModule;

/**
 * Concrete binding for the phone-call layout; the view fields it tags and wires (clCallNoVip,
 * etLiveInput and the rest) and mVm are inherited from ActivityPhoneCallBinding.
 */
public class ActivityPhoneCallBindingImpl extends ActivityPhoneCallBinding  {

    /**
     * Stays null because this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id only; slots 0 to 13
     * are filled from the binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, since the id-to-slot table is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id iv_loading lands in bindings[14], which the constructor casts
        // to ImageView and hands to the superclass.
        sViewsWithIds.put(R.id.iv_loading, 14);
        sViewsWithIds.put(R.id.tv_no_face_bg, 15);
        sViewsWithIds.put(R.id.cl_call_user_info, 16);
        sViewsWithIds.put(R.id.cv_call_user_head, 17);
        sViewsWithIds.put(R.id.iv_call_user_head, 18);
        sViewsWithIds.put(R.id.llc_call_phone_user, 19);
        sViewsWithIds.put(R.id.tv_call_user_name, 20);
        sViewsWithIds.put(R.id.llc_in, 21);
        sViewsWithIds.put(R.id.iv_call_qmd, 22);
        sViewsWithIds.put(R.id.tv_call_age, 23);
        sViewsWithIds.put(R.id.iv_call_vip, 24);
        sViewsWithIds.put(R.id.cv_call_city_pic, 25);
        sViewsWithIds.put(R.id.iv_call_city_pic, 26);
        sViewsWithIds.put(R.id.tv_nearby_item_country, 27);
        sViewsWithIds.put(R.id.tv_time, 28);
        sViewsWithIds.put(R.id.cl_video_view, 29);
        sViewsWithIds.put(R.id.local_video_view_container, 30);
        sViewsWithIds.put(R.id.local_video_view_container_fl, 31);
        sViewsWithIds.put(R.id.ll_call_txt, 32);
        sViewsWithIds.put(R.id.vrv_video_chat_list, 33);
        sViewsWithIds.put(R.id.llc_call_bottom, 34);
        sViewsWithIds.put(R.id.iv_call_cz, 35);
        sViewsWithIds.put(R.id.iv_blur_pic, 36);
        sViewsWithIds.put(R.id.highly_anim, 37);
        sViewsWithIds.put(R.id.simple_gift, 38);
        sViewsWithIds.put(R.id.llc_call_mark, 39);
        sViewsWithIds.put(R.id.tv_call_beans, 40);
        sViewsWithIds.put(R.id.tv_call_s_time, 41);
        sViewsWithIds.put(R.id.lav_call_no_vip, 42);
        sViewsWithIds.put(R.id.cl_no_net, 43);
        sViewsWithIds.put(R.id.iv_no_net, 44);
        sViewsWithIds.put(R.id.tv_not_net, 45);
        sViewsWithIds.put(R.id.lav_video_cz, 46);
        sViewsWithIds.put(R.id.iv_cz_pic, 47);
        sViewsWithIds.put(R.id.tv_cz_m, 48);
        sViewsWithIds.put(R.id.tv_cz_button, 49);
        // Slot 50 is the highest index used, which is why the array is sized 51 when mapBindings
        // is called.
        sViewsWithIds.put(R.id.cl_call_yd, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnFollowAndroidViewViewOnClickListener;
    /**
     * Listener objects cached across rebinds; each is created on the first pass that sees a
     * non-null view model and afterwards only retargeted with setValue, so swapping view models
     * allocates nothing new.
     */
    private OnClickListenerImpl1 mVmOnIntimateDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnBeautyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnVipHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmSendMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmShowNFaceViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmOnInDaoFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mVmOnQieAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mVmOnClearViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mVmOnAskGifDialogAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root view and fills a 51-element array (indices 0
     * to 50) from the binding tags and the sViewsWithIds table, then the private constructor
     * unpacks it.
     */
    public ActivityPhoneCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are resolved once here; later passes only touch the fields, never search the
        // hierarchy again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. Each slot is cast to the exact widget type the
        // superclass expects, so a layout that changes one of those widget types fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.example.agora.widget.FloatTouchCardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.brilalix.kome.common.widgets.live.SuperAnimationView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.brilalix.kome.common.widgets.live.simple.SimpleGiftEffectsContainerView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (com.example.agora.widget.VideoRecyclerView) bindings[33]
            );
        // Clears the tag mapBindings used to find each clickable view, leaving the tag free for
        // other code once mapping is done.
        this.clCallNoVip.setTag(null);
        this.clVideoCz.setTag(null);
        this.etLiveInput.setTag(null);
        this.ivFyGb.setTag(null);
        this.ivLiveFinish.setTag(null);
        this.ivLiveGift.setTag(null);
        this.ivLiveMy.setTag(null);
        this.ivLiveQie.setTag(null);
        this.ivUserFollow.setTag(null);
        this.llcBlur.setTag(null);
        // The root ConstraintLayout always sits in slot 0 of the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteVideoViewContainer.setTag(null);
        this.sdvAsk.setTag(null);
        this.tvIntimatelevel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first pass; with mVm still null at this point that pass sets every clickable
        // view's listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value of mDirtyFlags,
                // leaving only bit 0x2, which executeBindings treats as "rebind everything".
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it inline, so several
        // changes in a row collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a change was recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR variable id; this layout declares only vm.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.vm, model) stores the model and returns true; any other id
        // leaves state untouched and returns false. A non-PhoneCalViewModule passed with BR.vm
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((PhoneCalViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leads the next pass to remove all thirteen click listeners.
     */
    public void setVm(@Nullable PhoneCalViewModule Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records that the view model changed; OR keeps an earlier 0x2 invalidation
            // pending as well.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable fields, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the scheduled pass and does all the view work for this binding.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm arriving mid-pass sets a fresh bit
            // and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so both phases below use the same view model even if setVm runs
        // concurrently.
        PhoneCalViewModule vm = mVm;
        // Every listener local starts null and stays null when vm is null, which is how the second
        // phase removes listeners.
        OnClickListenerImpl1 vmOnIntimateDialogAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl8 vmShowNFaceViewAndroidViewViewOnClickListener6 = null;
        OnClickListenerImpl9 vmOnInDaoFinishAndroidViewViewOnClickListener7 = null;
        OnClickListenerImpl2 vmRechargeAndroidViewViewOnClickListener3 = null;
        OnClickListenerImpl5 vmOnGiftAndroidViewViewOnClickListener5 = null;
        OnClickListenerImpl11 vmOnClearViewAndroidViewViewOnClickListener9 = null;
        OnClickListenerImpl7 vmSendMessageAndroidViewViewOnClickListener8 = null;
        OnClickListenerImpl10 vmQieAndroidViewViewOnClickListener10 = null;
        OnClickListenerImpl vmOnFollowAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl4 vmOnFinishAndroidViewViewOnClickListener4 = null;
        OnClickListenerImpl12 vmOnAskGifDialogAndroidViewViewOnClickListener11 = null;
        OnClickListenerImpl6 vmOnVipHelpAndroidViewViewOnClickListener6 = null;
        OnClickListenerImpl3 vmOnBeautyAndroidViewViewOnClickListener3 = null;

        // Mask 0x3 covers the vm bit 0x1 and the invalidate-all bit 0x2; after only setVm,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // Inside this branch each setValue(vm) gets a non-null model and so returns the
                // cached listener itself, ready to attach.
                if (vm != null) {
                    // read vm.onFollow
                    vmOnFollowAndroidViewViewOnClickListener2 = (((mVmOnFollowAndroidViewViewOnClickListener == null) ? (mVmOnFollowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnFollowAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onIntimateDialog
                    vmOnIntimateDialogAndroidViewViewOnClickListener1 = (((mVmOnIntimateDialogAndroidViewViewOnClickListener == null) ? (mVmOnIntimateDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnIntimateDialogAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.recharge
                    vmRechargeAndroidViewViewOnClickListener3 = (((mVmRechargeAndroidViewViewOnClickListener == null) ? (mVmRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmRechargeAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onBeauty
                    vmOnBeautyAndroidViewViewOnClickListener3 = (((mVmOnBeautyAndroidViewViewOnClickListener == null) ? (mVmOnBeautyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnBeautyAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onFinish
                    vmOnFinishAndroidViewViewOnClickListener4 = (((mVmOnFinishAndroidViewViewOnClickListener == null) ? (mVmOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnFinishAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onGift
                    vmOnGiftAndroidViewViewOnClickListener5 = (((mVmOnGiftAndroidViewViewOnClickListener == null) ? (mVmOnGiftAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnGiftAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onVipHelp
                    vmOnVipHelpAndroidViewViewOnClickListener6 = (((mVmOnVipHelpAndroidViewViewOnClickListener == null) ? (mVmOnVipHelpAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOnVipHelpAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.sendMessage
                    vmSendMessageAndroidViewViewOnClickListener8 = (((mVmSendMessageAndroidViewViewOnClickListener == null) ? (mVmSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmSendMessageAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.showNFaceView
                    vmShowNFaceViewAndroidViewViewOnClickListener6 = (((mVmShowNFaceViewAndroidViewViewOnClickListener == null) ? (mVmShowNFaceViewAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmShowNFaceViewAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onInDaoFinish
                    vmOnInDaoFinishAndroidViewViewOnClickListener7 = (((mVmOnInDaoFinishAndroidViewViewOnClickListener == null) ? (mVmOnInDaoFinishAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmOnInDaoFinishAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onQie
                    vmQieAndroidViewViewOnClickListener10 = (((mVmOnQieAndroidViewViewOnClickListener == null) ? (mVmOnQieAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mVmOnQieAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onClearView
                    vmOnClearViewAndroidViewViewOnClickListener9 = (((mVmOnClearViewAndroidViewViewOnClickListener == null) ? (mVmOnClearViewAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mVmOnClearViewAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onAskGifDialog
                    vmOnAskGifDialogAndroidViewViewOnClickListener11 = (((mVmOnAskGifDialogAndroidViewViewOnClickListener == null) ? (mVmOnAskGifDialogAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mVmOnAskGifDialogAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as the first phase, so listeners are applied on exactly the passes that
            // computed them, including null ones when vm is null.
            this.clCallNoVip.setOnClickListener(vmOnVipHelpAndroidViewViewOnClickListener6);
            this.clVideoCz.setOnClickListener(vmRechargeAndroidViewViewOnClickListener3);
            // etLiveInput is a TextView here, and a click on it, not typed text, calls
            // sendMessage.
            this.etLiveInput.setOnClickListener(vmSendMessageAndroidViewViewOnClickListener8);
            // ivFyGb is the only view routed to onInDaoFinish, separate from ivLiveFinish, which
            // calls onFinish.
            this.ivFyGb.setOnClickListener(vmOnInDaoFinishAndroidViewViewOnClickListener7);
            this.ivLiveFinish.setOnClickListener(vmOnFinishAndroidViewViewOnClickListener4);
            this.ivLiveGift.setOnClickListener(vmOnGiftAndroidViewViewOnClickListener5);
            this.ivLiveMy.setOnClickListener(vmOnBeautyAndroidViewViewOnClickListener3);
            this.ivLiveQie.setOnClickListener(vmQieAndroidViewViewOnClickListener10);
            this.ivUserFollow.setOnClickListener(vmOnFollowAndroidViewViewOnClickListener2);
            // Clicking llcBlur calls showNFaceView on the view model.
            this.llcBlur.setOnClickListener(vmShowNFaceViewAndroidViewViewOnClickListener6);
            // A click anywhere on the remote video container calls onClearView.
            this.remoteVideoViewContainer.setOnClickListener(vmOnClearViewAndroidViewViewOnClickListener9);
            this.sdvAsk.setOnClickListener(vmOnAskGifDialogAndroidViewViewOnClickListener11);
            this.tvIntimatelevel.setOnClickListener(vmOnIntimateDialogAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model this listener forwards to; written on every bind pass and read on each click.
         */
        private PhoneCalViewModule value;
        /**
         * Shared by every listener class below: store the model, then return this for a non-null
         * model or null for a null one, so the result can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(PhoneCalViewModule value) {
            this.value = value;
            // The field is overwritten even when null is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onFollow; this listener is attached only to
            // ivUserFollow.
            this.value.onFollow(arg0); 
        }
    }
    /**
     * Same store-and-forward pattern as OnClickListenerImpl, targeting onIntimateDialog.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl1 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on tvIntimatelevel.
            this.value.onIntimateDialog(arg0); 
        }
    }
    /**
     * Same pattern, targeting recharge.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl2 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on clVideoCz.
            this.value.recharge(arg0); 
        }
    }
    /**
     * Same pattern, targeting onBeauty.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl3 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on ivLiveMy.
            this.value.onBeauty(arg0); 
        }
    }
    /**
     * Same pattern, targeting onFinish.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl4 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on ivLiveFinish.
            this.value.onFinish(arg0); 
        }
    }
    /**
     * Same pattern, targeting onGift.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl5 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on ivLiveGift.
            this.value.onGift(arg0); 
        }
    }
    /**
     * Same pattern, targeting onVipHelp.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl6 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on clCallNoVip.
            this.value.onVipHelp(arg0); 
        }
    }
    /**
     * Same pattern, targeting sendMessage.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl7 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on etLiveInput.
            this.value.sendMessage(arg0); 
        }
    }
    /**
     * Same pattern, targeting showNFaceView.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl8 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on llcBlur.
            this.value.showNFaceView(arg0); 
        }
    }
    /**
     * Same pattern, targeting onInDaoFinish.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl9 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on ivFyGb.
            this.value.onInDaoFinish(arg0); 
        }
    }
    /**
     * Same pattern, targeting onQie.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl10 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on ivLiveQie.
            this.value.onQie(arg0); 
        }
    }
    /**
     * Same pattern, targeting onClearView.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl11 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on remoteVideoViewContainer.
            this.value.onClearView(arg0); 
        }
    }
    /**
     * Same pattern, targeting onAskGifDialog.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private PhoneCalViewModule value;
        public OnClickListenerImpl12 setValue(PhoneCalViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from clicks on sdvAsk.
            this.value.onAskGifDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
