/*
 * Shows a medium-rectangle Ad Manager banner inside a search-results card and builds its custom
 * targeting from the current search criteria and the signed-in user. bind either re-parents a view
 * the caller already holds or creates one, which loads once and reports back through
 * SearchAdListener with the slot's position. To build a request, each selected Area is walked up
 * and down the area tree into deduplicated sets, which are joined into comma-separated targeting
 * values. A page counter in the companion object is shared by every holder and restarts when the
 * activity tracker's session changes.
 */
package com.galvedex.android.streeteasy.search

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEActivityTracker
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.util.api.Area
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.AreaCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion
import com.galvedex.android.util.Logger

class SearchAdViewHolder (
        view: View, val listener: SearchAdListener)
    : SERecyclerAdapter.ViewHolder(view) {

    /**
     * State here is shared by all holders, so page numbering continues across every ad in the
     * list.
     */
    companion object {
        private  val AREA_ID_HUDSON_COUNTY = 1000000
        private  val AREA_ID_MANHATTAN = 100
        /**
         * generateAdRequest compares sessionId with SEActivityTracker.sessionCounter and, when
         * they differ, stores the new counter and restarts pageInSession at 1.
         */
        var sessionId = -1
        var pageInSession = 1
    }

    private fun adUnitId(criteria: SearchCriteria): String {
        // Only Rentals gets the rental unit; every other search context falls through to the sale
        // unit.
        return when (criteria.searchContext) {
            SEApi.SearchContext.Rentals -> itemView.context.getString(R.string.google_dfp_adunitid_serp_rental)
            else -> itemView.context.getString(R.string.google_dfp_adunitid_serp_sale)
        }
    }

    fun bind(criteria: SearchCriteria, adView: AdManagerAdView?) {
        // If the item view is not a CardView, nothing is bound and no ad is requested.
        val layout = itemView as? CardView ?: return
        layout.removeAllViews()
        val adPosition = adapterPosition
        (adView?.parent as? ViewGroup)?.removeAllViews()

        // The passed view is first detached from any previous parent, because a View can have only
        // one parent. The .apply binds to the constructor call alone, so a passed-in adView is
        // added unchanged, with no new listener and no reload; only a freshly created view is
        // configured and requested.
        val newAdView = adView ?: AdManagerAdView(layout.context)
                .apply {
                    setAdSizes(AdSize.MEDIUM_RECTANGLE)
                    adUnitId = adUnitId(criteria)
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError?) {
                            super.onAdFailedToLoad(adError)
                            // The position is captured at bind time, so it names the slot this
                            // request was made for.
                            listener.removeAd(adPosition)
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // Hands back the loaded view itself along with the slot it was
                            // requested for.
                            listener.adLoaded(adPosition, this@apply)
                        }
                    }

                    this.loadAd(generateAdRequest(criteria))
                }

        layout.addView(newAdView)
    }

    private fun generateAdRequest(criteria: SearchCriteria): AdManagerAdRequest {
        val request = AdManagerAdRequest.Builder()

        // Sets drop repeats when several selected areas share a borough, city or super-area.
        val hoods = mutableSetOf<String>()
        val areas = mutableSetOf<String>()
        val boroughs = mutableSetOf<String>()
        val cities = mutableSetOf<String>()
        val searchTypes = mutableSetOf<String>()

        criteria.getAllForType(SearchCriterion.SearchCriterionType.Area)
                .filterIsInstance<AreaCriterion>()
                .forEach {
                    it.Areas.forEach() { area ->
                        areaToHoods(area, hoods, areas)
                        area.borough?.let {
                            boroughs.add(it.dfpValue)
                        }
                        cityString(area)?.let {
                            cities.add(it)
                        }
                        searchTypes.add(searchtp(area))
                    }
                }

        if (!hoods.isEmpty()) {
            request.addCustomTargeting("hood", hoods.joinToString(separator = ","))
        }

        if (!areas.isEmpty()) {
            request.addCustomTargeting("area", areas.joinToString(separator = ","))
        }

        // The boro key is sent only when the site id is 1, but cnty is always sent once any
        // borough is known: for example {"manhattan", "brooklyn"} becomes "new_york,kings", while
        // unmapped values pass through unchanged.
        if (boroughs.isNotEmpty()) {
            val site = criteria.site
            if (site != null && site.id == 1) {
                request.addCustomTargeting("boro", boroughs.joinToString(separator = ","))
            }

            request.addCustomTargeting("cnty", boroughs.joinToString(separator = ",", transform = {
                when (it) {
                    "manhattan" -> "new_york"
                    "brooklyn" -> "kings"
                    "staten_island" -> "richmond"
                    else -> it
                }
            }))
        }

        // With no collected city, the New York fallback applies only when the site id is 1;
        // otherwise the city key is left out.
        if (!cities.isEmpty()) {
            request.addCustomTargeting("city", cities.joinToString(separator = ","))
        } else if (criteria.site?.id == 1) {
            request.addCustomTargeting("city", "new_york")
        }

        // With no site, no state key is sent at all.
        criteria.site?.let {
            request.addCustomTargeting("state", if (it.id == 1) "ny" else "nj")
        }

        // "metro" is sent when no area criteria were selected.
        val searchtp = if (searchTypes.isEmpty()) {
            "metro"
        } else {
            searchTypes.joinToString(separator = ",")
        }
        request.addCustomTargeting("searchtp", searchtp)

        request.addCustomTargeting("dma", "43")

        // Only the first Type criterion is used; its values are mapped in order and not
        // deduplicated, so "P" and "P1" both yield "coops".
        val typeCriterion = criteria.getAllForType(SearchCriterion.SearchCriterionType.Type)
                .firstOrNull() as? StringCriterion

        val listTypes = if (typeCriterion != null) {
            Logger.log(typeCriterion.Values.toString())
            // Example: in the Sales context, values ["D", "H"] become "buy_condos,buy_houses"; any
            // other context, not just Rentals, gets the "rent" prefix.
            typeCriterion.Values.joinToString(separator = ",", transform = { value ->
                val salesOrRentals = if (criteria.searchContext == SEApi.SearchContext.Sales) {
                    "buy"
                } else {
                    "rent"
                }

                val listType = when(value) {
                    "P1" -> "coops"
                    "D", "D1" -> "condos"
                    "H" -> "houses"
                    "P" -> "coops"
                    "Y" -> "timeshare"
                    "A" -> "land"
                    "M" -> "multi"
                    "Z" -> "auction"
                    else -> "general"
                }

                String.format("%s_%s", salesOrRentals, listType)
            })
        } else {
            // The fallback tests for Rentals instead, so any other context here gets
            // "buy_general".
            if (criteria.searchContext == SEApi.SearchContext.Rentals) {
                "rent_general"
            } else {
                "buy_general"
            }
        }

        request.addCustomTargeting("listtp", listTypes)

        if (!UserManager.currentUser.isZeroReg) {
            request.addCustomTargeting("registered", "yes")
        }

        // The first true check wins, so a user flagged both pro and agent is sent as "pro".
        request.addCustomTargeting("user", when {
            UserManager.currentUser.industryProfessional?.isPro == true -> "pro"
            UserManager.currentUser.industryProfessional?.isAgent == true -> "agent"
            UserManager.currentUser.industryProfessional?.isManager == true -> "manager"
            UserManager.currentUser.industryProfessional?.isSmallLandlord == true -> "small_landlord"
            UserManager.currentUser.isAdmin -> "admin"
            else -> "b"
        })

        if (sessionId != SEActivityTracker.sessionCounter) {
            Logger.log("Reset pis")
            sessionId = SEActivityTracker.sessionCounter
            pageInSession = 1
        }

        request.addCustomTargeting("pis", pageInSession.toString())
        // The counter advances once per built request, i.e. once per newly created ad view: the
        // first ad of a session sends "1", the next "2".
        pageInSession++
        request.addCustomTargeting("env", "production")
        request.addCustomTargeting("appv", "3.3.0")

        val builtRequest = request.build()
        Logger.log("DFP TARGETING: ${builtRequest.customTargeting}")
        return builtRequest
    }

    // Walks up the area tree to the ancestor at the given indent level, or null if there is none.
    private fun levelParent(subject: Area, indent: Int): Area? {
        var addTo = subject
        // Example: for an indent-3 area with an indent-2 parent, asking for indent 2 returns that
        // parent; asking an indent-2 area for indent 3 returns null, because the loop never runs
        // and the indents differ.
        while (addTo.parentArea != null && addTo.indent > indent) addTo = addTo.parentArea!!
        return if (addTo.indent != indent) null else addTo
    }

    private fun dfpArea(area: Area): String? {
        // Gives the level-2 ancestor's dfpValue only when that ancestor's parent id equals
        // AREA_ID_MANHATTAN; otherwise null.
        val city = levelParent(area, 2)
        return if (city != null && city.parent == AREA_ID_MANHATTAN) city.dfpValue else null
    }

    private fun cityString(area: Area): String? {
        // Under AREA_ID_HUDSON_COUNTY, the level-2 ancestor's dfpValue is used, or "new_york" if
        // there is none; every other area gives "new_york".
        return if (levelParent(area, 1)?.id == AREA_ID_HUDSON_COUNTY) {
            levelParent(area, 2)?.dfpValue ?: "new_york"
        } else {
            "new_york"
        }
    }

    /**
     * Recurses into children first, so a selected borough contributes all of its descendants. An
     * indent-2 area goes into superHoods if it is under AREA_ID_MANHATTAN and into hoods
     * otherwise. Indents 0 and 1 add nothing for themselves.
     */
    private fun areaToHoods(area: Area, hoods: MutableSet<String>, superHoods: MutableSet<String>) {
        area.childAreas.forEach {
            areaToHoods(it, hoods, superHoods)
        }

        when (area.indent) {
            2 -> {
                val superHood = dfpArea(area)
                if (superHood != null) {
                    superHoods.add(superHood)
                } else {
                    hoods.add(area.dfpValue)
                }
            }
            in 3..Int.MAX_VALUE -> {
                // A deeper area always adds itself as a hood, plus its level-2 ancestor: to
                // superHoods under Manhattan, otherwise to hoods.
                hoods.add(area.dfpValue)
                val superHood = dfpArea(area)
                if (superHood != null) {
                    superHoods.add(superHood)
                } else {
                    levelParent(area, 2)?.let {
                        hoods.add(it.dfpValue)
                    }
                }
            }
        }
    }

    /**
     * Checks run in order, so the indent-1 id 1000000 case (the same value as
     * AREA_ID_HUDSON_COUNTY) yields "cnty" before the general "boro". Indent-2 areas whose parent
     * is 100 or 1000000 become "area" or "city", and all remaining areas become "hood".
     */
    private fun searchtp(area: Area)  =
        when {
            area.indent == 0 -> "metro"
            area.indent == 1 && area.id == 1000000 -> "cnty"
            area.indent == 1 -> "boro"
            area.indent == 2 && area.parent == 100 -> "area"
            area.indent == 2 && area.parent == 1000000 -> "city"
            else -> "hood"
        }

    class SearchAdViewDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Bottom spacing is added only under ad rows, and only when the list uses a vertical
            // LinearLayoutManager; other layouts get no offset.
            if (parent.getChildViewHolder(view) is SearchAdViewHolder) {
                val layoutManager = parent.layoutManager as? LinearLayoutManager
                if (layoutManager?.orientation == LinearLayoutManager.VERTICAL) {
                    outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.padding_xheavy)
                }
            }
        }
    }
}
