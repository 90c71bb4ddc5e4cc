package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery
import j5.Adapter
import j5.Adapters
import j5.Assertions
import j5.CustomScalarAdapters
import n5.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object ListingQuestionsQuery_ResponseAdapter {
  object Data : Adapter<ListingQuestionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listingQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQuestionsQuery.Data {
      var listingQuestions: List<ListingQuestionsQuery.ListingQuestion>? = null
      while (true) {
        // The index from selectName is the field's position in RESPONSE_NAMES; any other result
        // ends the loop, so reordering that list requires renumbering these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingQuestions = Adapters.list(Adapters.obj(ListingQuestion)).
              fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A list that never appeared in the response fails here through Assertions.a instead of
      // yielding null; an empty list is accepted.
      return ListingQuestionsQuery.Data(
        listingQuestions = listingQuestions ?: Assertions.a(reader, 
            "listingQuestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingQuestionsQuery.Data
    ) {
      writer.name("listingQuestions")
      Adapters.list(Adapters.obj(ListingQuestion)).toJson(writer,
          customScalarAdapters, value.listingQuestions)
    }
  }

  object ListingQuestion : Adapter<ListingQuestionsQuery.ListingQuestion> {
    /**
     * Positions here must match the numbered branches below: 0 is __typename through 3 for answer.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingQuestionsQuery.ListingQuestion {
      var __typename: String? = null
      var id: String? = null
      var question: String? = null
      var answer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> question = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> answer = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; whichever one stayed null is reported by name through
      // Assertions.a.
      return ListingQuestionsQuery.ListingQuestion(
        __typename = __typename ?: Assertions.a(reader, "__typename"),
        id = id ?: Assertions.a(reader, "id"),
        question = question ?: Assertions.a(reader, "question"),
        answer = answer ?: Assertions.a(reader, "answer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingQuestionsQuery.ListingQuestion
    ) {
      // The names written here mirror RESPONSE_NAMES so that fromJson can read this output back.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("question")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("answer")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }
}
