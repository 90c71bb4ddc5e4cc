/*
 * Converts the JSON response of SaleBuildingQuery into its model classes and back. Data requires
 * sale, and Sale requires both __typename and building. Building reads its __typename and then
 * rewinds so that BuildingFactsFragmentImpl_ResponseAdapter.BuildingFactsFragment can decode the
 * same object into buildingFactsFragment. Unlike a type-conditioned fragment, this one is parsed
 * for every building, whatever its __typename. Each read loop maps the index from selectName to a
 * when branch and stops on any other value.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SaleBuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.BuildingFactsFragmentImpl_ResponseAdapter

object SaleBuildingQuery_ResponseAdapter {
    object Data : Adapter<SaleBuildingQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleBuildingQuery.Data {
            var sale: SaleBuildingQuery.Sale? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent sale makes the !! check throw, so Data always carries a
                    // sale.
                    0 -> sale = Sale.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SaleBuildingQuery.Data(
                sale = sale!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleBuildingQuery.Data) {
            writer.name("sale")
            // Sale is not buffered because it never rewinds; only Building is wrapped with
            // obj(true).
            Sale.obj().toJson(writer, customScalarAdapters, value.sale)
        }

        val RESPONSE_NAMES: List<String> = listOf("sale")
    }

    object Sale : Adapter<SaleBuildingQuery.Sale> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleBuildingQuery.Sale {
            var __typename: String? = null
            var building: SaleBuildingQuery.Building? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the building object, which Building.fromJson needs for the
                    // rewind it does before the fragment adapter reads.
                    1 -> building = Building.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SaleBuildingQuery.Sale(
                __typename = __typename!!,
                building = building!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleBuildingQuery.Sale) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("building")
            Building.obj(true).toJson(writer, customScalarAdapters, value.building)
        }

        /**
         * Index 0 is __typename and index 1 is building, matching the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "building")
    }

    object Building : Adapter<SaleBuildingQuery.Building> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleBuildingQuery.Building {
            var __typename: String? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment re-reads the buffered object from the start
            reader.rewind()
            // The fragment adapter receives the whole building object, including the __typename
            // read above, because the rewind resets the buffered reader to its start.
            val buildingFactsFragment = BuildingFactsFragmentImpl_ResponseAdapter.BuildingFactsFragment.fromJson(reader, customScalarAdapters)
            return SaleBuildingQuery.Building(
                __typename = __typename!!,
                buildingFactsFragment = buildingFactsFragment
            )
        }

        /**
         * Writes __typename and lets the fragment adapter add its fields to the same object, which
         * the obj(true) wrapper in Sale opens and closes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleBuildingQuery.Building) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BuildingFactsFragmentImpl_ResponseAdapter.BuildingFactsFragment.toJson(writer, customScalarAdapters, value.buildingFactsFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
