/*
 * Runs the login screen: it loops a bundled background video, wires the Facebook, Google, visitor
 * and phone buttons, and sends each third-party token or device identity to the server through
 * ApiService. Facebook and Google results come back through listener callbacks, which depend on
 * the hosting activity passing its results into onActivityResult. Each successful server reply is
 * routed by loginBack, which checks limits and bans, saves the session and the login method, and
 * then navigates by the account's registration state. The loginIdle flag is shared by the
 * Facebook, Google and visitor flows and blocks a second attempt while one is in flight. Server
 * errors go through setError, which shows either a dialog or a toast.
 */
package com.brilalix.kome.main.ui.vm.login

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.Html
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.base.utils.toast
import com.brilalix.kome.common.R
import com.brilalix.kome.common.bean.LoginInfoBean
import com.brilalix.kome.common.bean.forms.FinalCancel
import com.brilalix.kome.common.bean.forms.LoginGuest
import com.brilalix.kome.common.bean.forms.LoginThirdForm
import com.brilalix.kome.common.constant.HttpConfig
import com.brilalix.kome.common.core.CommonLib
import com.brilalix.kome.common.dialog.AudioConfirmDialog
import com.brilalix.kome.common.dialog.LimitDialog
import com.brilalix.kome.common.dialog.ThreeButtonDialog
import com.brilalix.kome.common.manage.ProfileManager
import com.brilalix.kome.common.manage.RongCloudManager
import com.brilalix.kome.common.mvvm.vm.BaseViewModule
import com.brilalix.kome.common.net.ApiService
import com.brilalix.kome.common.net.Callback
import com.brilalix.kome.common.net.helper.AppHelper
import com.brilalix.kome.common.util.AdjustUtils
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.SessionUtils
import com.brilalix.kome.common.util.SharedPreferenceUtils
import com.brilalix.kome.main.databinding.MainActivityLoginBinding
import com.brilalix.kome.main.ui.activity.login.LoginActivity
import com.brilalix.kome.main.ui.vm.BannedViewModule
import com.brilalix.kome.main.utils.FaceBookLoginUtils
import com.brilalix.kome.main.utils.GoogleLoginUtils
import androidx.appcompat.app.AppCompatActivity

/**
 * Implements FaceBookLoginListener, so onLoginSuccess, onLoginFailed and onLoginCancel below
 * receive the Facebook SDK's outcome once setFaceBookLoginListener(this) has been called in
 * initThirdParty.
 */
