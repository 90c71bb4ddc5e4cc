/*
 * Converts the response of the industry-professional search query to and from its Kotlin model,
 * one nested level per adapter object. Data holds search_industry_professional, which holds
 * industryProfessionalContact, which holds an optional Image. Each fromJson collects keys into
 * local variables until selectName stops matching, then builds the model. Each toJson writes the
 * same keys in the same order. Required fields are enforced with !!, and optional fields use the
 * nullable adapters, so the Kotlin nullability of each model field mirrors the adapter chosen for
 * it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SearchIndustryProfessionalQuery

public object SearchIndustryProfessionalQuery_ResponseAdapter {
  public object Data : Adapter<SearchIndustryProfessionalQuery.Data> {
    /**
     * Only one key is read. Its index 0 is the only branch in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_industry_professional")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchIndustryProfessionalQuery.Data {
      var search_industry_professional: SearchIndustryProfessionalQuery.Search_industry_professional? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without nullable(), so a JSON null here would fail inside the object
          // adapter rather than produce a null.
          0 -> search_industry_professional = Search_industry_professional.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The top-level field is required. A response without search_industry_professional throws
      // here instead of returning Data with an empty result.
      return SearchIndustryProfessionalQuery.Data(
        search_industry_professional = search_industry_professional!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchIndustryProfessionalQuery.Data,
    ) {

      writer.name("search_industry_professional")
      Search_industry_professional.obj().toJson(writer, customScalarAdapters, value.search_industry_professional)
    }
  }

  public object Search_industry_professional : Adapter<SearchIndustryProfessionalQuery.Search_industry_professional> {
    /**
     * The order here sets the when indices below. "__typename" is 0 and
     * "industryProfessionalContact" is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "industryProfessionalContact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchIndustryProfessionalQuery.Search_industry_professional {
      var __typename: String? = null
      var industryProfessionalContact: SearchIndustryProfessionalQuery.IndustryProfessionalContact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested contact object is read in full by IndustryProfessionalContact before the
          // loop asks selectName for the next key.
          1 -> industryProfessionalContact = IndustryProfessionalContact.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required. A missing __typename or contact throws NullPointerException.
      return SearchIndustryProfessionalQuery.Search_industry_professional(
        __typename = __typename!!,
        industryProfessionalContact = industryProfessionalContact!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchIndustryProfessionalQuery.Search_industry_professional,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("industryProfessionalContact")
      IndustryProfessionalContact.obj().toJson(writer, customScalarAdapters, value.industryProfessionalContact)
    }
  }

  public object IndustryProfessionalContact : Adapter<SearchIndustryProfessionalQuery.IndustryProfessionalContact> {
    /**
     * There are nine keys, indexed 0 to 8. business_name, business_url, image and phone are read
     * with nullable adapters; the other five are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "business_name", "business_url", "display_name", "email", "first_name", "image", "phone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchIndustryProfessionalQuery.IndustryProfessionalContact {
      var __typename: String? = null
      var id: String? = null
      var business_name: String? = null
      var business_url: String? = null
      var display_name: String? = null
      var email: String? = null
      var first_name: String? = null
      var image: SearchIndustryProfessionalQuery.Image? = null
      var phone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null, so business_name may stay
          // null even when the key is present.
          2 -> business_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> business_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> first_name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping obj() in nullable() means "image": null gives a null image instead of an
          // error. A present image object is read by the Image adapter.
          7 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the five fields read with non-null adapters are checked with !!. The four optional
      // ones are passed through as they are, null or not.
      return SearchIndustryProfessionalQuery.IndustryProfessionalContact(
        __typename = __typename!!,
        id = id!!,
        business_name = business_name,
        business_url = business_url,
        display_name = display_name!!,
        email = email!!,
        first_name = first_name!!,
        image = image,
        phone = phone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchIndustryProfessionalQuery.IndustryProfessionalContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("business_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("business_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_url)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("first_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  public object Image : Adapter<SearchIndustryProfessionalQuery.Image> {
    /**
     * Indices: "__typename" is 0 and "url" is 1. Both are required, so an image object must carry
     * a url.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchIndustryProfessionalQuery.Image {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchIndustryProfessionalQuery.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchIndustryProfessionalQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
