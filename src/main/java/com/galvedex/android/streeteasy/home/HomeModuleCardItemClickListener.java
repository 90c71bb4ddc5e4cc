/*
 * Callback for a tapped card item of type T, given with its index.
 */
package com.galvedex.android.streeteasy.home;

public interface HomeModuleCardItemClickListener<T> {
    void onItemClick(T itemClicked, int index);
}