class LoginViewModel(
    presenter: LoginActivity,
    mViewDataBinding: MainActivityLoginBinding,
) :
    BaseViewModule<LoginActivity, MainActivityLoginBinding>(presenter, mViewDataBinding),
    FaceBookLoginUtils.FaceBookLoginListener {
    /**
     * These three codes are stored under the "Last_Login" preference; a stored 0 (the read
     * default) means no login has been recorded yet.
     */
    private val GOOGLE_LOGIN = 1

    private val FACEBOOK_LOGIN = 2

    private val VISITOR_LOGIN = 3

    /**
     * The same lazily created instance is given to FaceBookLoginUtils and fed in onActivityResult,
     * so the SDK's activity result reaches the login that started it.
     */
    internal val mCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    private val mFaceBookLoginUtils: FaceBookLoginUtils by lazy {
        FaceBookLoginUtils(presenter, mCallbackManager)
    }

    /**
     * True while no Facebook, Google or visitor login is running; the click handlers clear it, and
     * it is set back to true on each failure callback and at the start of loginBack.
     */
    private var loginIdle = true

    override fun init() {
        // VideoView.setAudioFocusRequest exists from API 26, and this check only admits API 27 and
        // up; AUDIOFOCUS_NONE lets the silent background video play without taking audio focus
        // from other apps.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            mViewDataBinding.vvLoginVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE) //设置音频焦点请求模式，在播放前调用此方法
        }
        //设置播放的视频源
        mViewDataBinding.vvLoginVideo.setVideoURI(
            Uri.parse(
                "android.resource://" + CommonLib.mContext.packageName + "/" + R.raw.login
            )
        )
        //循环播放视频
        mViewDataBinding.vvLoginVideo.setOnCompletionListener  {
            // Restarting on completion makes the clip loop for as long as the screen is shown.
            mViewDataBinding.vvLoginVideo.start()
        }
        mViewDataBinding.vvLoginVideo.setOnErrorListener(object :
            MediaPlayer.OnErrorListener { // 指定视频播放出错时的回调函数
            override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                // Returning true marks the error as handled, so Android shows no error dialog and
                // does not call the completion listener, which means a failed video stays stopped
                // instead of restarting in a loop.
                return true
            }
        })
        mViewDataBinding.vvLoginVideo.requestFocus() //获取视频的焦点
        mViewDataBinding.vvLoginVideo.start() //开始播放视频

        //用户协议和隐私政策文字加下划线
        mViewDataBinding.tvUserAgreement.text = Html.fromHtml("<u>" + mPresenter.resources.getString(R.string.login_user_agreement) + "</u>")
        mViewDataBinding.tvPrivacyPollicy.text = Html.fromHtml("<u>" + mPresenter.resources.getString(R.string.login_privacy_pollicy) + "</u>")


        // Must run before the click handlers can fire, because the Google callbacks and the
        // Facebook listener are attached here.
        initThirdParty()
        initData()

        //FaceBook登录
        ClickUtils.applySingleDebouncing(mViewDataBinding.llLoginFacebook) {
            // Debouncing alone only stops rapid double taps; the flag also blocks a tap on another
            // login button while this request is still waiting for the SDK or the server.
            if(loginIdle){
                loginIdle = false
                mPresenter.showProgressDialog()
                mFaceBookLoginUtils.login()
            }
        }

        //游客登录
        ClickUtils.applySingleDebouncing(mViewDataBinding.llLoginVisitor) {
            if(loginIdle){
                loginIdle = false
                // The visitor choice is saved as soon as the button is tapped, before the server
                // answers, while Facebook and Google are saved only once loginBack accepts the
                // reply.
                SharedPreferenceUtils.commitInt("Last_Login", VISITOR_LOGIN)
                mPresenter.showProgressDialog()
                visitorLogin()
            }

        }

        //用户协议
        ClickUtils.applySingleDebouncing(mViewDataBinding.tvUserAgreement) {
            ARouter.getInstance().build("/lib_common/ui/WebCommonActivity")
                .withString("webUrl", HttpConfig.TERMSOfService)
                .withString("webTitle", "")
                .navigation()
        }

        //隐私政策
        ClickUtils.applySingleDebouncing(mViewDataBinding.tvPrivacyPollicy) {
            ARouter.getInstance().build("/lib_common/ui/WebCommonActivity")
                .withString("webUrl", HttpConfig.PRIVACYPolicy)
                .withString("webTitle", "")
                .navigation()
        }

        //手机登录
        ClickUtils.applySingleDebouncing(mViewDataBinding.llLoginPhone) {
           // Phone login opens its own screen and does not use the loginIdle guard.
           ARouter.getInstance().build("/module_main/login/PhoneLoginActivity").navigation()
        }

        //Google登录
        ClickUtils.applySingleDebouncing(mViewDataBinding.llLoginGoogle) {
            if(loginIdle){
                loginIdle = false
                mPresenter.showProgressDialog()
                // The result of this sign-in intent comes back through onActivityResult and then
                // to the OnGoogleRequest set in initThirdParty.
                GoogleLoginUtils.getInstance().googleLoginIntent()
            }

        }
    }

    private fun initData() {
        // Only the Google and Facebook markers are ever made visible; a stored visitor code hides
        // all three, just as an unknown or missing value does.
        val lastLogin = SharedPreferenceUtils.getInt("Last_Login", 0)
        if (lastLogin == GOOGLE_LOGIN) {
            mViewDataBinding.tvLastLoginGoogle.visible()
            mViewDataBinding.tvLastLoginFacebook.gone()
            mViewDataBinding.tvLastLoginVisitor.gone()
        }else if (lastLogin == FACEBOOK_LOGIN){
            mViewDataBinding.tvLastLoginGoogle.gone()
            mViewDataBinding.tvLastLoginFacebook.visible()
            mViewDataBinding.tvLastLoginVisitor.gone()
        }else if (lastLogin == VISITOR_LOGIN){
            mViewDataBinding.tvLastLoginGoogle.gone()
            mViewDataBinding.tvLastLoginFacebook.gone()
            mViewDataBinding.tvLastLoginVisitor.gone()
        }else{
            mViewDataBinding.tvLastLoginGoogle.gone()
            mViewDataBinding.tvLastLoginFacebook.gone()
            mViewDataBinding.tvLastLoginVisitor.gone()
        }
    }

    private fun initThirdParty() {
        // The Google SDK is set up against the activity before any sign-in intent can be built.
        GoogleLoginUtils.getInstance().initGoogleSDK(mPresenter)
        mFaceBookLoginUtils.setFaceBookLoginListener(this)

        GoogleLoginUtils.getInstance().setOnGoogleRequest(object :
            GoogleLoginUtils.OnGoogleRequest {
            override fun onGoogleLoginSuccess(googleSignInAccount: GoogleSignInAccount) {
                //登录成功
                googleLogin(googleSignInAccount.idToken.toString())
            }

            override fun onGoogleLoginCancel(e: ApiException) {
                //登录失败
                loginIdle = true
                // Mirrors the server error path: the lock is released and the progress dialog is
                // closed so the user can pick a method again.
                mPresenter.dismissProgressDialog()
                GlobalUtils.getUiString(mContext!!,R.string.login_failed).toast()
            }
        })
    }

    /**
     * The activity has to forward its results here; each helper is given every result and is
     * expected to skip request codes that are not its own.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        GoogleLoginUtils.getInstance().onGoogleResult(
            requestCode, resultCode, data
        )
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * FaceBook登录接口
     * @param accessToken String
     */
    private fun facebookLogin(accessToken: String) {
        // CommonLib.bindGuest is sent with the token and reset to "False" after a successful
        // reply, so a guest-binding request applies only to the next third-party login.
        val loginThirdForm = LoginThirdForm(accessToken, AppHelper.getCurrentCountry(mContext!!), ProfileManager.deviceId,CommonLib.bindGuest)

        ApiService.getInstance(mContext!!)
            .loginByFacebook(loginThirdForm, object : Callback<LoginInfoBean> {
                override fun onSuccess(bean: LoginInfoBean, code: Int) {
                    mPresenter.dismissProgressDialog()
                    loginBack(bean,FACEBOOK_LOGIN)
                    CommonLib.bindGuest = "False"
                    // A new account fires the "EVENT_ZC" event once, after loginBack has already
                    // started its navigation.
                    if(bean.newUser == "True"){
                        AdjustUtils.post("EVENT_ZC")
                    }
                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {
                    loginIdle = true
                    mPresenter.dismissProgressDialog()
                    setError(msg, code)
                }

                // Always true, so the callback is delivered even after the screen has been closed.
                override fun isAlive(): Boolean = true

            })
    }

    /**
     * Google 登录接口
     * @param accessToken String
     */
    private fun googleLogin(accessToken: String) {
        val loginThirdForm = LoginThirdForm(accessToken, AppHelper.getCurrentCountry(mContext!!), ProfileManager.deviceId,CommonLib.bindGuest)

        ApiService.getInstance(mContext!!)
            .loginByGoogle(loginThirdForm, object : Callback<LoginInfoBean> {
                override fun onSuccess(bean: LoginInfoBean, code: Int) {
                    mPresenter.dismissProgressDialog()
                    loginBack(bean,GOOGLE_LOGIN)
                    CommonLib.bindGuest = "False"
                    if(bean.newUser == "True"){
                        AdjustUtils.post("EVENT_ZC")
                    }

                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {
                    mPresenter.dismissProgressDialog()
                    loginIdle = true
                    setError(msg, code)
                }

                override fun isAlive(): Boolean = true

            })
    }

    /**
     * 游客登录接口
     */
    private fun visitorLogin() {
        val loginGuest = LoginGuest(AppHelper.getCurrentCountry(mContext!!), ProfileManager.deviceId)

        ApiService.getInstance(mContext!!)
            .loginByVisitor(loginGuest, object : Callback<LoginInfoBean> {
                override fun onSuccess(bean: LoginInfoBean, code: Int) {
                    // Unlike the third-party flows, the progress dialog is closed after loginBack,
                    // so it is still on screen while loginBack shows dialogs or starts navigation.
                    CommonLib.bindGuest = "False"
                    loginBack(bean,VISITOR_LOGIN)
                    mPresenter.dismissProgressDialog()
                    if(bean.newUser == "True"){
                        AdjustUtils.post("EVENT_ZC")
                    }
                }

                override fun onError(msg: String, throwable: Throwable, code: Int) {
                    loginIdle = true
                    mPresenter.dismissProgressDialog()
                    setError(msg, code)
                }

                override fun isAlive(): Boolean = true

            })
    }

    /**
     * 处理登录接口的返回结果
     * @param bean LoginInfoBean
     * @param loginType 本次登录类型
     */
    private fun loginBack(bean: LoginInfoBean,loginType:Int) {
        // The lock is released first, so each of the outcomes below, even a limit dialog or a ban,
        // lets the user try again.
        loginIdle = true
        // The checks are ordered: a non-null lastLogin shows the limit dialog and stops here, and
        // a ban is checked only after that, so neither case saves a session.
        if (bean.lastLogin != null) {
            LimitDialog.newInstance(bean.lastLogin!!, object : LimitDialog.OnClick {
                override fun onClick() {
                }
            }).show(mPresenter.supportFragmentManager, "LimitDialog12345")
        } else if (bean.isBan == "True") {
            BannedViewModule.setFBanInfo(bean.banInfo)
            ARouter.getInstance().build("/module_main/main/BannedActivity").navigation()
        } else {
            if (bean.undisturbed.isNotEmpty() &&bean.undisturbed == "True") {
                SharedPreferenceUtils.commitBoolean("OnDisturb", true)
            } else {
                SharedPreferenceUtils.commitBoolean("OnDisturb", false)
            }

            // For Facebook and Google this is the first time the method is recorded, and initData
            // reads it on the next visit to this screen.
            SharedPreferenceUtils.commitInt("Last_Login", loginType)

            // The session is stored before any branch below, so it is kept even when the account
            // is sent to finish its profile or is shown the logout dialog.
            SessionUtils.setSession(bean)
            //根据注册状态跳转
            when {
               "Info" == bean.register ?: "" -> {
                   ARouter.getInstance().build("/module_main/mine/CompleteActivity").navigation()
               }
                "Cover" == bean.register ?: "" -> {
                    ARouter.getInstance().build("/module_main/mine/AddPictureActivity").navigation()
                }
                "Logout" == bean.register ?: "" -> {
                    // Both choices call the server's cancel endpoint: onNext sends "False" and
                    // onDelete sends "True", and each carries the original login type so a
                    // repeated loginBack records the same method.
                    ThreeButtonDialog.newInstance(bean.tips.toString(), object : ThreeButtonDialog.OnClickListener{
                        override fun onNext() {
                            this@LoginViewModel.onDelete("False",loginType)

                        }
                        override fun onDelete() {
                            this@LoginViewModel.onDelete("True",loginType)
                        }
                        override fun onCancel() {

                        }

                    }).show((mContext!! as AppCompatActivity).supportFragmentManager, "AudioConfirmDialog")
                }
                "Index" == bean.register ?: "" -> {
                    // A finished visitor login relocks the buttons, which stops another tap while
                    // the main screen opens; the other login types stay unlocked.
                    if(loginType == VISITOR_LOGIN) loginIdle = false

                    SessionUtils.setRegComplete(true)
                    // isLogin = true is passed so the messaging connection is opened as part of a
                    // fresh login before the main screen opens.
                    RongCloudManager.connectRongCloudServerWithComplete(isLogin = true)
                    ARouter.getInstance().build("/module_main/MainActivity")
                        .navigation(mContext, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                // The login screen closes only once navigation has reached the
                                // main activity, so it never closes before the main activity has
                                // been reached.
                                mPresenter?.finish()
                            }
                        })
                }
            }
        }
    }


    override fun onLoginSuccess(loginResult: LoginResult) {
        //成功回调方法,拿到accessToken进行下一步操作
        val accessToken: String = loginResult.accessToken?.token ?: ""
        // A missing access token is still sent, as an empty string, so the server decides how to
        // reject it.
        facebookLogin(accessToken)
    }

    override fun onLoginFailed(message: String) {
        //失败回调
        loginIdle = true
        mPresenter.dismissProgressDialog()
    }

    override fun onLoginCancel(message: String) {
        //取消回调方法
        loginIdle = true
        mPresenter.dismissProgressDialog()
    }

    /**
     * isCancel is passed as the string "True" or "False", because that is the form FinalCancel
     * carries.
     */
    private fun onDelete(isCancel:String,loginType: Int) {
        ApiService.getInstance(mContext!!).getFinalCancel(
            FinalCancel(isCancel),object :
            Callback<LoginInfoBean> {
            override fun onSuccess(bean: LoginInfoBean, code: Int) {
                // When the server reports the account as cancelled, the login screen closes; any
                // other reply goes back through loginBack with the same login type.
                if(bean.isCancel == "True"){
                    mPresenter.finish()
                }else{
                    loginBack(bean,loginType)
                }

            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                // The lock needs no reset here, because loginBack already released it before this
                // dialog was shown.
                setError(msg, code)

            }

            override fun isAlive(): Boolean = true

        })
    }

    private fun setError(msg: String, code: Int) {
        // Code 1110 gets a dialog with the server message as its title and a single
        // acknowledgement text, and both buttons only dismiss it; any other code shows the message
        // as a toast.
        if (code == 1110) {
            AudioConfirmDialog.newInstance(object : AudioConfirmDialog.OnClickListener {
                override fun onCancelClick() {
                }

                override fun onDetermineClick() {
                }
            }).setTitle(msg).setTopText(mContext!!.resources.getString(R.string.Got_it))
                .show(mPresenter.supportFragmentManager, "audioConfirmDialog")
        } else msg.toast()
    }
}
