/*
 * Converts the JSON result of BuildingDetailsQuery into its model tree and back. Data requires
 * three things: the building, the list of building managed contacts and the experts program. The
 * program's segment holds an optional list of experts, each with a contact and an optional
 * license. Building is by far the widest adapter and hands nested objects to the adapters below.
 * Its three nearby lists reuse school, subway and partial building fragment adapters after a
 * rewind. Every fromJson follows one pattern: collect values by selectName index, then build the
 * model, requiring non-null for every field read without nullable().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery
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

public object BuildingDetailsQuery_ResponseAdapter {
  public object Data : Adapter<BuildingDetailsQuery.Data> {
    /**
     * Positions here drive the when below: 0 is building, 1 is building_managed_contacts and 2 is
     * experts_program. A key outside this list is skipped by selectName and does not affect the
     * result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("building", "building_managed_contacts", "experts_program")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Data {
      // All three locals begin null and are required when Data is built. A response lacking any
      // one of these keys throws before a Data exists.
      var building: BuildingDetailsQuery.Building? = null
      var building_managed_contacts: List<BuildingDetailsQuery.Building_managed_contact>? = null
      var experts_program: BuildingDetailsQuery.Experts_program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike in the listing queries, building is not wrapped in nullable(), so this adapter
          // expects a JSON object here. obj() opens it, Building.fromJson reads its keys, and
          // obj() closes it again.
          0 -> building = Building.obj().fromJson(reader, customScalarAdapters)
          // Reads an array of contact objects. An empty array yields an empty list. Each element
          // must be an object, because the element adapter has no nullable() wrapper.
          1 -> building_managed_contacts = Building_managed_contact.obj().list().fromJson(reader, customScalarAdapters)
          2 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If a key appears twice in the response, the later value is the one kept, since each branch
      // simply reassigns its variable.
      return BuildingDetailsQuery.Data(
        building = building!!,
        building_managed_contacts = building_managed_contacts!!,
        experts_program = experts_program!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Data,
    ) {

      // Keys are written in the same order as RESPONSE_NAMES, so every key emitted here is one
      // that fromJson recognises when reading.
      writer.name("building")
      Building.obj().toJson(writer, customScalarAdapters, value.building)

      writer.name("building_managed_contacts")
      Building_managed_contact.obj().list().toJson(writer, customScalarAdapters, value.building_managed_contacts)

      writer.name("experts_program")
      // The experts program is always written as an object, matching the non-null read above.
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  /**
   * Experts_program carries only its __typename and a required segment object. Both must be
   * present, or construction throws NullPointerException.
   */
  public object Experts_program : Adapter<BuildingDetailsQuery.Experts_program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "segment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Experts_program {
      var __typename: String? = null
      var segment: BuildingDetailsQuery.Segment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // segment is read without nullable(), so this adapter expects the program to carry a
          // segment object.
          1 -> segment = Segment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Experts_program(
        __typename = __typename!!,
        segment = segment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Experts_program,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("segment")
      // Segment is written as a nested object, with all five of its keys always present.
      Segment.obj().toJson(writer, customScalarAdapters, value.segment)
    }
  }

  /**
   * Of the five Segment fields only __typename is required. experts, experts_api_uuid,
   * model_version and segment_name may all be null, and the model receives them with no default
   * substituted.
   */
  public object Segment : Adapter<BuildingDetailsQuery.Segment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "experts", "experts_api_uuid", "model_version", "segment_name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Segment {
      var __typename: String? = null
      var experts: List<BuildingDetailsQuery.Expert>? = null
      var experts_api_uuid: String? = null
      var model_version: String? = null
      var segment_name: ExpertSegment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper order matters. nullable() is outermost, so a JSON null for the whole array
          // gives a null list. Inside a present array, each element must be an object, because
          // Expert.obj() itself is not nullable.
          1 -> experts = Expert.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> experts_api_uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> model_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for JSON null first, so the ExpertSegment adapter only runs on a
          // real value, and a null segment_name stays null.
          4 -> segment_name = ExpertSegment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Segment(
        __typename = __typename!!,
        experts = experts,
        experts_api_uuid = experts_api_uuid,
        model_version = model_version,
        segment_name = segment_name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Segment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("experts")
      // A null experts list is written back as JSON null, keeping the key present rather than
      // dropping it.
      Expert.obj().list().nullable().toJson(writer, customScalarAdapters, value.experts)

      writer.name("experts_api_uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.experts_api_uuid)

      writer.name("model_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model_version)

      writer.name("segment_name")
      ExpertSegment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.segment_name)
    }
  }

  /**
   * Reads one expert. __typename, id and the contact object are required, while recent_deals_count
   * is an optional integer.
   */
  public object Expert : Adapter<BuildingDetailsQuery.Expert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "recent_deals_count", "contact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Expert {
      var __typename: String? = null
      var id: String? = null
      var recent_deals_count: Int? = null
      var contact: BuildingDetailsQuery.Contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts JSON null, so an absent or null count is kept as null
          // rather than turned into zero.
          2 -> recent_deals_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // contact has no nullable() wrapper, so each expert must carry a contact object.
          3 -> contact = Contact.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Expert(
        __typename = __typename!!,
        id = id!!,
        recent_deals_count = recent_deals_count,
        contact = contact!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Expert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("recent_deals_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.recent_deals_count)

      writer.name("contact")
      Contact.obj().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  /**
   * Reads an expert's contact. For the when below, "email" is index 3, "license" is 5 and
   * "photo_uri" is 7. __typename, id, business_name, email and name are required; is_pro, license
   * and photo_uri may be null.
   */
  public object Contact : Adapter<BuildingDetailsQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "business_name", "email", "is_pro", "license", "name", "photo_uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Contact {
      var __typename: String? = null
      var id: String? = null
      var business_name: String? = null
      var email: String? = null
      var is_pro: Boolean? = null
      var license: BuildingDetailsQuery.License? = null
      var name: String? = null
      var photo_uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> business_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // is_pro uses the nullable boolean adapter, so a missing or null flag remains null and
          // no false is filled in.
          4 -> is_pro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // license is an optional nested object. JSON null gives a null License and never calls
          // the License adapter.
          5 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the five required fields is absent, NullPointerException is thrown at this
      // point.
      return BuildingDetailsQuery.Contact(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("business_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("is_pro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      // A null license is written as JSON null through the nullable() wrapper, so the output
      // object always has all eight keys.
      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)
    }
  }

  /**
   * License holds a required __typename and an optional display_type string that stays null when
   * absent.
   */
  public object License : Adapter<BuildingDetailsQuery.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.License {
      var __typename: String? = null
      var display_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.License(
        __typename = __typename!!,
        display_type = display_type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_type)
    }
  }

  /**
   * Reads one entry of the building_managed_contacts list. Only __typename and id must be present.
   * building_name, image_uri, manager_name and phone are nullable strings and stay null when
   * missing.
   */
  public object Building_managed_contact : Adapter<BuildingDetailsQuery.Building_managed_contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building_name", "image_uri", "manager_name", "phone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Building_managed_contact {
      var __typename: String? = null
      var id: String? = null
      var building_name: String? = null
      var image_uri: String? = null
      var manager_name: String? = null
      var phone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> building_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> manager_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename or id throws here; the four optional strings pass through as read.
      return BuildingDetailsQuery.Building_managed_contact(
        __typename = __typename!!,
        id = id!!,
        building_name = building_name,
        image_uri = image_uri,
        manager_name = manager_name,
        phone = phone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Building_managed_contact,
    ) {
      writer.name("__typename")
      // Written in RESPONSE_NAMES order, with the optional strings emitted as JSON null when
      // unset.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("building_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building_name)

      writer.name("image_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_uri)

      writer.name("manager_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manager_name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * The widest adapter here. It collects 38 keys, checks required ones with !! at construction,
   * passes nullable ones through, and hands nested objects to the adapters further down.
   */
  public object Building : Adapter<BuildingDetailsQuery.Building> {
    /**
     * The index of each name is the number matched in the when below. For example,
     * "closed_rentals_count" is 9, "id" is 15, "nearby_schools" is 22 and "year_built" is 37.
     * Adding a key means appending a name here and a branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_sales", "active_rentals", "address", "amenities", "area", "building_showcase", "listing_category", "building_type_info", "closed_rentals_count", "closed_sales_count", "complex", "description", "documents_count", "floor_count", "id", "images", "is_new_development", "landmark_name", "management_company_url", "nearby_buildings", "nearby_subways", "nearby_schools", "open_rentals_count", "open_rentals_ppsf", "open_sales_count", "open_sales_ppsf", "pending_rentals_count", "pending_rentals_ppsf", "pending_sales_count", "pending_sales_ppsf", "residential_unit_count", "show_building_premium_page", "sponsor_units_count", "subtitle", "title", "url", "year_built")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Building {
      // Every field starts as null so the construction step can tell which keys never appeared.
      // The Int and Boolean locals are nullable boxed types for the same reason.
      var __typename: String? = null
      var active_sales: List<BuildingDetailsQuery.Active_sale>? = null
      var active_rentals: List<BuildingDetailsQuery.Active_rental>? = null
      var address: BuildingDetailsQuery.Address? = null
      var amenities: List<BuildingDetailsQuery.Amenity>? = null
      var area: BuildingDetailsQuery.Area? = null
      var building_showcase: BuildingDetailsQuery.Building_showcase? = null
      var listing_category: BuildingShowcaseListingCategory? = null
      var building_type_info: BuildingDetailsQuery.Building_type_info? = null
      var closed_rentals_count: Int? = null
      var closed_sales_count: Int? = null
      var complex: BuildingDetailsQuery.Complex? = null
      var description: String? = null
      var documents_count: Int? = null
      var floor_count: Int? = null
      var id: String? = null
      var images: List<BuildingDetailsQuery.Image>? = null
      var is_new_development: Boolean? = null
      var landmark_name: String? = null
      var management_company_url: String? = null
      var nearby_buildings: List<BuildingDetailsQuery.Nearby_building>? = null
      var nearby_subways: List<BuildingDetailsQuery.Nearby_subway>? = null
      var nearby_schools: List<BuildingDetailsQuery.Nearby_school>? = null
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // active_sales and active_rentals use plain obj(), not obj(true), because their element
          // adapters read id and source_group_label directly and never rewind. This differs from
          // the listing queries, which parse card fragments.
          1 -> active_sales = Active_sale.obj().list().fromJson(reader, customScalarAdapters)
          2 -> active_rentals = Active_rental.obj().list().fromJson(reader, customScalarAdapters)
          3 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          4 -> amenities = Amenity.obj().list().fromJson(reader, customScalarAdapters)
          5 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          // building_showcase is optional. JSON null yields a null showcase, and the
          // Building_showcase adapter is not called.
          6 -> building_showcase = Building_showcase.obj().nullable().fromJson(reader, customScalarAdapters)
          // listing_category goes straight to the BuildingShowcaseListingCategory adapter with no
          // nullable() wrapper, and its result is required at construction.
          7 -> listing_category = BuildingShowcaseListingCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> building_type_info = Building_type_info.obj().fromJson(reader, customScalarAdapters)
          // Counts and ppsf values read with IntAdapter are non-nullable. Only floor_count,
          // residential_unit_count and year_built use NullableIntAdapter and may be null.
          9 -> closed_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> closed_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // complex may be null. A non-null value must be an object with __typename, id_str and
          // name.
          11 -> complex = Complex.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> documents_count = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> floor_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // is_new_development and show_building_premium_page are required booleans read with
          // BooleanAdapter, which takes no JSON null.
          17 -> is_new_development = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> landmark_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> management_company_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three nearby lists are read with obj(true), so each element is buffered.
          // Nearby_building, Nearby_subway and Nearby_school rewind inside their element and
          // re-read it through a fragment adapter, which needs the buffered copy.
          20 -> nearby_buildings = Nearby_building.obj(true).list().fromJson(reader, customScalarAdapters)
          21 -> nearby_subways = Nearby_subway.obj(true).list().fromJson(reader, customScalarAdapters)
          22 -> nearby_schools = Nearby_school.obj(true).list().fromJson(reader, customScalarAdapters)
          23 -> open_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          24 -> open_rentals_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          25 -> open_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          26 -> open_sales_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          27 -> pending_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          28 -> pending_rentals_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          29 -> pending_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          30 -> pending_sales_ppsf = IntAdapter.fromJson(reader, customScalarAdapters)
          31 -> residential_unit_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          32 -> show_building_premium_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> sponsor_units_count = IntAdapter.fromJson(reader, customScalarAdapters)
          34 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          35 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          36 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          37 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The nullable fields passed through unchanged are building_showcase, complex, description,
      // floor_count, landmark_name, management_company_url, residential_unit_count and year_built.
      // Every other field needs its key present, and the first missing one throws
      // NullPointerException.
      return BuildingDetailsQuery.Building(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Building,
    ) {
      // Writes all 38 keys in RESPONSE_NAMES order, including nullable ones as JSON null, so every
      // key emitted is one fromJson recognises.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_sales")
      Active_sale.obj().list().toJson(writer, customScalarAdapters, value.active_sales)

      writer.name("active_rentals")
      Active_rental.obj().list().toJson(writer, customScalarAdapters, value.active_rentals)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("amenities")
      Amenity.obj().list().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("building_showcase")
      // A null showcase becomes JSON null through nullable(), so the key is still present.
      Building_showcase.obj().nullable().toJson(writer, customScalarAdapters, value.building_showcase)

      writer.name("listing_category")
      BuildingShowcaseListingCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_category)

      writer.name("building_type_info")
      Building_type_info.obj().toJson(writer, customScalarAdapters, value.building_type_info)

      writer.name("closed_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.closed_rentals_count)

      writer.name("closed_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.closed_sales_count)

      writer.name("complex")
      Complex.obj().nullable().toJson(writer, customScalarAdapters, value.complex)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("documents_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.documents_count)

      writer.name("floor_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floor_count)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("is_new_development")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_development)

      writer.name("landmark_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landmark_name)

      writer.name("management_company_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.management_company_url)

      writer.name("nearby_buildings")
      Nearby_building.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_buildings)

      writer.name("nearby_subways")
      Nearby_subway.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_subways)

      writer.name("nearby_schools")
      Nearby_school.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_schools)

      writer.name("open_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_rentals_count)

      writer.name("open_rentals_ppsf")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_rentals_ppsf)

      writer.name("open_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_sales_count)

      writer.name("open_sales_ppsf")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_sales_ppsf)

      writer.name("pending_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.pending_rentals_count)

      writer.name("pending_rentals_ppsf")
      IntAdapter.toJson(writer, customScalarAdapters, value.pending_rentals_ppsf)

      writer.name("pending_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.pending_sales_count)

      writer.name("pending_sales_ppsf")
      IntAdapter.toJson(writer, customScalarAdapters, value.pending_sales_ppsf)

      writer.name("residential_unit_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.residential_unit_count)

      writer.name("show_building_premium_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_building_premium_page)

      writer.name("sponsor_units_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.sponsor_units_count)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year_built)
    }
  }

  /**
   * Reads a nearby school in two passes. First it reads the __typename alone; then, after
   * rewinding, it reads the whole object through the nearby school fragment adapter.
   */
  public object Nearby_school : Adapter<BuildingDetailsQuery.Nearby_school> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Nearby_school {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind relies on the buffered element supplied by obj(true) in Building. It resets to the
      // start of this object so the fragment sees every key.
      reader.rewind()
      val nearbySchoolFragment = NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.fromJson(reader, customScalarAdapters)

      // __typename comes from the first pass and must be present. The fragment result is stored
      // beside it.
      return BuildingDetailsQuery.Nearby_school(
        __typename = __typename!!,
        nearbySchoolFragment = nearbySchoolFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Nearby_school,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into this element's object after __typename, without a
      // separate key.
      NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.toJson(writer, customScalarAdapters, value.nearbySchoolFragment)
    }
  }

  /**
   * Same two-pass read as Nearby_school, with the nearby subway fragment adapter doing the second
   * pass.
   */
  public object Nearby_subway : Adapter<BuildingDetailsQuery.Nearby_subway> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Nearby_subway {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, the reader would sit at the end of the object and the fragment adapter
      // would find no keys to read.
      reader.rewind()
      val nearbySubwayFragment = NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.fromJson(reader, customScalarAdapters)

      return BuildingDetailsQuery.Nearby_subway(
        __typename = __typename!!,
        nearbySubwayFragment = nearbySubwayFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Nearby_subway,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are merged into the current subway object rather than nested under a
      // name.
      NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.toJson(writer, customScalarAdapters, value.nearbySubwayFragment)
    }
  }

  /**
   * Reads a nearby building's __typename, then rewinds so the partial building fragment adapter
   * can parse the same object.
   */
  public object Nearby_building : Adapter<BuildingDetailsQuery.Nearby_building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Nearby_building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return BuildingDetailsQuery.Nearby_building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Nearby_building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As with schools and subways, the partial building fields land in the same element object
      // as __typename.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * An image entry holds a required __typename and a required url. If either is missing,
   * construction throws.
   */
  public object Image : Adapter<BuildingDetailsQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Image {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the complex a building belongs to. __typename, id_str and name are all required, though
   * the complex itself may be null at the Building level.
   */
  public object Complex : Adapter<BuildingDetailsQuery.Complex> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id_str", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Complex {
      var __typename: String? = null
      var id_str: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id_str = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Complex(
        __typename = __typename!!,
        id_str = id_str!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Complex,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id_str")
      StringAdapter.toJson(writer, customScalarAdapters, value.id_str)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Building type info needs its __typename, a building_type read by the BuildingType adapter, and
   * a title string. All three are required.
   */
  public object Building_type_info : Adapter<BuildingDetailsQuery.Building_type_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building_type", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Building_type_info {
      var __typename: String? = null
      var building_type: BuildingType? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so the BuildingType adapter is called for whatever value the
          // key holds.
          1 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Building_type_info(
        __typename = __typename!!,
        building_type = building_type!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Building_type_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.building_type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Within a showcase, company_name and phone are required strings, while logo_url,
   * office_address, office_hours and website are nullable. The showcase as a whole is optional in
   * Building.
   */
  public object Building_showcase : Adapter<BuildingDetailsQuery.Building_showcase> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "company_name", "logo_url", "office_address", "office_hours", "phone", "website")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Building_showcase {
      var __typename: String? = null
      var company_name: String? = null
      var logo_url: String? = null
      var office_address: String? = null
      var office_hours: String? = null
      var phone: String? = null
      var website: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> company_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logo_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> office_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> office_hours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> website = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A showcase without company_name or phone throws NullPointerException here. The four
      // nullable strings pass through as read.
      return BuildingDetailsQuery.Building_showcase(
        __typename = __typename!!,
        company_name = company_name!!,
        logo_url = logo_url,
        office_address = office_address,
        office_hours = office_hours,
        phone = phone!!,
        website = website
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Building_showcase,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("company_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.company_name)

      writer.name("logo_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo_url)

      writer.name("office_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office_address)

      writer.name("office_hours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.office_hours)

      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("website")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.website)
    }
  }

  /**
   * Area requires __typename, id and name; a missing one throws at construction.
   */
  public object Area : Adapter<BuildingDetailsQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Area {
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

      return BuildingDetailsQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Area,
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
   * Each amenity is a required __typename plus a required title string.
   */
  public object Amenity : Adapter<BuildingDetailsQuery.Amenity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Amenity {
      var __typename: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BuildingDetailsQuery.Amenity(
        __typename = __typename!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Amenity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads a building address. city, pretty_address, state and zip are required strings. latitude
   * and longitude come from the BigDecimal custom scalar and may be null.
   */
  public object Address : Adapter<BuildingDetailsQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter for the BigDecimal scalar is looked up in customScalarAdapters on each
          // call rather than fixed here, so the registry passed in must supply one that produces
          // Double. nullable() lets a JSON null coordinate through as null without calling it.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // latitude and longitude are optional; the other five fields throw if missing.
      return BuildingDetailsQuery.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("latitude")
      // Writing uses the same registry lookup, so the registered scalar adapter must also accept a
      // Double. A null coordinate is written as JSON null.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Here an active rental is a small object with required __typename, id and source_group_label
   * strings. It is read directly rather than through a card fragment, which is why Building reads
   * this list without buffering.
   */
  public object Active_rental : Adapter<BuildingDetailsQuery.Active_rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "source_group_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Active_rental {
      var __typename: String? = null
      var id: String? = null
      var source_group_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> source_group_label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A rental missing any of its three strings fails here with NullPointerException.
      return BuildingDetailsQuery.Active_rental(
        __typename = __typename!!,
        id = id!!,
        source_group_label = source_group_label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Active_rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("source_group_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)
    }
  }

  /**
   * Mirrors Active_rental for sales: three required strings, no fragment and no rewind.
   */
  public object Active_sale : Adapter<BuildingDetailsQuery.Active_sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "source_group_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingDetailsQuery.Active_sale {
      var __typename: String? = null
      var id: String? = null
      var source_group_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> source_group_label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A sale missing id or source_group_label fails here with NullPointerException, as does one
      // without __typename.
      return BuildingDetailsQuery.Active_sale(
        __typename = __typename!!,
        id = id!!,
        source_group_label = source_group_label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingDetailsQuery.Active_sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("source_group_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)
    }
  }
}
