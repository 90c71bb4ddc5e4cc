/*
 * A photo-gallery activity that reports viewing events for the dwelling being shown and sends
 * contact clicks to the contact screen. Each hook does nothing extra when mDwelling is null.
 */
package com.galvedex.android.streeteasy.ui;

import android.os.Bundle;
import android.view.View;

import com.galvedex.android.streeteasy.SERouter;
import com.galvedex.android.streeteasy.SETracker;
import com.galvedex.android.streeteasy.util.api.Dwelling;

public class SEImagePager extends ImagePagerActivity {

    @Override
    public void onContactAgentClicked(View view) {
        if (mDwelling != null) {
            SETracker.trackHDPContactAgentButtonClick(mDwelling);
            SERouter.presentContact(mDwelling, "property");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mDwelling != null) {
            String screenName = SETracker.trackHDPSectionOpen(mDwelling, "gallery");
            setScreenName(screenName);
        }
    }

    @Override
    protected void onDestroy() {
        if (mDwelling != null) {
            // Tracked before super.onDestroy runs.
            SETracker.trackPhotoViewerExit(mDwelling);
        }
        super.onDestroy();
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);

        if (mDwelling != null) {
            SETracker.trackPhotoViewerSwipe(mDwelling);
            // Reaching the last image index is recorded as a floorplan view.
            if (position == mImageUrls.length - 1) {
                SETracker.trackPhotoViewerShowFloorplan(mDwelling);
            }
        }
    }
}
