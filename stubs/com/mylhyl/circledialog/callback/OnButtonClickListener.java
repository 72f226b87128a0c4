/* Stand-in for CircleDialog (not served by any registry): a button's action; true closes the dialog. */
package com.mylhyl.circledialog.callback;

import android.view.View;

public interface OnButtonClickListener {
    boolean onClick(View view);
}
