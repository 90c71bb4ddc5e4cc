/*
 * Converts PartialListingFragment and its nested objects to and from JSON with Apollo's Adapter
 * interface. The main fromJson reads the shared listing fields by index into nullable locals. It
 * then checks __typename and, for Rental or Sale, rewinds over the same object so OnRental or
 * OnSale can read the type-specific keys. Nested objects use their own adapters wrapped by obj(),
 * plus list() or nullable() where needed. The two license holders rewind once more so
 * LicenseFragment can read the same object. toJson mirrors this, adding the type-specific keys to
 * the same object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingStatus_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SaleType_ResponseAdapter

/**
 * Holds one adapter per object type in the fragment; each is a stateless singleton, so one
 * instance serves every call.
 */
public object PartialListingFragmentImpl_ResponseAdapter {
  /**
   * Rental and Sale parts are not nested JSON objects but extra keys in the listing's own object,
   * picked out by __typename.
   */
  public object PartialListingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment> {
    /**
     * Only the fields common to every listing; each index is the number fromJson matches, e.g.
     * "bedrooms" is index 5. The rental and sale keys are absent here and are read by OnRental and
     * OnSale after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "address", "listing_area", "bathrooms", "bedrooms", "contacts", "days_on_market", "half_baths", "is_building_showcase", "is_featured", "last_price_change_amount", "last_price_change_date", "license", "listed_price", "medium_image_uri", "open_houses", "property", "quick_url", "size_sqft", "source", "status", "status_date", "title_with_unit")

    /**
     * Never opens or closes braces itself, so the reader must already be inside the listing
     * object. When __typename is Rental or Sale, the reader must also let rewind() return to the
     * object's first key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment {
      // Locals start null, so after the loop a null marks an absent key, or a JSON null for the
      // optional fields.
      var __typename: String? = null
      var id: String? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Address? = null
      var listing_area: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Listing_area? = null
      var bathrooms: Int? = null
      var bedrooms: Double? = null
      var contacts: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Contact>? = null
      var days_on_market: Int? = null
      var half_baths: Int? = null
      var is_building_showcase: Boolean? = null
      var is_featured: Boolean? = null
      var last_price_change_amount: Double? = null
      var last_price_change_date: java.util.Date? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License1? = null
      var listed_price: Int? = null
      var medium_image_uri: String? = null
      var open_houses: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Open_house>? = null
      var property: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Property? = null
      var quick_url: String? = null
      var size_sqft: Int? = null
      var source: String? = null
      var status: ListingStatus? = null
      var status_date: java.util.Date? = null
      var title_with_unit: String? = null

      while (true) {
        // selectName yields the next key's index in RESPONSE_NAMES; any other result ends the loop
        // once no listed keys remain.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> listing_area = Listing_area.obj().fromJson(reader, customScalarAdapters)
          4 -> bathrooms = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> bedrooms = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and obj() enters each element's object before Contact reads
          // it. An empty array gives an empty list, which passes the !! check below.
          6 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          7 -> days_on_market = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> half_baths = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> is_building_showcase = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> is_featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> last_price_change_amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the Time scalar and expects it to produce
          // java.util.Date; nullable() lets a JSON null through as null. The same lookup repeats
          // at every Time field and in toJson.
          12 -> last_price_change_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the license object, which lets License1.fromJson rewind and read it
          // a second time for LicenseFragment; nullable() turns a JSON null license into null.
          13 -> license = License1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> listed_price = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> open_houses = Open_house.obj().list().fromJson(reader, customScalarAdapters)
          17 -> property = Property.obj().fromJson(reader, customScalarAdapters)
          18 -> quick_url = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> size_sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          22 -> status_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          23 -> title_with_unit = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Filled only when the typename check below matches; otherwise it stays null and is passed
      // on as is.
      var onRental: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnRental? = null
      // True when the __typename read above matches Rental; e.g. "__typename":"Rental" fills
      // onRental and leaves onSale null, while a value matching neither leaves both null.
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The loop above has already passed the object's keys, so rewind() moves back to the first
        // one; without it OnRental would see no keys and fail at is_no_fee!!.
        reader.rewind()
        onRental = OnRental.fromJson(reader, customScalarAdapters)
      }

      var onSale: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnSale? = null
      // Checked separately from Rental, but __typename is a single string and can match only one
      // of the two, so at most one part is set.
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Rewinds for the same reason as above, so OnSale starts from the object's first key.
        reader.rewind()
        onSale = OnSale.fromJson(reader, customScalarAdapters)
      }

      // Every !! throws NullPointerException for a required key the loop never saw; e.g. a listing
      // without "source" fails here. Optional fields and the two type-specific parts pass through
      // as read.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment(
        __typename = __typename!!,
        id = id!!,
        address = address!!,
        listing_area = listing_area!!,
        bathrooms = bathrooms!!,
        bedrooms = bedrooms!!,
        contacts = contacts!!,
        days_on_market = days_on_market,
        half_baths = half_baths,
        is_building_showcase = is_building_showcase!!,
        is_featured = is_featured!!,
        last_price_change_amount = last_price_change_amount,
        last_price_change_date = last_price_change_date,
        license = license,
        listed_price = listed_price!!,
        medium_image_uri = medium_image_uri!!,
        open_houses = open_houses!!,
        property = property!!,
        quick_url = quick_url!!,
        size_sqft = size_sqft,
        source = source!!,
        status = status!!,
        status_date = status_date,
        title_with_unit = title_with_unit!!,
        onRental = onRental,
        onSale = onSale
      )
    }

    /**
     * Writes the shared fields in RESPONSE_NAMES order, then appends the Rental or Sale keys to
     * the same object. The output has the flat shape fromJson reads back, and no braces are
     * written here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("listing_area")
      Listing_area.obj().toJson(writer, customScalarAdapters, value.listing_area)

      writer.name("bathrooms")
      IntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("bedrooms")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("contacts")
      // Writes contacts as a JSON array with each element as its own object; an empty list yields
      // an empty array.
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)

      writer.name("days_on_market")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.days_on_market)

      writer.name("half_baths")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.half_baths)

      writer.name("is_building_showcase")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_building_showcase)

      writer.name("is_featured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_featured)

      writer.name("last_price_change_amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.last_price_change_amount)

      writer.name("last_price_change_date")
      // Same Time lookup as in fromJson; a null date is written as JSON null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.last_price_change_date)

      writer.name("license")
      // Uses the same buffered obj(true) wrapper as fromJson; nullable() writes JSON null when
      // there is no license.
      License1.obj(true).nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("listed_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.listed_price)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("open_houses")
      Open_house.obj().list().toJson(writer, customScalarAdapters, value.open_houses)

      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)

      writer.name("quick_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.quick_url)

      writer.name("size_sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size_sqft)

      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("status")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("status_date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.status_date)

      writer.name("title_with_unit")
      StringAdapter.toJson(writer, customScalarAdapters, value.title_with_unit)

      // OnRental.toJson writes concessions_lease and is_no_fee with no key or braces of its own,
      // so they become sibling keys of title_with_unit. A null onRental writes nothing.
      if (value.onRental != null) {
        OnRental.toJson(writer, customScalarAdapters, value.onRental)
      }

      // Same flat placement for the Sale part; for any one value only one of these two blocks can
      // write, since at most one part was set on reading.
      if (value.onSale != null) {
        OnSale.toJson(writer, customScalarAdapters, value.onSale)
      }
    }
  }

  /**
   * Reads and writes the Sale-only key inside the listing's own object after a rewind, not inside
   * a nested object, so it never opens braces.
   */
  public object OnSale : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnSale> {
    public val RESPONSE_NAMES: List<String> = listOf("sale_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnSale {
      var sale_type: SaleType? = null

      // Listing keys other than sale_type are not assigned in this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sale_type = SaleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // sale_type is required, so a Sale listing without it throws NullPointerException here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnSale(
        sale_type = sale_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnSale,
    ) {

      writer.name("sale_type")
      SaleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sale_type)
    }
  }

