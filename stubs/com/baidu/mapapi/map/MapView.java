/*
 * Stand-in for the Baidu map SDK's MapView (not served by any registry; the SDK is a renderer). A plain
 * view that draws no tiles: it holds the BaiduMap and reports the map as loaded once it is shown.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No zoom controls are drawn here, so there is nothing to show or hide. */
    public void showZoomControls(boolean show) {
    }

    // Lifecycle calls of the renderer: with nothing rendered there is nothing to create, save, pause or destroy.
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            post(map::loaded);
        }
    }
}
