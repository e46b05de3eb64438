/*
 * Hosts CompassFragment inside the shared content layout under a centered title, shows a banner ad
 * on each resume, and treats the toolbar home arrow as back.
 */
package com.welvitec.content.activity;

import android.view.MenuItem;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.content.fragment.CompassFragment;
import com.welvitec.databinding.ActivityContentBinding;

public class CompassActivity extends BaseActivity<ActivityContentBinding> {
    @Override
    protected int layoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initView() {
        setCenterTitle("指南针");
        // replace() swaps out whatever the container holds, so only this fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CompassFragment()).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the home item as handled, so the superclass doesn't see it.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
