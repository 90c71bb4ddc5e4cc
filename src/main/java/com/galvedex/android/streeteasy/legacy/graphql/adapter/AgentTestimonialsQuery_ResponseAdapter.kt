/*
 * Maps the testimonials query response between JSON and AgentTestimonialsQuery.Data, its required
 * profile_page and that page's list of Testimonial items. Each Testimonial is read in two passes.
 * The first pass picks out __typename. After a rewind, the shared TestimonialsFragment adapter
 * fills the fragment fields from the same object. The rewind works only because Profile_page reads
 * the list through obj(true), which buffers each element before Testimonial sees it. Every field
 * here is non-null, so a missing key raises NullPointerException instead of yielding null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentTestimonialsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragmentImpl_ResponseAdapter

public object AgentTestimonialsQuery_ResponseAdapter {
  public object Data : Adapter<AgentTestimonialsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profile_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentTestimonialsQuery.Data {
      var profile_page: AgentTestimonialsQuery.Profile_page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // profile_page has no nullable() wrapper, matching the non-null Data field that the !!
          // below enforces.
          0 -> profile_page = Profile_page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentTestimonialsQuery.Data(
        profile_page = profile_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentTestimonialsQuery.Data,
    ) {

      writer.name("profile_page")
      Profile_page.obj().toJson(writer, customScalarAdapters, value.profile_page)
    }
  }

  public object Profile_page : Adapter<AgentTestimonialsQuery.Profile_page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "testimonials")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentTestimonialsQuery.Profile_page {
      var __typename: String? = null
      var testimonials: List<AgentTestimonialsQuery.Testimonial>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Testimonial.fromJson can rewind and replay it,
          // and list() applies that same buffered adapter to every element.
          1 -> testimonials = Testimonial.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"__typename": "ProfilePage", "testimonials": []} yields an empty list, while
      // dropping the testimonials key throws at testimonials!!.
      return AgentTestimonialsQuery.Profile_page(
        __typename = __typename!!,
        testimonials = testimonials!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentTestimonialsQuery.Profile_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("testimonials")
      Testimonial.obj(true).list().toJson(writer, customScalarAdapters, value.testimonials)
    }
  }

  public object Testimonial : Adapter<AgentTestimonialsQuery.Testimonial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentTestimonialsQuery.Testimonial {
      var __typename: String? = null

      // This first pass looks only for __typename; selectName skips every other key, leaving those
      // to the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop consumed the object to its end, so rewind() returns to its first key; this
      // depends on the obj(true) buffering set up in Profile_page.
      reader.rewind()
      val testimonialsFragment = TestimonialsFragmentImpl_ResponseAdapter.TestimonialsFragment.fromJson(reader, customScalarAdapters)

      return AgentTestimonialsQuery.Testimonial(
        __typename = __typename!!,
        testimonialsFragment = testimonialsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentTestimonialsQuery.Testimonial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into the same object right after __typename, so
      // together they form one flat JSON object.
      TestimonialsFragmentImpl_ResponseAdapter.TestimonialsFragment.toJson(writer, customScalarAdapters, value.testimonialsFragment)
    }
  }
}
