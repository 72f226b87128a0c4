/* Stand-in for CircleDialog (not served by any registry): lets the caller change the dialog settings. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
