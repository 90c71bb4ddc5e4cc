/*
 * Converts the JSON response of HomePageDataQuery to and from a tree of Kotlin models. Data reads
 * seven top-level keys and hands each to a nested adapter, wrapped in obj(), list() and nullable()
 * to match the shape of that field. Card-like entries read only __typename directly, then call
 * reader.rewind() and let a fragment adapter read the same object a second time. Listing and
 * Listing1 parse their fragment only when __typename matches a possible type. toJson mirrors
 * fromJson and writes fragment fields into the same object right after __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.HomePageDataQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchFragmentImpl_ResponseAdapter

public object HomePageDataQuery_ResponseAdapter {
  public object Data : Adapter<HomePageDataQuery.Data> {
    /**
     * Indexes 0 to 6 match the when branches in fromJson, and toJson writes the keys in this same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latest_home_claim_for_user", "helpful_blog_posts", "recommended_listings", "highlighted_sale_listings", "highlighted_rental_listings", "recently_viewed_listings", "recent_searches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Data {
      // All seven start null. Six of them may stay null, but recent_searches is forced non-null
      // when the model is built.
      var latest_home_claim_for_user: HomePageDataQuery.Latest_home_claim_for_user? = null
      var helpful_blog_posts: List<HomePageDataQuery.Helpful_blog_post>? = null
      var recommended_listings: HomePageDataQuery.Recommended_listings? = null
      var highlighted_sale_listings: List<HomePageDataQuery.Highlighted_sale_listing>? = null
      var highlighted_rental_listings: List<HomePageDataQuery.Highlighted_rental_listing>? = null
      var recently_viewed_listings: List<HomePageDataQuery.Recently_viewed_listing>? = null
      var recent_searches: List<HomePageDataQuery.Recent_search>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latest_home_claim_for_user = Latest_home_claim_for_user.obj().nullable().fromJson(reader, customScalarAdapters)
          // Wrappers read from the inside out: obj() for each post, list() for the array, and
          // nullable() for the whole field. The list may be null, but none of its elements may be.
          1 -> helpful_blog_posts = Helpful_blog_post.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> recommended_listings = Recommended_listings.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is passed exactly for element adapters that call reader.rewind() to read
          // their object a second time. Plain obj() is used elsewhere.
          3 -> highlighted_sale_listings = Highlighted_sale_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> highlighted_rental_listings = Highlighted_rental_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          5 -> recently_viewed_listings = Recently_viewed_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other six keys, recent_searches has no nullable() wrapper, so the field is
          // treated as a required array.
          6 -> recent_searches = Recent_search.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // recent_searches!! throws NullPointerException when the key never appeared. The other
      // fields pass through as read, null included.
      return HomePageDataQuery.Data(
        latest_home_claim_for_user = latest_home_claim_for_user,
        helpful_blog_posts = helpful_blog_posts,
        recommended_listings = recommended_listings,
        highlighted_sale_listings = highlighted_sale_listings,
        highlighted_rental_listings = highlighted_rental_listings,
        recently_viewed_listings = recently_viewed_listings,
        recent_searches = recent_searches!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Data,
    ) {

      // Each key is written before its value adapter runs. obj() around an element opens and
      // closes that element's JSON object, so the adapters below write only name/value pairs.
      writer.name("latest_home_claim_for_user")
      Latest_home_claim_for_user.obj().nullable().toJson(writer, customScalarAdapters, value.latest_home_claim_for_user)

      writer.name("helpful_blog_posts")
      Helpful_blog_post.obj().list().nullable().toJson(writer, customScalarAdapters, value.helpful_blog_posts)

      writer.name("recommended_listings")
      Recommended_listings.obj().nullable().toJson(writer, customScalarAdapters, value.recommended_listings)

      writer.name("highlighted_sale_listings")
      Highlighted_sale_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.highlighted_sale_listings)

      writer.name("highlighted_rental_listings")
      Highlighted_rental_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.highlighted_rental_listings)

      writer.name("recently_viewed_listings")
      Recently_viewed_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_listings)

      writer.name("recent_searches")
      Recent_search.obj(true).list().toJson(writer, customScalarAdapters, value.recent_searches)
    }
  }

  /**
   * Reads __typename, then parses the whole object a second time as a SearchFragment. The result
   * carries both values.
   */
  public object Recent_search : Adapter<HomePageDataQuery.Recent_search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Recent_search {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns the reader to the start of this object, so the fragment adapter sees
      // every field, including names not listed in RESPONSE_NAMES.
      reader.rewind()
      // The fragment is parsed for every element whatever __typename says, unlike Listing and
      // Listing1, which check the type first.
      val searchFragment = SearchFragmentImpl_ResponseAdapter.SearchFragment.fromJson(reader, customScalarAdapters)

      return HomePageDataQuery.Recent_search(
        __typename = __typename!!,
        searchFragment = searchFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Recent_search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written straight into the current object after __typename, with no key
      // of their own.
      SearchFragmentImpl_ResponseAdapter.SearchFragment.toJson(writer, customScalarAdapters, value.searchFragment)
    }
  }

  /**
   * Uses the same two-pass read as Recent_search, with PartialListingFragment as the second pass.
   */
  public object Recently_viewed_listing : Adapter<HomePageDataQuery.Recently_viewed_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Recently_viewed_listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start where the __typename loop stopped
      // and miss the fields it had already passed.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return HomePageDataQuery.Recently_viewed_listing(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Recently_viewed_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }

  /**
   * Each highlighted rental element is read as __typename plus a LargeRentalCardFragment taken
   * from the same object. The fragment is always parsed.
   */
  public object Highlighted_rental_listing : Adapter<HomePageDataQuery.Highlighted_rental_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Highlighted_rental_listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() must come after the loop and before the fragment call, since the fragment needs
      // the object from its first field.
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return HomePageDataQuery.Highlighted_rental_listing(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Highlighted_rental_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  /**
   * Each highlighted sale element is read as __typename plus a LargeSaleCardFragment from the same
   * object, in the same two passes.
   */
  public object Highlighted_sale_listing : Adapter<HomePageDataQuery.Highlighted_sale_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Highlighted_sale_listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      return HomePageDataQuery.Highlighted_sale_listing(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Highlighted_sale_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }

  /**
   * Groups recommended sale and rental entries. Both lists may be null, but __typename is
   * required.
   */
  public object Recommended_listings : Adapter<HomePageDataQuery.Recommended_listings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "sales", "rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Recommended_listings {
      var __typename: String? = null
      var sales: List<HomePageDataQuery.Sale>? = null
      var rentals: List<HomePageDataQuery.Rental>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // sales and rentals are lists of wrapper objects, each carrying tracking_id and model
          // beside a nested listing. The lists may be null, but their elements may not.
          1 -> sales = Sale.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> rentals = Rental.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomePageDataQuery.Recommended_listings(
        __typename = __typename!!,
        sales = sales,
        rentals = rentals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Recommended_listings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("sales")
      Sale.obj().list().nullable().toJson(writer, customScalarAdapters, value.sales)

      writer.name("rentals")
      Rental.obj().list().nullable().toJson(writer, customScalarAdapters, value.rentals)
    }
  }

  /**
   * All four fields are required. Each is read through a non-nullable adapter and checked with !!
   * when the model is built.
   */
  public object Rental : Adapter<HomePageDataQuery.Rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tracking_id", "model", "listing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Rental {
      var __typename: String? = null
      var tracking_id: String? = null
      var model: String? = null
      var listing: HomePageDataQuery.Listing1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tracking_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
          // listing uses obj(true) because Listing1 may rewind the reader to parse its fragment
          // from the same object.
          3 -> listing = Listing1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A rental entry missing any of tracking_id, model or listing throws NullPointerException
      // here, which fails the whole response.
      return HomePageDataQuery.Rental(
        __typename = __typename!!,
        tracking_id = tracking_id!!,
        model = model!!,
        listing = listing!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tracking_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.tracking_id)

      writer.name("model")
      StringAdapter.toJson(writer, customScalarAdapters, value.model)

      writer.name("listing")
      Listing1.obj(true).toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Unlike the highlighted card adapters, this parses its fragment only when the object's
   * __typename is a possible type for it.
   */
  public object Listing1 : Adapter<HomePageDataQuery.Listing1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Listing1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var largeRentalCardFragment: LargeRentalCardFragment? = null
      // For example, __typename "Rental" parses a LargeRentalCardFragment, while any other type
      // name, such as "Sale", leaves largeRentalCardFragment null.
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // rewind() is called only inside the branch, so a non-matching object is consumed by the
        // first pass alone.
        reader.rewind()
        largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)
      }

      return HomePageDataQuery.Listing1(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Listing1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment is written only when it was parsed, so a non-rental listing is written as
      // just __typename.
      if (value.largeRentalCardFragment != null) {
        LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
      }
    }
  }

  /**
   * Mirrors Rental for sale entries. Its listing goes through Listing, which checks for "Sale"
   * instead of "Rental".
   */
  public object Sale : Adapter<HomePageDataQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tracking_id", "model", "listing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Sale {
      var __typename: String? = null
      var tracking_id: String? = null
      var model: String? = null
      var listing: HomePageDataQuery.Listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tracking_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here as well, since Listing may rewind the reader for its
          // fragment.
          3 -> listing = Listing.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomePageDataQuery.Sale(
        __typename = __typename!!,
        tracking_id = tracking_id!!,
        model = model!!,
        listing = listing!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tracking_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.tracking_id)

      writer.name("model")
      StringAdapter.toJson(writer, customScalarAdapters, value.model)

      writer.name("listing")
      Listing.obj(true).toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Reads __typename and, when it names the Sale type, a LargeSaleCardFragment from the same
   * object.
   */
  public object Listing : Adapter<HomePageDataQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var largeSaleCardFragment: LargeSaleCardFragment? = null
      // For example, __typename "Sale" yields a filled largeSaleCardFragment, while "Rental"
      // leaves it null and the model holds only the type name.
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)
      }

      return HomePageDataQuery.Listing(
        __typename = __typename!!,
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This null check keeps toJson from writing fragment fields that fromJson never read, so the
      // output matches what was parsed.
      if (value.largeSaleCardFragment != null) {
        LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
      }
    }
  }

  /**
   * Every field here is a required string. A post missing image_url, for instance, fails the whole
   * parse at image_url!! in the constructor call below.
   */
  public object Helpful_blog_post : Adapter<HomePageDataQuery.Helpful_blog_post> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "image_url", "short_headline", "title", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Helpful_blog_post {
      var __typename: String? = null
      var image_url: String? = null
      var short_headline: String? = null
      var title: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image_url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> short_headline = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Property, no field here is nullable, so one incomplete post in helpful_blog_posts
      // breaks the entire Data parse.
      return HomePageDataQuery.Helpful_blog_post(
        __typename = __typename!!,
        image_url = image_url!!,
        short_headline = short_headline!!,
        title = title!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Helpful_blog_post,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("image_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.image_url)

      writer.name("short_headline")
      StringAdapter.toJson(writer, customScalarAdapters, value.short_headline)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The property object is optional, while __typename must be present.
   */
  public object Latest_home_claim_for_user : Adapter<HomePageDataQuery.Latest_home_claim_for_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Latest_home_claim_for_user {
      var __typename: String? = null
      var property: HomePageDataQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() around obj() lets a JSON null property become Kotlin null instead of
          // failing when the object is opened.
          1 -> property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomePageDataQuery.Latest_home_claim_for_user(
        __typename = __typename!!,
        property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Latest_home_claim_for_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * Only __typename is required. id, addr_street and addr_unit use nullable adapters and may each
   * end up null.
   */
  public object Property : Adapter<HomePageDataQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "addr_street", "addr_unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomePageDataQuery.Property {
      var __typename: String? = null
      var id: String? = null
      var addr_street: String? = null
      var addr_unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addr_street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addr_unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An id sent as null, or not sent at all, stays null here, so code using this model cannot
      // assume an id exists.
      return HomePageDataQuery.Property(
        __typename = __typename!!,
        id = id,
        addr_street = addr_street,
        addr_unit = addr_unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomePageDataQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // NullableStringAdapter writes an explicit JSON null for a null id, so all four keys always
      // appear in the output.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("addr_street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addr_street)

      writer.name("addr_unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addr_unit)
    }
  }
}
