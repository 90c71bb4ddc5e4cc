package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery
import y0.d_2 as JsonWriter

object RentalResultsImagesQuery_ResponseAdapter {
    object Data: b_2<RentalResultsImagesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "rentals"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RentalResultsImagesQuery.Data {
            var rentals: List<RentalResultsImagesQuery.Rental>? = null
            while (true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    // Rentals is required: a missing key fails at the !! below, but an empty list
                    // is accepted.
                    0 -> rentals = d_2.a(d_2.d(Rental)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RentalResultsImagesQuery.Data(
                rentals = rentals!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RentalResultsImagesQuery.Data) {
            writer.T0("rentals")
            d_2.a(d_2.d(Rental)).b(writer, customScalarAdapters, value.rentals)
        }
    }

    object Rental: b_2<RentalResultsImagesQuery.Rental> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "floorplans",
            "images"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RentalResultsImagesQuery.Rental {
            var __typename: String? = null
            var id: String? = null
            var floorplans: List<RentalResultsImagesQuery.Floorplan>? = null
            var images: List<RentalResultsImagesQuery.Image>? = null
            while (true) {
                // Keys may come in any order; each match fills its own variable, and a repeated
                // key overwrites the earlier value.
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> floorplans = d_2.a(d_2.d(Floorplan)).fromJson(reader, customScalarAdapters)
                    3 -> images = d_2.a(d_2.d(Image)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required; a response without floorplans or images throws here, while
            // empty arrays are accepted.
            return RentalResultsImagesQuery.Rental(
                __typename = __typename!!,
                id = id!!,
                floorplans = floorplans!!,
                images = images!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RentalResultsImagesQuery.Rental) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.T0("floorplans")
            d_2.a(d_2.d(Floorplan)).b(writer, customScalarAdapters, value.floorplans)
            writer.T0("images")
            d_2.a(d_2.d(Image)).b(writer, customScalarAdapters, value.images)
        }
    }

    /**
     * Floorplan and Image share the same two-field shape but keep separate adapters, each building
     * its own type.
     */
    object Floorplan: b_2<RentalResultsImagesQuery.Floorplan> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "url"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RentalResultsImagesQuery.Floorplan {
            var __typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so a floorplan with no url fails the whole parse.
            return RentalResultsImagesQuery.Floorplan(
                __typename = __typename!!,
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RentalResultsImagesQuery.Floorplan) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("url")
            d_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Image: b_2<RentalResultsImagesQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "url"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RentalResultsImagesQuery.Image {
            var __typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rule as Floorplan: an image without a url throws rather than being skipped.
            return RentalResultsImagesQuery.Image(
                __typename = __typename!!,
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RentalResultsImagesQuery.Image) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("url")
            d_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
