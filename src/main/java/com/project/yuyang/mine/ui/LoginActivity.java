/*
 * Phone-number and SMS-code login screen. Typing in either field re-evaluates whether the login
 * button is enabled, sending a code starts a 120-second countdown on the code button, and login
 * goes through LoginViewModel, whose loginLiveData triggers navigation. The agreement text carries
 * two clickable spans that open web pages through ARouter. Back presses leave the app only when
 * two come within two seconds.
 */
package com.project.yuyang.mine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.mine.R;
import com.project.yuyang.mine.databinding.MineActivityLoginBinding;
import com.project.yuyang.mine.viewmodel.LoginViewModel;

@Route(path = "/mine/login/show")
public class LoginActivity extends BaseActivity<MineActivityLoginBinding, LoginViewModel> {

    /**
     * Counts down 120 seconds in one-second ticks; it is started on a send-code click and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(120 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 119999 ms remaining displays as "119s".
            binding.btnCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            binding.btnCode.setEnabled(true);
            binding.btnCode.setText("重新获取");
        }
    };
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackTime = 0;
    /**
     * Both agreement listeners open the shared web view route with a url and a page title.
     */
    private View.OnClickListener serviceAgreementClick = v -> ARouter
            .getInstance()
            .build("/common/web/default_webview")
            .withString("url", "http://agreements.example:82/#/serviceAgreement")
            .withString("title", "用户协议")
            .navigation();
    private View.OnClickListener privacyAgreementClick = v -> ARouter.getInstance()
            .build("/common/web/default_webview")
            .withString("url", "http://agreements.example:82/#/privacyAgreement")
            .withString("title", "隐私协议")
            .navigation();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts disabled because both input fields are empty at first.
        binding.btnLogin.setEnabled(false);
        setupAgreementText();
        addInputWatchers();
        binding.btnCode.setOnClickListener(this::onSendCodeClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        // Any emission on loginLiveData means success, so its value is ignored.
        viewModel.loginLiveData.observe(this, this::navigateAfterLogin);
    }

    /**
     * Goes to the route path held in the launching intent's extra when that extra exists,
     * otherwise to the main screen.
     */
    private void navigateAfterLogin(Object ignore) {
        if (getIntent().hasExtra("")) {
            String className = getIntent().getStringExtra("");
            ARouter
                    .getInstance()
                    .build(className)
                    .navigation();
        } else {
            ARouter
                    .getInstance()
                    .build("/main/show")
                    .navigation();
        }
    }

    /**
     * The string resource must be at least 17 characters long, or setSpan throws for the second
     * pair of spans.
     */
    private void setupAgreementText() {
        SpannableString spannableString = new SpannableString(getString(R.string.l));
        // characters 7..16 link to the service agreement, the rest from 17 to the privacy agreement
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c)),
                7,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new Clickable(serviceAgreementClick),
                7,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c)),
                17,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new Clickable(privacyAgreementClick),
                17,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.tvLoginAgreement.setText(spannableString);
        // A fully transparent highlight keeps a tapped link from showing a background flash.
        binding.tvLoginAgreement.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpans.
        binding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each watcher checks its own field and then the other, so login is enabled only when both are
     * non-empty: a phone number with an empty code stays disabled until a code is typed.
     */
    private void addInputWatchers() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    binding.btnLogin.setEnabled(binding.etCode.length() > 0);
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    binding.btnLogin.setEnabled(binding.etPhone.length() > 0);
                }
            }
        });
    }

    /**
     * The button is disabled and the countdown started before the request is sent, so the button
     * stays locked for the full 120 seconds whatever the request returns.
     */
    private void onSendCodeClick(View v) {
        if (TextUtils.isEmpty(binding.etPhone.getText())) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        binding.btnCode.setEnabled(false);
        countDownTimer.start();
        viewModel.sendVerifyCode(binding.etPhone.getText().toString());
    }

    /**
     * The agreement checkbox must be ticked before credentials are passed to the view model.
     */
    private void onLoginClick(View v) {
        if (!binding.checkbox.isChecked()) {
            ToastUtils.show("请先阅读并同意隐私协议");
            return;
        }
        viewModel.login(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
    }

    /**
     * Back never finishes this screen directly; it goes through the double-press check.
     */
    @Override
    public void onBackPressed() {
        exitApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    /**
     * Presses more than 2000 ms apart show the toast and reset the timer; a press at 1500 ms sends
     * the Home intent, while one at 2500 ms only shows the toast again.
     */
    public void exitApp() {
        if ((System.currentTimeMillis() - lastBackTime) > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * Span that passes its click to the given listener, so each agreement link reuses its
     * View.OnClickListener field.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public Clickable(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are
            // skipped; the ForegroundColorSpan on the same range supplies the color.
            ds.setUnderlineText(false);
        }
    }
}
