/*
 * Shows the name and address of the PoiBean passed in the "poi" argument and lets the user save it
 * to the local POI database.
 */
package com.welvitec.content.fragment;

import com.welvitec.R;
import com.welvitec.base.BaseFragment;
import com.welvitec.bean.PoiBean;
import com.welvitec.data.PoiManager;
import com.welvitec.databinding.FragmentPoiDetailBinding;

public class PoiDetailFragment extends BaseFragment<FragmentPoiDetailBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_poi_detail;
    }

    @Override
    protected void initListeners() {
        // requireArguments throws if the fragment was created without arguments.
        PoiBean poi = requireArguments().getParcelable("poi");
        binding.tvName.setText(poi.getName());
        binding.tvAddress.setText(poi.getAddress());
        binding.btnSave.setOnClickListener(v -> {
            // Each tap opens its own PoiManager and closes it after the insert. Nothing checks for
            // duplicates, so saving twice stores two rows.
            PoiManager poiManager = new PoiManager(requireContext());
            poiManager.addPoi(poi);
            poiManager.close();
            onMessage("已收藏");
        });
    }
}
