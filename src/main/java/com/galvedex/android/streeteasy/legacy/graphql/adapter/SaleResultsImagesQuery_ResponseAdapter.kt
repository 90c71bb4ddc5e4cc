/*
 * Reads and writes the JSON result of the sale-images query. Data holds a list of Sale objects,
 * each with __typename, id, and lists of Floorplan and Image objects, which both carry __typename
 * and url. Lists are handled by chaining obj().list(), so the element adapter reads each array
 * element as a full object. Every fromJson loops over keys with selectName and requires every
 * field to have been seen. Every toJson writes keys in the order of its RESPONSE_NAMES list,
 * inside an object its caller opened.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SaleResultsImagesQuery

object SaleResultsImagesQuery_ResponseAdapter {
  object Data : Adapter<SaleResultsImagesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleResultsImagesQuery.Data {
      var tmp_sales: List<SaleResultsImagesQuery.Sale>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array and applies Sale.obj() to each element, so an empty array
          // yields an empty list rather than null, and the !! below still passes.
          0 -> tmp_sales = Sale.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaleResultsImagesQuery.Data(
        sales = tmp_sales!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleResultsImagesQuery.Data) {
      writer.name("sales")
      Sale.obj().list().toJson(writer, customScalarAdapters, value.sales)
    }

    val RESPONSE_NAMES: List<String> = listOf("sales")
  }

  object Sale : Adapter<SaleResultsImagesQuery.Sale> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleResultsImagesQuery.Sale {
      var tmp__typename: String? = null
      var tmp_id: String? = null
      var tmp_floorplans: List<SaleResultsImagesQuery.Floorplan>? = null
      var tmp_images: List<SaleResultsImagesQuery.Image>? = null
      while (true) {
        // Branch numbers mirror RESPONSE_NAMES at the end of this object: a "floorplans" key is
        // position 2 and an "images" key is position 3. Reordering that list without renumbering
        // these branches would put arrays into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tmp_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tmp_floorplans = Floorplan.obj().list().fromJson(reader, customScalarAdapters)
          3 -> tmp_images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four !! checks run here. If, say, images was absent from the response,
      // NullPointerException is thrown even though __typename, id and floorplans were already
      // read.
      return SaleResultsImagesQuery.Sale(
        __typename = tmp__typename!!,
        id = tmp_id!!,
        floorplans = tmp_floorplans!!,
        images = tmp_images!!
      )
    }

    /**
     * Floorplans are written before images to match RESPONSE_NAMES, though fromJson accepts the
     * keys in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleResultsImagesQuery.Sale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("floorplans")
      Floorplan.obj().list().toJson(writer, customScalarAdapters, value.floorplans)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "floorplans", "images")
  }

  object Image : Adapter<SaleResultsImagesQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleResultsImagesQuery.Image {
      var tmp__typename: String? = null
      var tmp_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tmp_url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaleResultsImagesQuery.Image(
        __typename = tmp__typename!!,
        url = tmp_url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleResultsImagesQuery.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url")
  }

  /**
   * Mirrors Image field for field but builds SaleResultsImagesQuery.Floorplan, so each list in
   * Sale keeps its own element type.
   */
  object Floorplan : Adapter<SaleResultsImagesQuery.Floorplan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleResultsImagesQuery.Floorplan {
      var tmp__typename: String? = null
      var tmp_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tmp_url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaleResultsImagesQuery.Floorplan(
        __typename = tmp__typename!!,
        url = tmp_url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleResultsImagesQuery.Floorplan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "url")
  }
}
