/*
 * Copies a route's extras into ten OrderActivity fields. When a key is absent, each field keeps
 * the value it already holds, so its initial value acts as the default. Int fields are read with
 * getIntExtra. String fields are read from the extras Bundle, which is null when the intent
 * carries no extras.
 */
package com.example.agora.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.Object;
import java.lang.Override;

/**
 * Puts the extras of a route to OrderActivity into its fields, as ARouter's compiler writes it
 * for @Autowired fields; ARouter.inject finds it by name.
 */
public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException if inject is handed anything other than an OrderActivity.
    OrderActivity substitute = (OrderActivity)target;
    substitute.interval = substitute.getIntent().getIntExtra("interval", substitute.interval);
    // The null check keeps the current value when there are no extras at all. getString with a
    // default also keeps it when the key is missing or mapped to null.
    substitute.coverPic = substitute.getIntent().getExtras() == null ? substitute.coverPic : substitute.getIntent().getExtras().getString("coverPic", substitute.coverPic);
    substitute.channel = substitute.getIntent().getExtras() == null ? substitute.channel : substitute.getIntent().getExtras().getString("channel", substitute.channel);
    substitute.pushUrl = substitute.getIntent().getExtras() == null ? substitute.pushUrl : substitute.getIntent().getExtras().getString("pushUrl", substitute.pushUrl);
    substitute.authToken = substitute.getIntent().getExtras() == null ? substitute.authToken : substitute.getIntent().getExtras().getString("authToken", substitute.authToken);
    substitute.from_floating = substitute.getIntent().getExtras() == null ? substitute.from_floating : substitute.getIntent().getExtras().getString("from_floating", substitute.from_floating);
    // getIntExtra needs no null guard, since it returns the default itself when the intent has no
    // extras.
    substitute.mWidth = substitute.getIntent().getIntExtra("mWidth", substitute.mWidth);
    substitute.mHeight = substitute.getIntent().getIntExtra("mHeight", substitute.mHeight);
    substitute.mFrameRate = substitute.getIntent().getIntExtra("mFrameRate", substitute.mFrameRate);
    substitute.mBitrate = substitute.getIntent().getIntExtra("mBitrate", substitute.mBitrate);
  }
}
