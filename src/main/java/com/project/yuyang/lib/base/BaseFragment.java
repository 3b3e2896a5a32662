/*
 * Gives fragments the same MVVM setup as BaseActivity, done in onViewCreated and tied to the view
 * lifecycle so that each new view gets fresh observers. initParam runs in onCreate and the binding
 * is inflated in onCreateView. After that come the view model, the UI-event observers, the
 * subclass hooks and the bus subscription, in that order. Loading events go to the host activity's
 * dialog.
 */
package com.project.yuyang.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the tab and page fragments: the same MVVM steps as BaseActivity, with the layout from
 * getLayoutId and the activity's loading dialog.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle is used rather than the fragment's, so a destroyed view's observers
        // are removed before onViewCreated adds new ones.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to the fragment, so the instance survives when the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(BaseActivity.viewModelClass(getClass()));
        BaseViewModel.UIChangeLiveData uiChange = viewModel.getUiChange();
        uiChange.showLoadingEvent.observe(getViewLifecycleOwner(), v -> loading(true));
        uiChange.dismissLoadingEvent.observe(getViewLifecycleOwner(), v -> loading(false));
        uiChange.startActivityEvent.observe(getViewLifecycleOwner(), this::startActivity);
        uiChange.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        MultipleStatusView multipleView = initMultipleView();
        if (multipleView != null) {
            multipleView.setOnRetryClickListener(v -> onRetryClickListener());
            uiChange.getShowContentEvent().observe(getViewLifecycleOwner(), v -> multipleView.showContent());
            uiChange.getShowEmptyEvent().observe(getViewLifecycleOwner(), v -> multipleView.showEmpty());
            uiChange.getShowErrorViewEvent().observe(getViewLifecycleOwner(), v -> multipleView.showError());
        }
        initView();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /**
     * The dialog is shared with the activity and its other fragments; under a host that is not a
     * BaseActivity, loading events do nothing.
     */
    private void loading(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            if (show) {
                ((BaseActivity<?, ?>) getActivity()).showLoading();
            } else {
                ((BaseActivity<?, ?>) getActivity()).dismissLoading();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with registerRxBus in onViewCreated, so a fragment whose view is rebuilt
        // subscribes again.
        viewModel.removeRxBus();
        binding.unbind();
    }

    public abstract int getLayoutId();

    public void initParam() {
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

    public void onRetryClickListener() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
}
