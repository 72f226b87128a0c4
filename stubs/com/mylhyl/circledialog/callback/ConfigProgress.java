/* Stand-in for CircleDialog (not served by any registry): lets the caller change the progress settings. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ProgressParams;

public interface ConfigProgress {
    void onConfig(ProgressParams params);
}
