/*
 * Holds the views of activity_phone_call that carry ids, fifty of them, as final fields typed to
 * each view's own class, together with the view model bound as vm. A subclass finds the views and
 * passes them to the constructor in one fixed order. The constructor assigns each view to its
 * field once, and the fields never change after that. setVm is left to the subclass, which stores
 * into mVm, and getVm reads it back.
 */
package com.example.agora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.agora.ui.vm.PhoneCalViewModule;

/**
 * Binding of activity_phone_call, with its view model as the variable vm.
 */
public abstract class ActivityPhoneCallBinding extends ViewDataBinding {
  /**
   * Each field is typed to the view's own class, so callers reach class-specific methods without
   * casts; the five ConstraintLayout fields come first.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCallNoVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCallUserInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCallYd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoNet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVideoCz;

  /**
   * clVideoView is the module's own FloatTouchCardView, not a ConstraintLayout like the fields
   * before it.
   */
  @NonNull
  public final com.example.agora.widget.FloatTouchCardView clVideoView;

  @NonNull
  public final androidx.cardview.widget.CardView cvCallCityPic;

  @NonNull
  public final androidx.cardview.widget.CardView cvCallUserHead;

  /**
   * Declared as a plain TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final android.widget.TextView etLiveInput;

  /**
   * Typed as the common module's SuperAnimationView, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final com.brilalix.kome.common.widgets.live.SuperAnimationView highlyAnim;

  @NonNull
  public final android.widget.ImageView ivBlurPic;

  @NonNull
  public final android.widget.ImageView ivCallCityPic;

  @NonNull
  public final android.widget.ImageView ivCallCz;

  @NonNull
  public final android.widget.ImageView ivCallQmd;

  @NonNull
  public final android.widget.ImageView ivCallUserHead;

  @NonNull
  public final android.widget.ImageView ivCallVip;

  @NonNull
  public final android.widget.ImageView ivCzPic;

  @NonNull
  public final android.widget.ImageView ivFyGb;

  @NonNull
  public final android.widget.ImageView ivLiveFinish;

  /**
   * An SVGAImageView from the SVGA player library, typed so its playback methods can be called
   * directly; the image fields around it are plain ImageViews.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView ivLiveGift;

  @NonNull
  public final android.widget.ImageView ivLiveMy;

  @NonNull
  public final android.widget.ImageView ivLiveQie;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivNoNet;

  @NonNull
  public final android.widget.ImageView ivUserFollow;

  /**
   * lavCallNoVip and lavVideoCz are the only two Lottie animation views in this binding.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavCallNoVip;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavVideoCz;

  @NonNull
  public final android.widget.LinearLayout llCallTxt;

  /**
   * These are AppCompat LinearLayoutCompat views, a different class from the plain LinearLayout of
   * llCallTxt, so a cast must name the right one.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcBlur;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcCallBottom;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcCallMark;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcCallPhoneUser;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcIn;

  /**
   * localVideoViewContainer is a CardView, while localVideoViewContainerFl and
   * remoteVideoViewContainer are FrameLayouts.
   */
  @NonNull
  public final androidx.cardview.widget.CardView localVideoViewContainer;

  @NonNull
  public final android.widget.FrameLayout localVideoViewContainerFl;

  @NonNull
  public final android.widget.FrameLayout remoteVideoViewContainer;

  /**
   * A Fresco SimpleDraweeView, which loads its image through its own request methods rather than
   * ImageView setters.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAsk;

  /**
   * Typed as the common module's SimpleGiftEffectsContainerView, so its own methods need no cast.
   */
  @NonNull
  public final com.brilalix.kome.common.widgets.live.simple.SimpleGiftEffectsContainerView simpleGift;

  @NonNull
  public final android.widget.TextView tvCallAge;

  @NonNull
  public final android.widget.TextView tvCallBeans;

  @NonNull
  public final android.widget.TextView tvCallSTime;

  @NonNull
  public final android.widget.TextView tvCallUserName;

  @NonNull
  public final android.widget.TextView tvCzButton;

  @NonNull
  public final android.widget.TextView tvCzM;

  @NonNull
  public final android.widget.TextView tvIntimatelevel;

  @NonNull
  public final android.widget.TextView tvNearbyItemCountry;

  /**
   * tvNoFaceBg is an ImageView, not a TextView, so text setters do not apply to it.
   */
  @NonNull
  public final android.widget.ImageView tvNoFaceBg;

  @NonNull
  public final android.widget.TextView tvNotNet;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The module's own VideoRecyclerView; it is the last field and the last constructor parameter.
   */
  @NonNull
  public final com.example.agora.widget.VideoRecyclerView vrvVideoChatList;

