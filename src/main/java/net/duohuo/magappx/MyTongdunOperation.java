/*
 * Implements ITongdunOperation with no behaviour: init does nothing and onEvent returns an empty
 * string.
 */
package net.duohuo.magappx;

import android.content.Context;

import net.duohuo.core.ITongdunOperation;

public class MyTongdunOperation implements ITongdunOperation {
    @Override
    public void init(Context context) {
    }

    @Override
    public String onEvent(Context context) {
        return "";
    }
}
