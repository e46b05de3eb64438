/*
 * Binding base that finds a POI panel view and eight TextViews in the root view by id. The POI
 * name, address and distance fields sit inside that panel's area, and five more text views serve
 * as entry points.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityMainBinding extends BaseBinding {
    /**
     * Typed as a plain View, so any view type under this id works.
     */
    public final View layoutPoi;
    public final TextView tvPoiName, tvPoiAddress, tvPoiDistance, tvDomestic, tvWorld, tvVr, tvHometown, tvCompass;

    protected ActivityMainBinding(DataBindingComponent c, View root) {
        super(c, root);
        layoutPoi = root.findViewById(R.id.layoutPoi);
        tvPoiName = root.findViewById(R.id.tvPoiName);
        tvPoiAddress = root.findViewById(R.id.tvPoiAddress);
        tvPoiDistance = root.findViewById(R.id.tvPoiDistance);
        tvDomestic = root.findViewById(R.id.tvDomestic);
        tvWorld = root.findViewById(R.id.tvWorld);
        tvVr = root.findViewById(R.id.tvVr);
        tvHometown = root.findViewById(R.id.tvHometown);
        tvCompass = root.findViewById(R.id.tvCompass);
    }
}
