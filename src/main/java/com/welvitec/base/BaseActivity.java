/*
 * Base for the app's data-bound screens. onCreate inflates the subclass's layout into viewBinding,
 * creates an AdControl if the subclass asks for one, and then calls initView, so subclasses can
 * use viewBinding there. It also offers a title with a back arrow, a progress dialog created on
 * first use, and a membership notice dialog.
 */
package com.welvitec.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yingyongduoduo.ad.AdControl;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB viewBinding;
    protected AdControl adControl;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, which reads viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, layoutId());
        // adControl stays null unless a subclass overrides isUserADControl to return true.
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        initView();
    }

    protected abstract int layoutId();

    protected abstract void initView();

    public boolean isUserADControl() { return false; }

    protected void setCenterTitle(String title) {
        // Needs an action bar from the theme; getSupportActionBar returns null when there is none.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The home arrow of setCenterTitle goes back.
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void showProgress() {
        // One dialog is reused across calls, and hideProgress before the first showProgress does
        // nothing.
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("加载中…");
        }
        progress.show();
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void showVipDialog() {
        new AlertDialog.Builder(this).setMessage("该内容需要开通会员后才能查看").setPositiveButton("确定", null).show();
    }
}
