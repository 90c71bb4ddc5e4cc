/*
 * Converts between JSON and the ListingQuestionsQuery result types with Apollo adapters. Data
 * reads the top-level array and hands each element to ListingQuestion through obj().list().
 * ListingQuestion collects four string fields and builds the result once the name loop ends. Each
 * toJson writes the same names in a fixed order into an object the caller has already opened.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object ListingQuestionsQuery_ResponseAdapter {
  object Data : Adapter<ListingQuestionsQuery.Data> {
    /**
     * The index of each name is the branch number in fromJson, so a new or reordered name needs
     * the matching when branch changed too.
     */
    val RESPONSE_NAMES: List<String> = listOf("listingQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQuestionsQuery.Data {
      var listingQuestions: List<ListingQuestionsQuery.ListingQuestion>? = null
      // The field can appear anywhere among the object's keys; any selectName result without a
      // branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a nested JSON object and list() reads the surrounding
          // array one element at a time.
          0 -> listingQuestions = ListingQuestion.obj().list().
              fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A list that never appeared in the response fails here through the !! check instead of
      // yielding null; an empty list is accepted.
      return ListingQuestionsQuery.Data(
        listingQuestions = listingQuestions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingQuestionsQuery.Data
    ) {
      // Only the name and the array are written here; the enclosing braces belong to the caller.
      writer.name("listingQuestions")
      ListingQuestion.obj().list().toJson(writer,
          customScalarAdapters, value.listingQuestions)
    }
  }

  object ListingQuestion : Adapter<ListingQuestionsQuery.ListingQuestion> {
    /**
     * Positions 0 to 3 map to the four when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingQuestionsQuery.ListingQuestion {
      var __typename: String? = null
      var id: String? = null
      var question: String? = null
      var answer: String? = null
      // Keys may come in any order; a repeated key overwrites the earlier value, so the last one
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> answer = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; whichever one stayed null is reported by name through
      // the !! check.
      return ListingQuestionsQuery.ListingQuestion(
        __typename = __typename!!,
        id = id!!,
        question = question!!,
        answer = answer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingQuestionsQuery.ListingQuestion
    ) {
      // Output order is always __typename, id, question, answer, whatever order the input had.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("answer")
      StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }
}
