/*
 * Parses the AgentProfileHeaderQuery response, which combines the agent's profile page with three
 * counters, into model objects and writes it back. Data requires four top-level objects:
 * profile_page goes to Profile_page, while active_sales, active_rentals and expert_buildings each
 * go to a small adapter that reads only __typename and total_count. Profile_page reads sixteen
 * fields, an optional License and a list of Testimonial entries. Each testimonial is buffered with
 * obj(true), so Testimonial can rewind it and let TestimonialsFragmentImpl_ResponseAdapter read
 * the same object's fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileHeaderQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragmentImpl_ResponseAdapter

public object AgentProfileHeaderQuery_ResponseAdapter {
  /**
   * All four top-level fields are required. If any one is missing, the !! in fromJson throws and
   * no partial Data is returned.
   */
  public object Data : Adapter<AgentProfileHeaderQuery.Data> {
    /**
     * Each name's index is its branch key below: 0 is profile_page, 1 is active_sales, 2 is
     * active_rentals and 3 is expert_buildings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profile_page", "active_sales", "active_rentals", "expert_buildings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Data {
      var profile_page: AgentProfileHeaderQuery.Profile_page? = null
      var active_sales: AgentProfileHeaderQuery.Active_sales? = null
      var active_rentals: AgentProfileHeaderQuery.Active_rentals? = null
      var expert_buildings: AgentProfileHeaderQuery.Expert_buildings? = null

      // selectName maps each key to its index whatever order the keys arrive in. A repeated key
      // simply overwrites the earlier value in the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile_page = Profile_page.obj().fromJson(reader, customScalarAdapters)
          1 -> active_sales = Active_sales.obj().fromJson(reader, customScalarAdapters)
          2 -> active_rentals = Active_rentals.obj().fromJson(reader, customScalarAdapters)
          3 -> expert_buildings = Expert_buildings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model is built only after the whole object has been read, so a missing required field
      // stops the parse here, and no partial Data is returned.
      return AgentProfileHeaderQuery.Data(
        profile_page = profile_page!!,
        active_sales = active_sales!!,
        active_rentals = active_rentals!!,
        expert_buildings = expert_buildings!!
      )
    }

    /**
     * Writes the four objects in RESPONSE_NAMES order, each through its own required object
     * adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Data,
    ) {

      writer.name("profile_page")
      Profile_page.obj().toJson(writer, customScalarAdapters, value.profile_page)

      writer.name("active_sales")
      Active_sales.obj().toJson(writer, customScalarAdapters, value.active_sales)

      writer.name("active_rentals")
      Active_rentals.obj().toJson(writer, customScalarAdapters, value.active_rentals)

      writer.name("expert_buildings")
      Expert_buildings.obj().toJson(writer, customScalarAdapters, value.expert_buildings)
    }
  }

  /**
   * Expert_buildings, Active_rentals and Active_sales read the same two keys. Each one constructs
   * a different model type, however, so each has its own adapter object.
   */
  public object Expert_buildings : Adapter<AgentProfileHeaderQuery.Expert_buildings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Expert_buildings {
      // Locals start as null, so the !! checks after the loop can tell a missing key apart from a
      // present one.
      var __typename: String? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // total_count is read with IntAdapter, which has no null handling, and it is forced with
          // !!, so both a JSON null and a missing key fail the parse.
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileHeaderQuery.Expert_buildings(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Expert_buildings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Same shape as Expert_buildings: __typename and a required total_count.
   */
  public object Active_rentals : Adapter<AgentProfileHeaderQuery.Active_rentals> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Active_rentals {
      var __typename: String? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileHeaderQuery.Active_rentals(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Active_rentals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Same shape as Expert_buildings: __typename and a required total_count.
   */
  public object Active_sales : Adapter<AgentProfileHeaderQuery.Active_sales> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Active_sales {
      var __typename: String? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileHeaderQuery.Active_sales(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Active_sales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  public object Profile_page : Adapter<AgentProfileHeaderQuery.Profile_page> {
    /**
     * Sixteen names, at indices 0 to 15, match the when branches in fromJson. Apart from
     * __typename, profile_url at index 9 is the only string read with StringAdapter, so it is the
     * only required string; the other strings are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "agency_logo_url", "buy_side_deals_count", "expert", "headshot_for_profile", "license", "name", "pro", "profile_id", "profile_url", "rental_deals_count", "sell_side_deals_count", "source_group", "testimonials", "testimonials_enabled", "user_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Profile_page {
      var __typename: String? = null
      var agency_logo_url: String? = null
      var buy_side_deals_count: Int? = null
      var expert: Boolean? = null
      var headshot_for_profile: String? = null
      var license: AgentProfileHeaderQuery.License? = null
      var name: String? = null
      var pro: Boolean? = null
      var profile_id: String? = null
      var profile_url: String? = null
      var rental_deals_count: Int? = null
      var sell_side_deals_count: Int? = null
      var source_group: String? = null
      var testimonials: List<AgentProfileHeaderQuery.Testimonial>? = null
      var testimonials_enabled: Boolean? = null
      var user_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> agency_logo_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three deal counts and the flags expert, pro and testimonials_enabled are required.
          // They are read with IntAdapter or BooleanAdapter and forced with !! below.
          2 -> buy_side_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> expert = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> headshot_for_profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // license is optional. When it is present, it is read by the License adapter at the end
          // of this file, which requires only __typename.
          5 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> pro = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> profile_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> profile_url = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> rental_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> sell_side_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> source_group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each testimonial is read with obj(true), so the element is buffered and
          // Testimonial.fromJson can rewind it. The list itself is required, but it may be empty.
          13 -> testimonials = Testimonial.obj(true).list().fromJson(reader, customScalarAdapters)
          14 -> testimonials_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order while the model is built. For example, if profile_url is
      // missing but every other required field is present, profile_url!! still throws
      // NullPointerException and nothing is returned.
      return AgentProfileHeaderQuery.Profile_page(
        __typename = __typename!!,
        agency_logo_url = agency_logo_url,
        buy_side_deals_count = buy_side_deals_count!!,
        expert = expert!!,
        headshot_for_profile = headshot_for_profile,
        license = license,
        name = name,
        pro = pro!!,
        profile_id = profile_id,
        profile_url = profile_url!!,
        rental_deals_count = rental_deals_count!!,
        sell_side_deals_count = sell_side_deals_count!!,
        source_group = source_group,
        testimonials = testimonials!!,
        testimonials_enabled = testimonials_enabled!!,
        user_id = user_id
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order. Optional values that are null are emitted
     * as JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Profile_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("agency_logo_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agency_logo_url)

      writer.name("buy_side_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.buy_side_deals_count)

      writer.name("expert")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expert)

      writer.name("headshot_for_profile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headshot_for_profile)

      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pro")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pro)

      writer.name("profile_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_id)

      writer.name("profile_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.profile_url)

      writer.name("rental_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.rental_deals_count)

      writer.name("sell_side_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.sell_side_deals_count)

      writer.name("source_group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source_group)

      writer.name("testimonials")
      Testimonial.obj(true).list().toJson(writer, customScalarAdapters, value.testimonials)

      writer.name("testimonials_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.testimonials_enabled)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }

  public object Testimonial : Adapter<AgentProfileHeaderQuery.Testimonial> {
    /**
     * Only __typename is selected on the first pass. All other keys of the testimonial are skipped
     * here and left to the fragment after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.Testimonial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of the current testimonial object. This relies on the
      // element having been read through obj(true) in Profile_page, which buffers it.
      reader.rewind()
      // Called directly, not through obj(), because the reader is still inside the testimonial
      // object; the fragment adapter builds its model from that object's keys.
      val testimonialsFragment = TestimonialsFragmentImpl_ResponseAdapter.TestimonialsFragment.fromJson(reader, customScalarAdapters)

      // __typename from the first pass and the fragment model are kept side by side in the
      // Testimonial.
      return AgentProfileHeaderQuery.Testimonial(
        __typename = __typename!!,
        testimonialsFragment = testimonialsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.Testimonial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written straight into the same object after __typename, with no nested
      // key, matching how fromJson read them.
      TestimonialsFragmentImpl_ResponseAdapter.TestimonialsFragment.toJson(writer, customScalarAdapters, value.testimonialsFragment)
    }
  }

  public object License : Adapter<AgentProfileHeaderQuery.License> {
    /**
     * Only __typename is required; display_type may be null. The license object itself is optional
     * in Profile_page.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileHeaderQuery.License {
      var __typename: String? = null
      var display_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileHeaderQuery.License(
        __typename = __typename!!,
        display_type = display_type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileHeaderQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_type)
    }
  }
}
