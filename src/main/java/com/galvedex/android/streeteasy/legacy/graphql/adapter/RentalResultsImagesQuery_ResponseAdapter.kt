/*
 * Converts the JSON response of RentalResultsImagesQuery to and from its generated model. Data
 * holds a required list of rentals read through Rental, and each Rental holds required lists of
 * floorplans and images read through Floorplan and Image. Floorplan and Image share the same
 * two-string shape but stay separate types. Each fromJson collects fields into nullable locals in
 * whatever order they arrive and then builds the model, while each toJson writes the fields back
 * in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery

object RentalResultsImagesQuery_ResponseAdapter {
    object Data: Adapter<RentalResultsImagesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "rentals"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalResultsImagesQuery.Data {
            var rentals: List<RentalResultsImagesQuery.Rental?>? = null
            while (true) {
                // selectName returns the index of the current field's name within RESPONSE_NAMES,
                // so branch numbers follow that list; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // rentals is a non-null list whose entries may be null: list() walks the
                    // array, and obj().nullable() turns each element into a Rental or null.
                    0 -> rentals = Rental.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rentals has no null fallback, so a response without the field makes !! throw
            // NullPointerException rather than produce an empty Data.
            return RentalResultsImagesQuery.Data(
                rentals = rentals!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalResultsImagesQuery.Data) {
            writer.name("rentals")
            Rental.obj().nullable().list().toJson(writer, customScalarAdapters, value.rentals)
        }
    }

    object Rental: Adapter<RentalResultsImagesQuery.Rental> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "floorplans",
            "images"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalResultsImagesQuery.Rental {
            var __typename: String? = null
            var id: String? = null
            var floorplans: List<RentalResultsImagesQuery.Floorplan?>? = null
            var images: List<RentalResultsImagesQuery.Image?>? = null
            // Fields may arrive in any order: an object with images before id still fills each
            // local by its index, first 3 and then 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> floorplans = Floorplan.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    3 -> images = Image.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. An empty floorplans or images array gives an empty
            // list, but a missing field makes !! throw NullPointerException.
            return RentalResultsImagesQuery.Rental(
                __typename = __typename!!,
                id = id!!,
                floorplans = floorplans!!,
                images = images!!
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order regardless of the order in which they were
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalResultsImagesQuery.Rental) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("floorplans")
            Floorplan.obj().nullable().list().toJson(writer, customScalarAdapters, value.floorplans)
            writer.name("images")
            Image.obj().nullable().list().toJson(writer, customScalarAdapters, value.images)
        }
    }

    object Floorplan: Adapter<RentalResultsImagesQuery.Floorplan> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "url"
        )

        /**
         * Both __typename and url are required, so an entry lacking either one throws at the !!
         * below; a null array entry never reaches this method because nullable() handles it first.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalResultsImagesQuery.Floorplan {
            var __typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RentalResultsImagesQuery.Floorplan(
                __typename = __typename!!,
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalResultsImagesQuery.Floorplan) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Image: Adapter<RentalResultsImagesQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "url"
        )

        /**
         * Parses exactly as Floorplan does but yields Image; the two adapters are independent, so
         * a change to one leaves the other as it is.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalResultsImagesQuery.Image {
            var __typename: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RentalResultsImagesQuery.Image(
                __typename = __typename!!,
                url = url!!
            )
        }

        /**
         * Mirrors fromJson, so an Image that is read and then written back keeps both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalResultsImagesQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
