/*
 * Holds one question decoded from a GraphQL response: its id, an optional answer, its type, how it
 * is displayed, and the clickstream events tied to closing or submitting it.
 * QuestionFragmentImpl_ResponseAdapter builds and writes these classes field by field, and its
 * nested adapters follow this nesting.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionBackground
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionType

public data class QuestionFragment(
  public val __typename: String,
  public val id: String,
  public val answer: String?,
  public val meta: Meta,
  public val presentation: Presentation,
  public val type: QuestionType,
) : Fragment.Data {
  public data class Presentation(
    public val __typename: String,
    public val background: QuestionBackground,
    public val description: String?,
    public val disclaimer: String?,
    public val icon: String?,
    public val label: String,
  )

  public data class Meta(
    public val __typename: String,
    public val clickstream: Clickstream,
  )

  /**
   * Either event may be absent. A present event carries its __typename plus a full
   * ClickStreamEventFragment, which is read from the same JSON object.
   */
  public data class Clickstream(
    public val __typename: String,
    public val onClose: OnClose?,
    public val onSubmit: OnSubmit?,
  )

  public data class OnSubmit(
    public val __typename: String,
    public val clickStreamEventFragment: ClickStreamEventFragment,
  )

  public data class OnClose(
    public val __typename: String,
    public val clickStreamEventFragment: ClickStreamEventFragment,
  )
}
