/*
 * Acts as a bound reference to submitList on the given adapter. Invoking it casts the bound
 * receiver back to that adapter and forwards the building list.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubmitListFunction(
    adapter: CommunityBuildingAdapter
) : FunctionReferenceImpl(
    1,
    adapter,
    CommunityBuildingAdapter::class.java,
    "submitList",
    "submitList(Ljava/util/List;)V",
    0
), Function1<List<BuildingItem>, Any?> {

    override fun invoke(list: List<BuildingItem>) {
        (boundReceiver as CommunityBuildingAdapter).submitList(list)
    }
}
