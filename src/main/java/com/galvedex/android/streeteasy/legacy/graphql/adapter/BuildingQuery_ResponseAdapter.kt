package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingShowcaseListingCategory_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ExpertSegment_ResponseAdapter
import y0.d_2

/**
 * Parses and writes the building query's response. Each nested object maps one JSON object to one
 * BuildingQuery model and writes it back under the same key names.
 */
object BuildingQuery_ResponseAdapter {
  object Data: b_2<BuildingQuery.Data> {
    /**
     * The when branches in fromJson match on positions in this list, so entries must keep this
     * order. Adding, removing or moving a name means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("building", "building_managed_contacts", "experts_program")

     /**
      * All three top-level fields are required. If any one is missing from the response, the !!
      * below throws a NullPointerException instead of returning a partial Data.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Data {
      var building: BuildingQuery.Building? = null
      var building_managed_contacts: List<BuildingQuery.Building_managed_contact>? = null
      var experts_program: BuildingQuery.Experts_program? = null
      // Each pass reads one field. Any result outside 0..2 ends the loop. A key that appears twice
      // keeps its last value, because the local is simply reassigned.
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> building = com.apollographql.apollo3.api.d_2.d(Building).fromJson(reader, customScalarAdapters)
          1 -> building_managed_contacts =
              com.apollographql.apollo3.api.d_2.d(Building_managed_contact).a().fromJson(reader, customScalarAdapters)
          2 -> experts_program = com.apollographql.apollo3.api.d_2.d(Experts_program).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction only happens after the loop, so fields can arrive in any order in the JSON.
      return BuildingQuery.Data(
        building = building!!,
        building_managed_contacts = building_managed_contacts!!,
        experts_program = experts_program!!
      )
    }

     /**
      * Writes keys in the same order as RESPONSE_NAMES, so writing a value and reading it back
      * gives each branch its expected field.
      */
     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Data
    ) {
      writer.T0("building")
      com.apollographql.apollo3.api.d_2.d(Building).toJson(writer, customScalarAdapters, value.building)
      writer.T0("building_managed_contacts")
      com.apollographql.apollo3.api.d_2.d(Building_managed_contact).a().b(writer, customScalarAdapters, value.building_managed_contacts)
      writer.T0("experts_program")
      com.apollographql.apollo3.api.d_2.d(Experts_program).toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  object Building: b_2<BuildingQuery.Building> {
    /**
     * This has 38 names, indexed 0..37, and the when below must cover exactly those indexes. For
     * example, "nearby_subways" is at position 21, which is branch 21.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "active_sales", "active_rentals", "address", "amenities", "area", "building_showcase", "listing_category", "building_type_info", "closed_rentals_count", "closed_sales_count", "complex", "description", "documents_count", "floor_count", "id", "images", "is_new_development", "landmark_name", "management_company_url", "nearby_buildings", "nearby_subways", "nearby_schools", "open_rentals_count", "open_rentals_ppsf", "open_sales_count", "open_sales_ppsf", "pending_rentals_count", "pending_rentals_ppsf", "pending_sales_count", "pending_sales_ppsf", "residential_unit_count", "show_building_premium_page", "sponsor_units_count", "subtitle", "title", "url", "year_built")

     /**
      * Fields later passed without !! (building_showcase, complex, description, floor_count,
      * landmark_name, management_company_url, residential_unit_count, year_built) may be absent.
      * Every other field must be present, or construction throws.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Building {
      var __typename: String? = null
      var active_sales: List<BuildingQuery.Active_sale>? = null
      var active_rentals: List<BuildingQuery.Active_rental>? = null
      var address: BuildingQuery.Address? = null
      var amenities: List<BuildingQuery.Amenity>? = null
      var area: BuildingQuery.Area? = null
      var building_showcase: BuildingQuery.Building_showcase? = null
      var listing_category: BuildingShowcaseListingCategory? = null
      var building_type_info: BuildingQuery.Building_type_info? = null
      var closed_rentals_count: Int? = null
      var closed_sales_count: Int? = null
      var complex: BuildingQuery.Complex? = null
      var description: String? = null
      var documents_count: Int? = null
      var floor_count: Int? = null
      var id: String? = null
      var images: List<BuildingQuery.Image>? = null
      var is_new_development: Boolean? = null
      var landmark_name: String? = null
      var management_company_url: String? = null
      var nearby_buildings: List<BuildingQuery.Nearby_building>? = null
      var nearby_subways: List<BuildingQuery.Nearby_subway>? = null
      var nearby_schools: List<BuildingQuery.Nearby_school>? = null
      var open_rentals_count: Int? = null
      var open_rentals_ppsf: Int? = null
      var open_sales_count: Int? = null
      var open_sales_ppsf: Int? = null
      var pending_rentals_count: Int? = null
      var pending_rentals_ppsf: Int? = null
      var pending_sales_count: Int? = null
      var pending_sales_ppsf: Int? = null
      var residential_unit_count: Int? = null
      var show_building_premium_page: Boolean? = null
      var sponsor_units_count: Int? = null
      var subtitle: String? = null
      var title: String? = null
      var url: String? = null
      var year_built: Int? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 ->
              active_sales = com.apollographql.apollo3.api.d_2.d(Active_sale).a().fromJson(reader, customScalarAdapters)
          2 ->
              active_rentals = com.apollographql.apollo3.api.d_2.d(Active_rental).a().fromJson(reader, customScalarAdapters)
          3 -> address = com.apollographql.apollo3.api.d_2.d(Address).fromJson(reader, customScalarAdapters)
          4 -> amenities = com.apollographql.apollo3.api.d_2.d(Amenity).a().fromJson(reader, customScalarAdapters)
          5 -> area = com.apollographql.apollo3.api.d_2.d(Area).fromJson(reader, customScalarAdapters)
          // building_showcase is built with a different chained call than address or area, and it
          // may stay null at construction. listing_category is still required even when
          // building_showcase is null.
          6 -> building_showcase = com.apollographql.apollo3.api.d_2.d(Building_showcase).b().fromJson(reader, customScalarAdapters)
          7 -> listing_category = BuildingShowcaseListingCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> building_type_info = com.apollographql.apollo3.api.d_2.d(Building_type_info).fromJson(reader, customScalarAdapters)
          9 -> closed_rentals_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          10 -> closed_sales_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          11 -> complex = com.apollographql.apollo3.api.d_2.d(Complex).b().fromJson(reader, customScalarAdapters)
          12 -> description = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          13 -> documents_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          // floor_count, residential_unit_count and year_built use a different Int adapter from
          // the count fields, and all three remain nullable in the model.
          14 -> floor_count = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          15 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          16 -> images = com.apollographql.apollo3.api.d_2.d(Image).a().fromJson(reader, customScalarAdapters)
          17 -> is_new_development = com.apollographql.apollo3.api.d_2.f.fromJson(reader, customScalarAdapters)
          18 -> landmark_name = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          19 -> management_company_url = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          // The three nearby_* lists pass true to their element adapters, unlike the other lists
          // here. Those element adapters read a fragment after __typename.
          20 -> nearby_buildings = com.apollographql.apollo3.api.d_2.c(Nearby_building, true).a().fromJson(reader, customScalarAdapters)
          21 -> nearby_subways = com.apollographql.apollo3.api.d_2.c(Nearby_subway, true).a().fromJson(reader, customScalarAdapters)
          22 -> nearby_schools = com.apollographql.apollo3.api.d_2.c(Nearby_school, true).a().fromJson(reader, customScalarAdapters)
          23 -> open_rentals_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          24 -> open_rentals_ppsf = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          25 -> open_sales_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          26 -> open_sales_ppsf = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          27 -> pending_rentals_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          28 -> pending_rentals_ppsf = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          29 -> pending_sales_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          30 -> pending_sales_ppsf = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          31 -> residential_unit_count = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          32 -> show_building_premium_page = com.apollographql.apollo3.api.d_2.f.fromJson(reader, customScalarAdapters)
          33 -> sponsor_units_count = com.apollographql.apollo3.api.d_2.b.fromJson(reader, customScalarAdapters)
          34 -> subtitle = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          35 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          36 -> url = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          37 -> year_built = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments make this call independent of field order. The !! set must stay in step
      // with which model properties are non-null.
      return BuildingQuery.Building(
        __typename = __typename!!,
        active_sales = active_sales!!,
        active_rentals = active_rentals!!,
        address = address!!,
        amenities = amenities!!,
        area = area!!,
        building_showcase = building_showcase,
        listing_category = listing_category!!,
        building_type_info = building_type_info!!,
        closed_rentals_count = closed_rentals_count!!,
        closed_sales_count = closed_sales_count!!,
        complex = complex,
        description = description,
        documents_count = documents_count!!,
        floor_count = floor_count,
        id = id!!,
        images = images!!,
        is_new_development = is_new_development!!,
        landmark_name = landmark_name,
        management_company_url = management_company_url,
        nearby_buildings = nearby_buildings!!,
        nearby_subways = nearby_subways!!,
        nearby_schools = nearby_schools!!,
        open_rentals_count = open_rentals_count!!,
        open_rentals_ppsf = open_rentals_ppsf!!,
        open_sales_count = open_sales_count!!,
        open_sales_ppsf = open_sales_ppsf!!,
        pending_rentals_count = pending_rentals_count!!,
        pending_rentals_ppsf = pending_rentals_ppsf!!,
        pending_sales_count = pending_sales_count!!,
        pending_sales_ppsf = pending_sales_ppsf!!,
        residential_unit_count = residential_unit_count,
        show_building_premium_page = show_building_premium_page!!,
        sponsor_units_count = sponsor_units_count!!,
        subtitle = subtitle!!,
        title = title!!,
        url = url!!,
        year_built = year_built
      )
    }

     /**
      * Nullable fields are still written with their key, using the same adapter that read them. A
      * missing value is therefore written out rather than left out.
      */
     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Building
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("active_sales")
      com.apollographql.apollo3.api.d_2.d(Active_sale).a().b(writer, customScalarAdapters, value.active_sales)
      writer.T0("active_rentals")
      com.apollographql.apollo3.api.d_2.d(Active_rental).a().b(writer, customScalarAdapters, value.active_rentals)
      writer.T0("address")
      com.apollographql.apollo3.api.d_2.d(Address).toJson(writer, customScalarAdapters, value.address)
      writer.T0("amenities")
      com.apollographql.apollo3.api.d_2.d(Amenity).a().b(writer, customScalarAdapters, value.amenities)
      writer.T0("area")
      com.apollographql.apollo3.api.d_2.d(Area).toJson(writer, customScalarAdapters, value.area)
      writer.T0("building_showcase")
      com.apollographql.apollo3.api.d_2.d(Building_showcase).b().toJson(writer, customScalarAdapters, value.building_showcase)
      writer.T0("listing_category")
      BuildingShowcaseListingCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_category)
      writer.T0("building_type_info")
      com.apollographql.apollo3.api.d_2.d(Building_type_info).toJson(writer, customScalarAdapters, value.building_type_info)
      writer.T0("closed_rentals_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.closed_rentals_count)
      writer.T0("closed_sales_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.closed_sales_count)
      writer.T0("complex")
      com.apollographql.apollo3.api.d_2.d(Complex).b().toJson(writer, customScalarAdapters, value.complex)
      writer.T0("description")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.T0("documents_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.documents_count)
      writer.T0("floor_count")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.floor_count)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("images")
      com.apollographql.apollo3.api.d_2.d(Image).a().b(writer, customScalarAdapters, value.images)
      writer.T0("is_new_development")
      com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, value.is_new_development)
      writer.T0("landmark_name")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.landmark_name)
      writer.T0("management_company_url")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.management_company_url)
      writer.T0("nearby_buildings")
      com.apollographql.apollo3.api.d_2.c(Nearby_building, true).a().b(writer, customScalarAdapters, value.nearby_buildings)
      writer.T0("nearby_subways")
      com.apollographql.apollo3.api.d_2.c(Nearby_subway, true).a().b(writer, customScalarAdapters, value.nearby_subways)
      writer.T0("nearby_schools")
      com.apollographql.apollo3.api.d_2.c(Nearby_school, true).a().b(writer, customScalarAdapters, value.nearby_schools)
      writer.T0("open_rentals_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.open_rentals_count)
      writer.T0("open_rentals_ppsf")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.open_rentals_ppsf)
      writer.T0("open_sales_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.open_sales_count)
      writer.T0("open_sales_ppsf")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.open_sales_ppsf)
      writer.T0("pending_rentals_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.pending_rentals_count)
      writer.T0("pending_rentals_ppsf")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.pending_rentals_ppsf)
      writer.T0("pending_sales_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.pending_sales_count)
      writer.T0("pending_sales_ppsf")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.pending_sales_ppsf)
      writer.T0("residential_unit_count")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.residential_unit_count)
      writer.T0("show_building_premium_page")
      com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, value.show_building_premium_page)
      writer.T0("sponsor_units_count")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.sponsor_units_count)
      writer.T0("subtitle")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.T0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.T0("url")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.T0("year_built")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.year_built)
    }
  }

  object Active_sale: b_2<BuildingQuery.Active_sale> {
    /**
     * Both Active_sale and Active_rental have the same three required string fields. Each object
     * is parsed on its own, so a change to one does not carry over to the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "source_group_label")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Active_sale {
      var __typename: String? = null
      var id: String? = null
      var source_group_label: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> source_group_label = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without a source_group_label makes the whole building parse fail, not just that
      // entry.
      return BuildingQuery.Active_sale(
        __typename = __typename!!,
        id = id!!,
        source_group_label = source_group_label!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Active_sale
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("source_group_label")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.source_group_label)
    }
  }

  object Active_rental: b_2<BuildingQuery.Active_rental> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "source_group_label")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Active_rental {
      var __typename: String? = null
      var id: String? = null
      var source_group_label: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> source_group_label = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Active_rental(
        __typename = __typename!!,
        id = id!!,
        source_group_label = source_group_label!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Active_rental
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("source_group_label")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.source_group_label)
    }
  }

  object Address: b_2<BuildingQuery.Address> {
    /**
     * Latitude and longitude sit at positions 2 and 3, and they are the only fields here that may
     * be absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "zip")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> city = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          // Coordinates are read through the adapter registered for BigDecimal.type in
          // customScalarAdapters, and the result is stored as a Double. If no BigDecimal adapter
          // is registered, nothing here supplies a fallback.
          2 -> latitude = com.apollographql.apollo3.api.d_2.b(customScalarAdapters.h(BigDecimal.type)).fromJson(reader,
              customScalarAdapters)
          3 -> longitude = com.apollographql.apollo3.api.d_2.b(customScalarAdapters.h(BigDecimal.type)).fromJson(reader,
              customScalarAdapters)
          4 -> pretty_address = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          5 -> state = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          6 -> zip = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Address
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("city")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.city)
      writer.T0("latitude")
      // Uses the same registered BigDecimal adapter as fromJson, so the coordinates make a round
      // trip in one representation.
      com.apollographql.apollo3.api.d_2.b(customScalarAdapters.h(BigDecimal.type)).toJson(writer, customScalarAdapters,
          value.latitude)
      writer.T0("longitude")
      com.apollographql.apollo3.api.d_2.b(customScalarAdapters.h(BigDecimal.type)).toJson(writer, customScalarAdapters,
          value.longitude)
      writer.T0("pretty_address")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.pretty_address)
      writer.T0("state")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.state)
      writer.T0("zip")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  object Amenity: b_2<BuildingQuery.Amenity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Amenity {
      var __typename: String? = null
      var title: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Amenity(
        __typename = __typename!!,
        title = title!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Amenity
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Area: b_2<BuildingQuery.Area> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Area
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Building_showcase: b_2<BuildingQuery.Building_showcase> {
    /**
     * company_name and phone are required. logo_url, office_address, office_hours and website may
     * be absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "company_name", "logo_url", "office_address", "office_hours", "phone", "website")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
        BuildingQuery.Building_showcase {
      var __typename: String? = null
      var company_name: String? = null
      var logo_url: String? = null
      var office_address: String? = null
      var office_hours: String? = null
      var phone: String? = null
      var website: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> company_name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> logo_url = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          3 -> office_address = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          4 -> office_hours = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          5 -> phone = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          6 -> website = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Building_showcase(
        __typename = __typename!!,
        company_name = company_name!!,
        logo_url = logo_url,
        office_address = office_address,
        office_hours = office_hours,
        phone = phone!!,
        website = website
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Building_showcase
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("company_name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.company_name)
      writer.T0("logo_url")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.logo_url)
      writer.T0("office_address")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.office_address)
      writer.T0("office_hours")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.office_hours)
      writer.T0("phone")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.phone)
      writer.T0("website")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.website)
    }
  }

  object Complex: b_2<BuildingQuery.Complex> {
    /**
     * The identifier key here is "id_str", not "id", and it is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id_str", "name")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Complex {
      var __typename: String? = null
      var id_str: String? = null
      var name: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id_str = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Complex(
        __typename = __typename!!,
        id_str = id_str!!,
        name = name!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Complex
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id_str")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id_str)
      writer.T0("name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Image: b_2<BuildingQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Image {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> url = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Image
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("url")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Nearby_building: b_2<BuildingQuery.Nearby_building> {
    /**
     * Only __typename is listed. Every other field of a nearby building is read by
     * PartialBuildingFragment, so adding names here would let this loop use up keys the fragment
     * also needs.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Nearby_building {
      var __typename: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter sees every field
      reader.H0()
      // The fragment's result is not null-checked here, and only __typename is required by this
      // adapter.
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader,
          customScalarAdapters)
      return BuildingQuery.Nearby_building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Nearby_building
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own keys directly after __typename, at the same object level, with
      // no key of its own around them. This matches how fromJson reads both from one object.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters,
          value.partialBuildingFragment)
    }
  }

  object Nearby_subway: b_2<BuildingQuery.Nearby_subway> {
    /**
     * This follows the same pattern as Nearby_building: only __typename is read in this loop, and
     * NearbySubwayFragment reads the rest of the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Nearby_subway {
      var __typename: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This must run before the fragment adapter reads, as in Nearby_building. Otherwise the
      // fragment starts after the point where this loop stopped.
      reader.H0()
      val nearbySubwayFragment = NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.fromJson(reader, customScalarAdapters)
      return BuildingQuery.Nearby_subway(
        __typename = __typename!!,
        nearbySubwayFragment = nearbySubwayFragment
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Nearby_subway
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.toJson(writer, customScalarAdapters,
          value.nearbySubwayFragment)
    }
  }

  object Nearby_school: b_2<BuildingQuery.Nearby_school> {
    /**
     * This follows the same pattern as Nearby_building, with NearbySchoolFragment reading every
     * field other than __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Nearby_school {
      var __typename: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The order matters here as in Nearby_building: this runs after the __typename loop and
      // before the fragment read.
      reader.H0()
      val nearbySchoolFragment = NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.fromJson(reader, customScalarAdapters)
      return BuildingQuery.Nearby_school(
        __typename = __typename!!,
        nearbySchoolFragment = nearbySchoolFragment
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Nearby_school
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.toJson(writer, customScalarAdapters,
          value.nearbySchoolFragment)
    }
  }

  object Experts_program: b_2<BuildingQuery.Experts_program> {
    /**
     * segment is required, so a response without it makes Data parsing fail through
     * experts_program.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "segment")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Experts_program {
      var __typename: String? = null
      var segment: BuildingQuery.Segment? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> segment = com.apollographql.apollo3.api.d_2.d(Segment).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Experts_program(
        __typename = __typename!!,
        segment = segment!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Experts_program
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("segment")
      com.apollographql.apollo3.api.d_2.d(Segment).toJson(writer, customScalarAdapters, value.segment)
    }
  }

  object Segment: b_2<BuildingQuery.Segment> {
    /**
     * Only __typename is required. experts, experts_api_uuid, model_version and segment_name may
     * all be absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "experts", "experts_api_uuid", "model_version", "segment_name")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Segment {
      var __typename: String? = null
      var experts: List<BuildingQuery.Expert>? = null
      var experts_api_uuid: String? = null
      var model_version: String? = null
      var segment_name: ExpertSegment? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          // The list adapter is wrapped once more, so the experts list may be null as a whole.
          // Each element is still built by Expert, which requires id and contact.
          1 -> experts = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(Expert).a()).fromJson(reader,
              customScalarAdapters)
          2 -> experts_api_uuid = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          3 -> model_version = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          // segment_name goes through ExpertSegment_ResponseAdapter wrapped the same way as
          // experts, and it stays nullable in the model.
          4 -> segment_name = com.apollographql.apollo3.api.d_2.b(ExpertSegment_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Segment(
        __typename = __typename!!,
        experts = experts,
        experts_api_uuid = experts_api_uuid,
        model_version = model_version,
        segment_name = segment_name
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Segment
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("experts")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(Expert).a()).toJson(writer, customScalarAdapters,
          value.experts)
      writer.T0("experts_api_uuid")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.experts_api_uuid)
      writer.T0("model_version")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.model_version)
      writer.T0("segment_name")
      com.apollographql.apollo3.api.d_2.b(ExpertSegment_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.segment_name)
    }
  }

  object Expert: b_2<BuildingQuery.Expert> {
    /**
     * "contact" comes last in the list, so its branch index is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "recent_deals_count", "contact")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Expert {
      var __typename: String? = null
      var id: String? = null
      var recent_deals_count: Int? = null
      var contact: BuildingQuery.Contact? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          // recent_deals_count uses the same Int adapter as floor_count, and it may be absent.
          2 -> recent_deals_count = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          3 -> contact = com.apollographql.apollo3.api.d_2.d(Contact).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Expert(
        __typename = __typename!!,
        id = id!!,
        recent_deals_count = recent_deals_count,
        contact = contact!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Expert
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("recent_deals_count")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.recent_deals_count)
      writer.T0("contact")
      com.apollographql.apollo3.api.d_2.d(Contact).toJson(writer, customScalarAdapters, value.contact)
    }
  }

  object Contact: b_2<BuildingQuery.Contact> {
    /**
     * business_name, email and name are required. is_pro, license and photo_uri may be absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "business_name", "email", "is_pro", "license", "name", "photo_uri")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.Contact {
      var __typename: String? = null
      var id: String? = null
      var business_name: String? = null
      var email: String? = null
      var is_pro: Boolean? = null
      var license: BuildingQuery.License? = null
      var name: String? = null
      var photo_uri: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> business_name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          3 -> email = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          // is_pro uses a different Boolean adapter from is_new_development, and it stays nullable
          // in the model.
          4 -> is_pro = com.apollographql.apollo3.api.d_2.l.fromJson(reader, customScalarAdapters)
          // license is built with the same chained call as building_showcase and complex, and it
          // may be null.
          5 -> license = com.apollographql.apollo3.api.d_2.d(License).b().fromJson(reader, customScalarAdapters)
          6 -> name = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          7 -> photo_uri = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Contact(
        __typename = __typename!!,
        id = id!!,
        business_name = business_name!!,
        email = email!!,
        is_pro = is_pro,
        license = license,
        name = name!!,
        photo_uri = photo_uri
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Contact
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("business_name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.business_name)
      writer.T0("email")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.email)
      writer.T0("is_pro")
      com.apollographql.apollo3.api.d_2.l.toJson(writer, customScalarAdapters, value.is_pro)
      writer.T0("license")
      com.apollographql.apollo3.api.d_2.d(License).b().toJson(writer, customScalarAdapters, value.license)
      writer.T0("name")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.T0("photo_uri")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.photo_uri)
    }
  }

  object License: b_2<BuildingQuery.License> {
    /**
     * display_type may be absent. Only __typename is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): BuildingQuery.License {
      var __typename: String? = null
      var display_type: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> display_type = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.License(
        __typename = __typename!!,
        display_type = display_type
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.License
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("display_type")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.display_type)
    }
  }

  object Building_type_info: b_2<BuildingQuery.Building_type_info> {
    /**
     * All three fields are required. building_type is decoded by BuildingType_ResponseAdapter, not
     * by a string adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "building_type", "title")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
        BuildingQuery.Building_type_info {
      var __typename: String? = null
      var building_type: BuildingType? = null
      var title: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Building_type_info(
        __typename = __typename!!,
        building_type = building_type!!,
        title = title!!
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Building_type_info
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.building_type)
      writer.T0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Building_managed_contact: b_2<BuildingQuery.Building_managed_contact> {
    /**
     * Only __typename and id are required. An empty building_managed_contacts list is still a
     * valid result, but a missing list fails Data parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building_name", "image_uri", "manager_name", "phone")

     override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
        BuildingQuery.Building_managed_contact {
      var __typename: String? = null
      var id: String? = null
      var building_name: String? = null
      var image_uri: String? = null
      var manager_name: String? = null
      var phone: String? = null
      while (true) {
        when (reader.G0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> building_name = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          3 -> image_uri = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          4 -> manager_name = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          5 -> phone = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingQuery.Building_managed_contact(
        __typename = __typename!!,
        id = id!!,
        building_name = building_name,
        image_uri = image_uri,
        manager_name = manager_name,
        phone = phone
      )
    }

     override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: BuildingQuery.Building_managed_contact
    ) {
      writer.T0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.T0("id")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.T0("building_name")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.building_name)
      writer.T0("image_uri")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.image_uri)
      writer.T0("manager_name")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.manager_name)
      writer.T0("phone")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
