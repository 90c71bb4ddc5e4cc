/*
 * Describes the response shape of the home page data query. Its root pulls in the viewer's latest
 * home claim, blog posts, recommended listings, highlighted sales and rentals, recently viewed
 * listings and recent searches. Most roots are guarded by conditions tied to boolean variables, so
 * the caller decides which sections come back, and a disabled section is simply absent from the
 * response. Listing and search cards are not spelled out here; shared fragment selections are
 * spliced in and matched by __typename, which is why every level selects __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeRentalCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.LargeSaleCardFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialListingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.SearchFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.BlogPost
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeClaim
import com.galvedex.android.streeteasy.legacy.graphql.type.Listing
import com.galvedex.android.streeteasy.legacy.graphql.type.Property
import com.galvedex.android.streeteasy.legacy.graphql.type.RecommendedListing
import com.galvedex.android.streeteasy.legacy.graphql.type.RecommendedListings
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.Search

public object HomePageDataQuerySelections {
  /**
   * Each search is read entirely through the Search fragment. __typename has to be present so the
   * fragment's type condition can be checked.
   */
  private val __recent_searches: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Search", listOf("Search")).selections(SearchFragmentSelections.__root).build()
  )

  /**
   * The Listing fragment applies to both Rental and Sale objects, so a mixed list of recent
   * listings shares one partial-listing shape.
   */
  private val __recently_viewed_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Rental", "Sale")).selections(PartialListingFragmentSelections.__root).build()
  )

  /**
   * A highlighted rental gets the large rental card fields only when its __typename is Rental;
   * otherwise only __typename is read.
   */
  private val __highlighted_rental_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  /**
   * Mirrors __highlighted_rental_listings for sales, applying the large sale card fragment only to
   * objects whose __typename is Sale.
   */
  private val __highlighted_sale_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * __listing1 and __listing differ only in which fragment they apply. The rentals branch reads
   * each listing as a large rental card, and the sales branch reads each as a large sale card. A
   * listing whose __typename does not match gets nothing beyond __typename.
   */
  private val __listing1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Rental", listOf("Rental")).selections(LargeRentalCardFragmentSelections.__root).build()
  )

  /**
   * A recommended rental entry carries tracking_id and model alongside the listing. All three are
   * non-null, so an entry missing any of them cannot be parsed.
   */
  private val __rentals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tracking_id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("model", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listing", Listing.type.notNull()).selections(__listing1).build()
  )

  /**
   * Used under __sales. It applies the large sale card fields only when the nested listing's
   * __typename is Sale.
   */
  private val __listing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sale", listOf("Sale")).selections(LargeSaleCardFragmentSelections.__root).build()
  )

  /**
   * Same shape as __rentals, differing only in the card fragment applied to the nested listing.
   */
  private val __sales: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tracking_id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("model", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listing", Listing.type.notNull()).selections(__listing).build()
  )

  /**
   * recommended_listings itself has no condition, but both of its lists do. With
   * includeRecommendedListingsSales and includeRecommendedListingsRentals both false, the object
   * comes back holding only __typename.
   */
  private val __recommended_listings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sales", RecommendedListing.type.notNull().list()).condition(listOf(CompiledCondition("includeRecommendedListingsSales", false))).selections(__sales).build(),
    CompiledField.Builder("rentals", RecommendedListing.type.notNull().list()).condition(listOf(CompiledCondition("includeRecommendedListingsRentals", false))).selections(__rentals).build()
  )

  /**
   * Every blog post field is required, so a post missing its image, headline, title or url cannot
   * be parsed.
   */
  private val __helpful_blog_posts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image_url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("short_headline", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * Same property fields as in the latest home claim query. The id, street and unit may each be
   * null.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("addr_street", GraphQLString.type).build(),
    CompiledField.Builder("addr_unit", GraphQLString.type).build()
  )

  /**
   * Both the claim and its property are nullable, so a viewer without a claim yields null rather
   * than an empty object.
   */
  private val __latest_home_claim_for_user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("property", Property.type).selections(__property).build()
  )

  /**
   * Only recommended_listings and recent_searches are unconditional. recent_searches is a non-null
   * list of non-null searches, so it must always be in the response, though it may be empty. Each
   * CompiledCondition with false as its second argument includes the field only when the named
   * variable is true. For example, includeBlogPosts false drops helpful_blog_posts from the
   * request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("latest_home_claim_for_user", HomeClaim.type).condition(listOf(CompiledCondition("includeOwnerDashboard", false))).selections(__latest_home_claim_for_user).build(),
    CompiledField.Builder("helpful_blog_posts", BlogPost.type.notNull().list()).condition(listOf(CompiledCondition("includeBlogPosts", false))).selections(__helpful_blog_posts).build(),
    CompiledField.Builder("recommended_listings", RecommendedListings.type).selections(__recommended_listings).build(),
    CompiledField.Builder("highlighted_sale_listings", Sale.type.notNull().list()).condition(listOf(CompiledCondition("includeHighlightedSaleListings", false))).selections(__highlighted_sale_listings).build(),
    CompiledField.Builder("highlighted_rental_listings", Rental.type.notNull().list()).condition(listOf(CompiledCondition("includeHighlightedRentalListings", false))).selections(__highlighted_rental_listings).build(),
    CompiledField.Builder("recently_viewed_listings", Listing.type.notNull().list()).condition(listOf(CompiledCondition("includeRecentlyViewedListings", false))).selections(__recently_viewed_listings).build(),
    CompiledField.Builder("recent_searches", Search.type.notNull().list().notNull()).selections(__recent_searches).build()
  )
}
