/*
 * Stand-in for the Baidu map SDK's BMapManager (the SDK is not served by any registry; it is a renderer
 * and a device). There is no engine to start, so init reports success at once.
 */
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

    /** Receives the engine's permission state once init has run; 0 means ready. */
    public interface InitListener {
        void onGetPermissionState(int state);
    }

    public BMapManager(Context context) {
    }

    public boolean init(InitListener listener) {
        listener.onGetPermissionState(0);
        return true;
    }
}
