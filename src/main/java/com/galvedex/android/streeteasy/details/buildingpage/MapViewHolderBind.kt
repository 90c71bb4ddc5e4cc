package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.details.DetailsItems
import com.galvedex.android.streeteasy.details.buildingpremiumpage.MapViewHolder
import com.galvedex.android.streeteasy.details.gallery.GalleryItem

/** The building page's map section shows its point the way the gallery's map does. */
fun MapViewHolder.bind(map: DetailsItems.Map) = bind(GalleryItem.Map(map.latitude, map.longitude))