  /**
   * Protected so the subclass's setVm can store into it; getVm returns null until then.
   */
  @Nullable
  protected PhoneCalViewModule mVm;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged, and the fifty views
   * follow in field order. Views are passed by position, so two views of the same type swapped at
   * the call would still compile and silently land in each other's fields.
   */
  protected ActivityPhoneCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCallNoVip,
      androidx.constraintlayout.widget.ConstraintLayout clCallUserInfo,
      androidx.constraintlayout.widget.ConstraintLayout clCallYd,
      androidx.constraintlayout.widget.ConstraintLayout clNoNet,
      androidx.constraintlayout.widget.ConstraintLayout clVideoCz,
      com.example.agora.widget.FloatTouchCardView clVideoView,
      androidx.cardview.widget.CardView cvCallCityPic,
      androidx.cardview.widget.CardView cvCallUserHead,
      android.widget.TextView etLiveInput,
      com.brilalix.kome.common.widgets.live.SuperAnimationView highlyAnim,
      android.widget.ImageView ivBlurPic,
      android.widget.ImageView ivCallCityPic,
      android.widget.ImageView ivCallCz,
      android.widget.ImageView ivCallQmd,
      android.widget.ImageView ivCallUserHead,
      android.widget.ImageView ivCallVip,
      android.widget.ImageView ivCzPic,
      android.widget.ImageView ivFyGb,
      android.widget.ImageView ivLiveFinish,
      com.opensource.svgaplayer.SVGAImageView ivLiveGift,
      android.widget.ImageView ivLiveMy,
      android.widget.ImageView ivLiveQie,
      android.widget.ImageView ivLoading,
      android.widget.ImageView ivNoNet,
      android.widget.ImageView ivUserFollow,
      com.airbnb.lottie.LottieAnimationView lavCallNoVip,
      com.airbnb.lottie.LottieAnimationView lavVideoCz,
      android.widget.LinearLayout llCallTxt,
      androidx.appcompat.widget.LinearLayoutCompat llcBlur,
      androidx.appcompat.widget.LinearLayoutCompat llcCallBottom,
      androidx.appcompat.widget.LinearLayoutCompat llcCallMark,
      androidx.appcompat.widget.LinearLayoutCompat llcCallPhoneUser,
      androidx.appcompat.widget.LinearLayoutCompat llcIn,
      androidx.cardview.widget.CardView localVideoViewContainer,
      android.widget.FrameLayout localVideoViewContainerFl,
      android.widget.FrameLayout remoteVideoViewContainer,
      com.facebook.drawee.view.SimpleDraweeView sdvAsk,
      com.brilalix.kome.common.widgets.live.simple.SimpleGiftEffectsContainerView simpleGift,
      android.widget.TextView tvCallAge,
      android.widget.TextView tvCallBeans,
      android.widget.TextView tvCallSTime,
      android.widget.TextView tvCallUserName,
      android.widget.TextView tvCzButton,
      android.widget.TextView tvCzM,
      android.widget.TextView tvIntimatelevel,
      android.widget.TextView tvNearbyItemCountry,
      android.widget.ImageView tvNoFaceBg,
      android.widget.TextView tvNotNet,
      android.widget.TextView tvTime,
      com.example.agora.widget.VideoRecyclerView vrvVideoChatList) {
    // The parent constructor must run first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallNoVip = clCallNoVip;
    this.clCallUserInfo = clCallUserInfo;
    this.clCallYd = clCallYd;
    this.clNoNet = clNoNet;
    this.clVideoCz = clVideoCz;
    this.clVideoView = clVideoView;
    this.cvCallCityPic = cvCallCityPic;
    this.cvCallUserHead = cvCallUserHead;
    this.etLiveInput = etLiveInput;
    this.highlyAnim = highlyAnim;
    this.ivBlurPic = ivBlurPic;
    this.ivCallCityPic = ivCallCityPic;
    this.ivCallCz = ivCallCz;
    this.ivCallQmd = ivCallQmd;
    this.ivCallUserHead = ivCallUserHead;
    this.ivCallVip = ivCallVip;
    this.ivCzPic = ivCzPic;
    this.ivFyGb = ivFyGb;
    this.ivLiveFinish = ivLiveFinish;
    this.ivLiveGift = ivLiveGift;
    this.ivLiveMy = ivLiveMy;
    this.ivLiveQie = ivLiveQie;
    this.ivLoading = ivLoading;
    this.ivNoNet = ivNoNet;
    this.ivUserFollow = ivUserFollow;
    this.lavCallNoVip = lavCallNoVip;
    this.lavVideoCz = lavVideoCz;
    this.llCallTxt = llCallTxt;
    this.llcBlur = llcBlur;
    this.llcCallBottom = llcCallBottom;
    this.llcCallMark = llcCallMark;
    this.llcCallPhoneUser = llcCallPhoneUser;
    this.llcIn = llcIn;
    this.localVideoViewContainer = localVideoViewContainer;
    this.localVideoViewContainerFl = localVideoViewContainerFl;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.sdvAsk = sdvAsk;
    this.simpleGift = simpleGift;
    this.tvCallAge = tvCallAge;
    this.tvCallBeans = tvCallBeans;
    this.tvCallSTime = tvCallSTime;
    this.tvCallUserName = tvCallUserName;
    this.tvCzButton = tvCzButton;
    this.tvCzM = tvCzM;
    this.tvIntimatelevel = tvIntimatelevel;
    this.tvNearbyItemCountry = tvNearbyItemCountry;
    this.tvNoFaceBg = tvNoFaceBg;
    this.tvNotNet = tvNotNet;
    this.tvTime = tvTime;
    this.vrvVideoChatList = vrvVideoChatList;
  }

  /**
   * Abstract: storing the value, and any rebind it needs, are up to the subclass.
   */
  public abstract void setVm(@Nullable PhoneCalViewModule vm);

  @Nullable
  public PhoneCalViewModule getVm() {
    // Returns the stored view model as it is, or null if none was set.
    return mVm;
  }
}
