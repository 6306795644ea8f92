// Stands in for FloatWindow (com.yhao.floatwindow, not served; the app's fork makes dismiss() public).
package com.yhao.floatwindow;

import android.view.View;

/**
 * FloatWindow's IFloatWindow also has show, hide and position methods.
 */
public interface IFloatWindow {
    View getView();

    /** removes the window from the screen */
    void dismiss();
}
