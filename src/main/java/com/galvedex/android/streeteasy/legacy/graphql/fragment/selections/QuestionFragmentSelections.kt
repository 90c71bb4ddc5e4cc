/*
 * Describes a question for Apollo: __root carries its id, optional answer, type, presentation and
 * meta, and meta leads through clickstream to two optional click-stream events that both reuse the
 * shared ClickStreamEvent fragment selections. The normalized cache walks this tree when storing
 * and reading the question.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ClickStreamEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionBackground
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionClickstream
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionMeta
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionPresentation
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionType

/**
 * Properties initialize in declaration order, so presentation and the two event lists come first,
 * then clickstream, then meta, and __root last.
 */
public object QuestionFragmentSelections {
  /**
   * background and label are required; description, disclaimer and icon may be null.
   */
  private val __presentation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("background", QuestionBackground.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("disclaimer", GraphQLString.type).build(),
    CompiledField.Builder("icon", GraphQLString.type).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * Selection for the onSubmit event: type name plus the ClickStreamEvent fragment, applied when
   * the type is ClickStreamEvent and filled from ClickStreamEventFragmentSelections.
   */
  private val __onSubmit: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ClickStreamEvent", listOf("ClickStreamEvent")).selections(ClickStreamEventFragmentSelections.__root).build()
  )

  /**
   * Same content as the onSubmit list, attached to onClose; each field keeps its own selection
   * list.
   */
  private val __onClose: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ClickStreamEvent", listOf("ClickStreamEvent")).selections(ClickStreamEventFragmentSelections.__root).build()
  )

  /**
   * Both events use ClickStreamEvent.type without notNull(), so either may be null, and its
   * fragment is then not read.
   */
  private val __clickstream: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("onClose", ClickStreamEvent.type).selections(__onClose).build(),
    CompiledField.Builder("onSubmit", ClickStreamEvent.type).selections(__onSubmit).build()
  )

  /**
   * meta is required and holds only the required clickstream object.
   */
  private val __meta: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("clickstream", QuestionClickstream.type.notNull()).selections(__clickstream).build()
  )

  /**
   * answer is the only nullable field of the root; presentation, meta and the QuestionType enum
   * are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("answer", GraphQLString.type).build(),
    CompiledField.Builder("meta", QuestionMeta.type.notNull()).selections(__meta).build(),
    CompiledField.Builder("presentation", QuestionPresentation.type.notNull()).selections(__presentation).build(),
    CompiledField.Builder("type", QuestionType.type.notNull()).build()
  )
}
