/*
 * Base fragment that inflates its subclass's layout with data binding and calls initListeners once
 * the view exists. It also provides empty search callback hooks for subclasses to override, a
 * toast helper and a check for fine location permission.
 */
package com.welvitec.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so binding is already set when initListeners reads it.
        initListeners();
    }

    public abstract int getLayoutId();

    protected abstract void initListeners();

    public void onShowData(String code) { }

    public void onNoData(String code) { }

    public void dismissLoading() { }

    public void onMessage(String msg) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public boolean hasLocationPermission() {
        // Checks only fine location; coarse-only access counts as not granted.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
