// Replacement of PhotoView's tap listener in the "lately" package the app's PhotoDraweeView uses (not served):
// called with the view and the tap's position when the user taps the photo.
package uk.co.senab.photoview.lately;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