  /**
   * Reads and writes the Rental-only keys from the listing's own object after a rewind.
   * concessions_lease is an optional nested object, while is_no_fee must be present.
   */
  public object OnRental : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnRental> {
    public val RESPONSE_NAMES: List<String> = listOf("concessions_lease", "is_no_fee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnRental {
      var concessions_lease: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Concessions_lease? = null
      var is_no_fee: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested concession object, and nullable() maps a JSON null to null so
          // a rental without a concession still parses.
          0 -> concessions_lease = Concessions_lease.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> is_no_fee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Rental listing lacking is_no_fee throws here, while a missing or null concessions_lease
      // is accepted.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnRental(
        concessions_lease = concessions_lease,
        is_no_fee = is_no_fee!!
      )
    }

    /**
     * Writes two keys with no braces of its own; the outer toJson calls it only when onRental is
     * set.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.OnRental,
    ) {

      writer.name("concessions_lease")
      Concessions_lease.obj().nullable().toJson(writer, customScalarAdapters, value.concessions_lease)

      writer.name("is_no_fee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_no_fee)
    }
  }

  /**
   * Nested concession object; only __typename is required, while net_effective_price may be null.
   */
  public object Concessions_lease : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Concessions_lease> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "net_effective_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Concessions_lease {
      var __typename: String? = null
      var net_effective_price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter keeps a JSON null price as null instead of failing.
          1 -> net_effective_price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Concessions_lease(
        __typename = __typename!!,
        net_effective_price = net_effective_price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Concessions_lease,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("net_effective_price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.net_effective_price)
    }
  }

