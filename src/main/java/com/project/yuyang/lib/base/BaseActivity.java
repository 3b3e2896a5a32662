/*
 * Sets up each screen in a fixed onCreate order: subclass parameters, status bar, the base layout
 * with its title bar, the subclass's data-bound layout inside fl_base_content, then the view
 * model. viewModelClass reads the view model class from the subclass's generic superclass, and
 * BaseFragment reuses it. UI events from the view model drive the loading dialog, activity start,
 * finish and an optional MultipleStatusView. The subclass hooks run only after those observers
 * exist.
 */
package com.project.yuyang.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.utils.DialogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the data-bound layout under a title bar (hidden until a title
 * is set), creates the view model named by the second type argument and follows its UI events.
 * Subclasses fill initContentView, initParam, initView, initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements View.OnClickListener {
    protected V binding;
    protected VM viewModel;
    private View titleBar;
    private TextView titleView;
    private TextView rightView;
    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before any view or the view model exists, so it can read the intent but
        // not touch either.
        initParam();
        // A subclass that returns true skips this default: the status bar takes getStatusBarColor,
        // gets dark text and icons, and the content fits the system windows.
        if (!initStatusBar()) {
            ImmersionBar.with(this).statusBarColor(getStatusBarColor()).statusBarDarkFont(true)
                    .fitsSystemWindows(true).init();
        }
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        titleView = findViewById(R.id.tv_title_bar);
        rightView = findViewById(R.id.tv_right);
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackClick());
        binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState),
                (ViewGroup) findViewById(R.id.fl_base_content), true);
        binding.setLifecycleOwner(this);
        // Worked example: for LoginActivity extends BaseActivity<ActivityLoginBinding,
        // LoginViewModel>, this gets LoginViewModel.class.
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        // Observers are added before initData, so events fired while data loads already have a
        // listener.
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /**
     * Walks up the generic superclass chain and returns the second type argument of the first
     * two-argument parameterized superclass whose argument is a concrete class. For Foo extends
     * Bar and Bar extends BaseActivity<B, MyVM>, Foo's superclass Bar is a plain class, so the
     * loop climbs, then returns MyVM.class. A type variable in args[1] makes it climb past the raw
     * type, and reaching Object ends in BaseViewModel.class.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> viewModelClass(Class<?> clz) {
        for (Type type = clz.getGenericSuperclass(); type != null; type = ((Class<?>) type).getGenericSuperclass()) {
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    return (Class<T>) args[1];
                }
                type = ((ParameterizedType) type).getRawType();
            }
        }
        return (Class<T>) BaseViewModel.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uiChange = viewModel.getUiChange();
        uiChange.showLoadingEvent.observe(this, v -> showLoading());
        uiChange.dismissLoadingEvent.observe(this, v -> dismissLoading());
        uiChange.startActivityEvent.observe(this, this::startActivity);
        uiChange.finishEvent.observe(this, v -> finish());
        // Page-state events are observed only when the subclass returns a MultipleStatusView.
        MultipleStatusView multipleView = initMultipleView();
        if (multipleView != null) {
            multipleView.setOnRetryClickListener(v -> onRetryClickListener());
            uiChange.getShowContentEvent().observe(this, v -> multipleView.showContent());
            uiChange.getShowEmptyEvent().observe(this, v -> multipleView.showEmpty());
            uiChange.getShowErrorViewEvent().observe(this, v -> multipleView.showError());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing after its activity is destroyed would leak its window.
        dismissLoading();
        if (viewModel != null) {
            // This also runs on a configuration change, while the view model survives; the
            // recreated activity's onCreate calls registerRxBus again.
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initParam() {
    }

    /** Returns true when the subclass has set up the status bar itself. */
    public boolean initStatusBar() {
        return false;
    }

    /** Colour resource of the status bar. */
    public int getStatusBarColor() {
        return R.color.white;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Nullable
    public MultipleStatusView initMultipleView() {
        return null;
    }

    /** Called when the user taps the error notice of the page-state layer. */
    public void onRetryClickListener() {
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Needs onCreate to have found titleView and titleBar; setTitleBarVisibility can hide the bar
     * again.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    public void setTitleBarColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    public void setTitleBarVisibility(int visibility) {
        titleBar.setVisibility(visibility);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Two show events in a row give one dialog, and a single dismissLoading then closes it,
     * because no count is kept.
     */
    public void showLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.Companion.showDialog(this);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
