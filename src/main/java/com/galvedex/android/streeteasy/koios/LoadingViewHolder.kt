/*
 * View holder for a loading row, with no binding logic beyond its base class.
 */
package com.galvedex.android.streeteasy.koios

import com.galvedex.android.streeteasy.databinding.LoadingViewBinding

class LoadingViewHolder(
    binding: LoadingViewBinding
) : ComponentsViewHolder<KoiosItem.LoadingItem>(binding.root) {

}
