/*
 * Reads and writes the response of IndustryProfessionalDetailsQuery through a tree of nested
 * adapters. Data reads viewer and experts_program. Viewer reads an optional industry_professional,
 * which in turn reads optional headshot, license and listing_provider objects. Experts_program
 * reads a required enrollment that carries an enum status. Every fromJson walks one JSON object
 * with selectName, keeps each recognised value in a local nullable variable, then builds the
 * model; required fields use !!, so a missing one throws NullPointerException. Every toJson writes
 * the same fields back in RESPONSE_NAMES order, and obj() gives each nested value its own braces.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.IndustryProfessionalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ExpertEnrollmentStatus_ResponseAdapter

public object IndustryProfessionalDetailsQuery_ResponseAdapter {
  public object Data : Adapter<IndustryProfessionalDetailsQuery.Data> {
    /**
     * The position of each name here is what selectName returns and what the when branches below
     * match on. The list order and the branch numbers must therefore change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer", "experts_program")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Data {
      var viewer: IndustryProfessionalDetailsQuery.Viewer? = null
      var experts_program: IndustryProfessionalDetailsQuery.Experts_program? = null

      while (true) {
        // selectName returns the index of the next recognised field, for example 1 for
        // experts_program, and any other result ends the loop. Fields may arrive in any order,
        // because each branch only assigns its own variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          1 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either was absent, its variable is still null and !! throws,
      // so Data is never built from a partial response.
      return IndustryProfessionalDetailsQuery.Data(
        viewer = viewer!!,
        experts_program = experts_program!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Data,
    ) {

      // The caller opens the top-level object. obj() opens and closes the braces of each nested
      // value.
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("experts_program")
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  public object Experts_program : Adapter<IndustryProfessionalDetailsQuery.Experts_program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "enrollment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Experts_program {
      var __typename: String? = null
      var enrollment: IndustryProfessionalDetailsQuery.Enrollment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // enrollment has no nullable() wrapper, unlike industry_professional, and the return
          // below requires it to be non-null.
          1 -> enrollment = Enrollment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IndustryProfessionalDetailsQuery.Experts_program(
        __typename = __typename!!,
        enrollment = enrollment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Experts_program,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("enrollment")
      Enrollment.obj().toJson(writer, customScalarAdapters, value.enrollment)
    }
  }

  public object Enrollment : Adapter<IndustryProfessionalDetailsQuery.Enrollment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Enrollment {
      var __typename: String? = null
      var status: ExpertEnrollmentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ExpertEnrollmentStatus_ResponseAdapter decodes the enum value. The value must be
          // present, or the !! below throws.
          1 -> status = ExpertEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IndustryProfessionalDetailsQuery.Enrollment(
        __typename = __typename!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Enrollment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      // The enum is written through the same adapter that reads it, so both directions handle
      // status the same way.
      ExpertEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Viewer : Adapter<IndustryProfessionalDetailsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "industry_professional")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Viewer {
      var __typename: String? = null
      var industry_professional: IndustryProfessionalDetailsQuery.Industry_professional? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // industry_professional is optional. A JSON null and an absent field both leave it null,
          // and the Viewer is still built, because the return passes it through without !!.
          1 -> industry_professional = Industry_professional.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IndustryProfessionalDetailsQuery.Viewer(
        __typename = __typename!!,
        industry_professional = industry_professional
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("industry_professional")
      // nullable() writes JSON null when there is no professional, so the key is always written.
      Industry_professional.obj().nullable().toJson(writer, customScalarAdapters, value.industry_professional)
    }
  }

  public object Industry_professional : Adapter<IndustryProfessionalDetailsQuery.Industry_professional> {
    /**
     * There are nine names, and the when below uses indices 0 to 8 in this exact order. For
     * example, selectName returning 7 means license.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "has_listing_tools", "headshot", "is_agent", "is_manager", "is_pro", "license", "listing_provider")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Industry_professional {
      var __typename: String? = null
      var id: String? = null
      var has_listing_tools: Boolean? = null
      var headshot: IndustryProfessionalDetailsQuery.Headshot? = null
      var is_agent: Boolean? = null
      var is_manager: Boolean? = null
      var is_pro: Boolean? = null
      var license: IndustryProfessionalDetailsQuery.License? = null
      var listing_provider: IndustryProfessionalDetailsQuery.Listing_provider? = null

      // The loop stops once selectName reports no more recognised fields. Any variable whose field
      // was never read stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // has_listing_tools is the only boolean read with NullableBooleanAdapter, and it stays
          // nullable in the model. is_agent, is_manager and is_pro are read as plain booleans and
          // are required below.
          2 -> has_listing_tools = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> headshot = Headshot.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> is_agent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_manager = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_pro = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> listing_provider = Listing_provider.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Take a response that has only __typename, id and the three role flags: it gives those five
      // set, with has_listing_tools, headshot, license and listing_provider left null. If is_pro
      // is also missing, is_pro!! throws NullPointerException instead.
      return IndustryProfessionalDetailsQuery.Industry_professional(
        __typename = __typename!!,
        id = id!!,
        has_listing_tools = has_listing_tools,
        headshot = headshot,
        is_agent = is_agent!!,
        is_manager = is_manager!!,
        is_pro = is_pro!!,
        license = license,
        listing_provider = listing_provider
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Industry_professional,
    ) {
      // Every field is written in RESPONSE_NAMES order, nulls included, so the output always has
      // the same nine keys, whatever the value holds.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("has_listing_tools")
      // A null has_listing_tools is written as JSON null rather than skipped, and the three
      // nullable objects below are handled the same way.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.has_listing_tools)

      writer.name("headshot")
      Headshot.obj().nullable().toJson(writer, customScalarAdapters, value.headshot)

      writer.name("is_agent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_agent)

      writer.name("is_manager")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_manager)

      writer.name("is_pro")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("listing_provider")
      Listing_provider.obj().nullable().toJson(writer, customScalarAdapters, value.listing_provider)
    }
  }

  public object Listing_provider : Adapter<IndustryProfessionalDetailsQuery.Listing_provider> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "can_be_managed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Listing_provider {
      var __typename: String? = null
      var id: String? = null
      var can_be_managed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> can_be_managed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any is missing, the matching !! throws, and the
      // exception passes out through Industry_professional.fromJson, so the whole response fails.
      return IndustryProfessionalDetailsQuery.Listing_provider(
        __typename = __typename!!,
        id = id!!,
        can_be_managed = can_be_managed!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Listing_provider,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("can_be_managed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.can_be_managed)
    }
  }

  public object License : Adapter<IndustryProfessionalDetailsQuery.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.License {
      var __typename: String? = null
      var display_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // License needs both __typename and display_type. The license field itself is optional one
      // level up: a null license is handled by nullable() and never reaches this adapter.
      return IndustryProfessionalDetailsQuery.License(
        __typename = __typename!!,
        display_type = display_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_type)
    }
  }

  public object Headshot : Adapter<IndustryProfessionalDetailsQuery.Headshot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IndustryProfessionalDetailsQuery.Headshot {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Headshot must have a url. A headshot object without one throws here, even though the
      // caller accepts a null headshot.
      return IndustryProfessionalDetailsQuery.Headshot(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IndustryProfessionalDetailsQuery.Headshot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