  /**
   * Nested property reference carrying only __typename and id, both required.
   */
  public object Property : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Property {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Property(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * One element of open_houses. Its start and end times go through the Time scalar adapter without
   * nullable(), so both are required.
   */
  public object Open_house : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Open_house> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "ends_at", "is_by_appointment_only", "starts_at")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Open_house {
      var __typename: String? = null
      var id: String? = null
      var ends_at: java.util.Date? = null
      var is_by_appointment_only: Boolean? = null
      var starts_at: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same Time lookup as in the listing adapter, but without nullable(): ends_at and
          // starts_at must both be present.
          2 -> ends_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          3 -> is_by_appointment_only = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> starts_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the five keys missing makes its !! throw, which fails the whole open_houses list
      // and with it the listing.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Open_house(
        __typename = __typename!!,
        id = id!!,
        ends_at = ends_at!!,
        is_by_appointment_only = is_by_appointment_only!!,
        starts_at = starts_at!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Open_house,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ends_at")
      // Written through the same Time adapter that fromJson reads with, so dates round-trip in the
      // same format.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.ends_at)

      writer.name("is_by_appointment_only")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_by_appointment_only)

      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.starts_at)
    }
  }

  /**
   * Listing-level license holder. It reads __typename itself, then rewinds and lets
   * LicenseFragment's adapter read the same object again for its own fields.
   */
  public object License1 : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has passed the object's keys, so rewind() returns to the first one. This works
      // because the outer adapter wrapped License1 in obj(true), which buffers the object.
      reader.rewind()
      // LicenseFragment's adapter reads from the same object, so its fields sit beside __typename
      // rather than under a nested key.
      val licenseFragment = LicenseFragmentImpl_ResponseAdapter.LicenseFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License1(
        __typename = __typename!!,
        licenseFragment = licenseFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same object with no key of their own,
     * mirroring how fromJson read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LicenseFragmentImpl_ResponseAdapter.LicenseFragment.toJson(writer, customScalarAdapters, value.licenseFragment)
    }
  }

  /**
   * One element of contacts; business_name is required, while the address and license may be null.
   */
  public object Contact : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "business_name", "full_business_address", "license")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Contact {
      var __typename: String? = null
      var business_name: String? = null
      var full_business_address: String? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> business_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> full_business_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same buffered, nullable wrapping as the listing-level license, here with License so
          // the per-contact license can also be re-read by LicenseFragment.
          3 -> license = License.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A contact missing __typename or business_name throws here, failing the whole contacts
      // list.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Contact(
        __typename = __typename!!,
        business_name = business_name!!,
        full_business_address = full_business_address,
        license = license
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("business_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("full_business_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_business_address)

      writer.name("license")
      License.obj(true).nullable().toJson(writer, customScalarAdapters, value.license)
    }
  }

  /**
   * Per-contact license holder with the same two-pass read as License1: __typename first, then a
   * rewind and LicenseFragment over the same object.
   */
  public object License : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in License1, rewind() relies on the obj(true) buffering that Contact applies before
      // calling this adapter.
      reader.rewind()
      val licenseFragment = LicenseFragmentImpl_ResponseAdapter.LicenseFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License(
        __typename = __typename!!,
        licenseFragment = licenseFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the same object right after __typename.
      LicenseFragmentImpl_ResponseAdapter.LicenseFragment.toJson(writer, customScalarAdapters, value.licenseFragment)
    }
  }

  /**
   * Nested listing area; __typename, id and name are all required.
   */
  public object Listing_area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Listing_area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Listing_area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Listing_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Listing_area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Nested address. city, pretty_address, state, street and zip are required, while latitude,
   * longitude and unit may be null.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "street", "unit", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var street: String? = null
      var unit: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the BigDecimal scalar and expects it to produce a
          // Double; nullable() lets an address without coordinates parse with null latitude and
          // longitude.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any missing required key throws at its !!, and because address is required on the listing,
      // that fails the listing too.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        street = street!!,
        unit = unit,
        zip = zip!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("latitude")
      // Same BigDecimal lookup as fromJson; nullable() writes JSON null for absent coordinates.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
