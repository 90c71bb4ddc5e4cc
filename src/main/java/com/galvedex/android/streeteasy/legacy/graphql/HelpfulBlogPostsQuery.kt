/*
 * Fetches a list of blog posts for the Apollo client, each with an image URL, a short headline, a
 * title and a link. It takes no variables. adapter() parses the reply into
 * Data.helpful_blog_posts, and rootField() gives the cache the selections on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HelpfulBlogPostsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.HelpfulBlogPostsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class HelpfulBlogPostsQuery : Query<HelpfulBlogPostsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = HelpfulBlogPostsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(HelpfulBlogPostsQuerySelections.__root)
      .build()

  public data class Data(
    public val helpful_blog_posts: List<Helpful_blog_post>,
  ) : Query.Data

  /**
   * Every field is non-null, so a post can be displayed without null checks. An empty list means
   * the server sent no posts.
   */
  public data class Helpful_blog_post(
    public val __typename: String,
    public val image_url: String,
    public val short_headline: String,
    public val title: String,
    public val url: String,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code, whichever instance is used.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // id() returns this value, and it must change together with OPERATION_DOCUMENT, because both
    // name the same operation.
    public const val OPERATION_ID: String =
        "a43c8c6c0812d1184f2b580c408e8c1a24c5eef6887920e2d190a7a0adb182c7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query HelpfulBlogPosts { helpful_blog_posts { __typename image_url short_headline title url } }"

    public const val OPERATION_NAME: String = "HelpfulBlogPosts"
  }
}
