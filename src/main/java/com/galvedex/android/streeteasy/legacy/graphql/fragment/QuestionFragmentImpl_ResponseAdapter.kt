/*
 * Converts QuestionFragment and its nested classes to and from JSON, with one adapter object per
 * class. Each fromJson reads keys in any order into nullable locals, then builds the class and
 * fails if a required field never appeared. Each toJson writes the fields back in a fixed order.
 * Nested objects go through obj(). The two event adapters read their object twice by rewinding, so
 * Clickstream calls them through the buffered obj(true).
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionBackground
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.QuestionBackground_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.QuestionType_ResponseAdapter

public object QuestionFragmentImpl_ResponseAdapter {
  public object QuestionFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment> {
    /**
     * A key's position in this list is the number selectName returns for it, so the when branches
     * below must keep the same order. Inserting a name here shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answer", "meta", "presentation", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment {
      // Every field starts as null, so a key that never appeared can be told apart from one that
      // was read when the object is built.
      var __typename: String? = null
      var id: String? = null
      var answer: String? = null
      var meta: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Meta? = null
      var presentation: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Presentation? = null
      var type: QuestionType? = null

      while (true) {
        // Keys may arrive in any order. For example, {"id":"q1","__typename":"Question"} makes
        // selectName return 1 and then 0. Any result outside 0 to 5 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Meta adapter so the nested JSON object is opened before its fields are
          // read and closed afterwards.
          3 -> meta = Meta.obj().fromJson(reader, customScalarAdapters)
          4 -> presentation = Presentation.obj().fromJson(reader, customScalarAdapters)
          5 -> type = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks throw a NullPointerException when a required key such as id or meta never
      // appeared. Only answer may stay null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment(
        __typename = __typename!!,
        id = id!!,
        answer = answer,
        meta = meta!!,
        presentation = presentation!!,
        type = type!!
      )
    }

    /**
     * Writes only names and values, so the caller must already have begun a JSON object. Fields go
     * out in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("answer")
      // A null answer is written as a JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)

      writer.name("meta")
      Meta.obj().toJson(writer, customScalarAdapters, value.meta)

      writer.name("presentation")
      Presentation.obj().toJson(writer, customScalarAdapters, value.presentation)

      writer.name("type")
      QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Presentation : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Presentation> {
    /**
     * Follows the same index rule as above: background is 1 and label is 5, matching the when
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "background", "description", "disclaimer", "icon", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Presentation {
      var __typename: String? = null
      var background: QuestionBackground? = null
      var description: String? = null
      var disclaimer: String? = null
      var icon: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> background = QuestionBackground_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // background and label are required and throw if missing. description, disclaimer and icon
      // may be null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Presentation(
        __typename = __typename!!,
        background = background!!,
        description = description,
        disclaimer = disclaimer,
        icon = icon,
        label = label!!
      )
    }

    /**
     * Mirrors fromJson. The three nullable strings are written as JSON null when they are absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Presentation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("background")
      QuestionBackground_ResponseAdapter.toJson(writer, customScalarAdapters, value.background)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Meta : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Meta> {
    /**
     * Only two keys: __typename at index 0 and clickstream at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "clickstream")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Meta {
      var __typename: String? = null
      var clickstream: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Clickstream? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> clickstream = Clickstream.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Meta cannot be built without a clickstream object, so a response lacking it fails here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Meta(
        __typename = __typename!!,
        clickstream = clickstream!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Meta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("clickstream")
      Clickstream.obj().toJson(writer, customScalarAdapters, value.clickstream)
    }
  }

  public object Clickstream : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Clickstream> {
    /**
     * onClose is index 1 and onSubmit is index 2, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "onClose", "onSubmit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Clickstream {
      var __typename: String? = null
      var onClose: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnClose? = null
      var onSubmit: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnSubmit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so OnClose.fromJson can rewind and read it a
          // second time. nullable() turns a JSON null into a null event instead of failing.
          1 -> onClose = OnClose.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> onSubmit = OnSubmit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required at this level, and either event may be null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Clickstream(
        __typename = __typename!!,
        onClose = onClose,
        onSubmit = onSubmit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.Clickstream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("onClose")
      // The same obj(true).nullable() chain is used for writing, so a null event is written as
      // JSON null.
      OnClose.obj(true).nullable().toJson(writer, customScalarAdapters, value.onClose)

      writer.name("onSubmit")
      OnSubmit.obj(true).nullable().toJson(writer, customScalarAdapters, value.onSubmit)
    }
  }

  public object OnSubmit : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnSubmit> {
    /**
     * Only __typename is listed here. The event's other fields are read by the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnSubmit {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind needs a buffered reader, which is why Clickstream calls this adapter through
      // obj(true). It moves back to the start of this object so the fragment adapter reads every
      // key again from the beginning.
      reader.rewind()
      val clickStreamEventFragment = ClickStreamEventFragmentImpl_ResponseAdapter.ClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // Pairs the typename from the first pass with the fragment from the second. A missing
      // __typename throws at this point.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnSubmit(
        __typename = __typename!!,
        clickStreamEventFragment = clickStreamEventFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnSubmit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object after __typename, with no
      // nested object of their own. This mirrors how fromJson reads both parts from one object.
      ClickStreamEventFragmentImpl_ResponseAdapter.ClickStreamEventFragment.toJson(writer, customScalarAdapters, value.clickStreamEventFragment)
    }
  }

  /**
   * Works exactly like OnSubmit: a first pass reads __typename, then a second pass over the same
   * object reads the ClickStreamEventFragment.
   */
  public object OnClose : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnClose> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnClose {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in OnSubmit, this rewind depends on the buffered reader that Clickstream supplies
      // through obj(true).
      reader.rewind()
      val clickStreamEventFragment = ClickStreamEventFragmentImpl_ResponseAdapter.ClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnClose(
        __typename = __typename!!,
        clickStreamEventFragment = clickStreamEventFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment.OnClose,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields flat into this object, matching the two-pass read above.
      ClickStreamEventFragmentImpl_ResponseAdapter.ClickStreamEventFragment.toJson(writer, customScalarAdapters, value.clickStreamEventFragment)
    }
  }
}
