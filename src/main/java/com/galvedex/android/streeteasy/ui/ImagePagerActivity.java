/*
 * onCreate reads the launch extras into fields, then wires the toolbar's close icon, the contact
 * button and a ViewPager. The pager's adapter builds one FIT_CENTER ImageView per page, loads it
 * with Glide and removes it when the pager destroys it. Page changes are folded back to an image
 * index and passed through onPageSelected, which keeps mCurrentIndex. finish() sends that index
 * back as the result, whichever way the screen closes. Subclasses can override onPageSelected and
 * onContactAgentClicked, which does nothing here, and can read mDwelling and mImageUrls.
 */
package com.galvedex.android.streeteasy.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.DwellingStore;

/**
 * Full-screen photo pager. Its intent carries the image urls, the page to start on, the dwelling's
 * store key, whether the contact button shows, the close icon and whether paging wraps around;
 * closing hands back the page that was last shown.
 */
public class ImagePagerActivity extends SETrackingActivity {
    public static final int REQUEST_CODE_SHOW_IMAGE_PAGER = 1201;
    /**
     * Circular mode repeats the images this many times over; starting in the middle leaves about
     * 500 rounds to swipe in each direction.
     */
    private static final int CIRCULAR_ROUNDS = 1000;

    protected Dwelling mDwelling;
    protected String[] mImageUrls = new String[0];
    private int mCurrentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        Intent intent = getIntent();
        String[] urls = intent.getStringArrayExtra("extra_image_urls");
        // Without the extra the array stays empty and the pager has no pages.
        if (urls != null) mImageUrls = urls;
        String key = intent.getStringExtra("dwelling_store");
        // With no key, mDwelling stays null.
        if (key != null) mDwelling = DwellingStore.get(key);
        mCurrentIndex = intent.getIntExtra("extra_page_index", 0);
        // Wrapping needs at least two images; with one image the pager stays plain.
        boolean circular = intent.getBooleanExtra("circular_pager", false) && mImageUrls.length > 1;

        Toolbar toolbar = findViewById(R.id.image_pager_toolbar);
        // The caller may pass its own drawable id; the close X is the default.
        toolbar.setNavigationIcon(intent.getIntExtra("app_icon_id", R.drawable.ic_close_x));
        toolbar.setNavigationOnClickListener(v -> finish());

        View contact = findViewById(R.id.image_pager_contact);
        contact.setVisibility(intent.getBooleanExtra("EXTRA_HAS_CONTACTS", false) ? View.VISIBLE : View.GONE);
        contact.setOnClickListener(this::onContactAgentClicked);

        ViewPager pager = findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return circular ? mImageUrls.length * CIRCULAR_ROUNDS : mImageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Taking position modulo the image count maps a repeated page back to its image:
                // with 4 images, page 2002 shows image 2.
                Glide.with(image).load(mImageUrls[position % mImageUrls.length]).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Folding the position here keeps mCurrentIndex an image index in circular mode
                // too.
                ImagePagerActivity.this.onPageSelected(position % mImageUrls.length);
            }
        });
        // Example: 4 images starting at index 2 give 4 × 500 + 2 = 2002, in the middle round, and
        // 2002 % 4 = 2 shows the intended image; false skips the scroll animation.
        int start = circular ? mImageUrls.length * (CIRCULAR_ROUNDS / 2) + mCurrentIndex : mCurrentIndex;
        pager.setCurrentItem(start, false);
    }

    /** The page shown now, as an index into the image urls. */
    protected void onPageSelected(int position) {
        mCurrentIndex = position;
    }

    public void onContactAgentClicked(View view) {
    }

    @Override
    public void finish() {
        // Because finish() is overridden, the back press, the toolbar and any other close all
        // return RESULT_OK with the last index.
        setResult(Activity.RESULT_OK, new Intent().putExtra("extra_page_index", mCurrentIndex));
        super.finish();
    }
}
