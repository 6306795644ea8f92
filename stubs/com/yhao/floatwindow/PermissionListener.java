// Stands in for FloatWindow (com.yhao.floatwindow, not served): told whether the overlay may be shown.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
