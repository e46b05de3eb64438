// Stand-in for the AMap SDK, see README. Draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;
    private boolean resumed;

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); map = new AMap(context); }

    public AMap getMap() { return map; }
    /**
     * onCreate and onDestroy are empty here; the SDK's create and free the map.
     */
    public void onCreate(Bundle state) {}
    public void onSaveInstanceState(Bundle state) {}
    public void onResume() { resumed = true; load(); }
    public void onPause() { resumed = false; }
    public void onDestroy() {}

    @Override
    protected void onAttachedToWindow() { super.onAttachedToWindow(); load(); }

    // Loaded once shown: resumed and attached.
    private void load() {
        if (resumed && isAttachedToWindow()) post(() -> { if (resumed) map.loaded(); });
    }
}
