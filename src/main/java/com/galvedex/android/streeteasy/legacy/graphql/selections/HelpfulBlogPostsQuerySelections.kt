/*
 * Describes a query with no arguments that reads helpful_blog_posts and, for each post, four
 * non-null strings: image_url, short_headline, title and url.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import com.galvedex.android.streeteasy.legacy.graphql.type.BlogPost
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object HelpfulBlogPostsQuerySelections {
  /**
   * __typename is requested on each post alongside the four string fields.
   */
  private val __helpful_blog_posts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "short_headline",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The list and each element are non-null, so an empty list is accepted but a null list or a null
   * post is not. Every item is read with the selections above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "helpful_blog_posts",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(BlogPost.type)))
    )
    .selections(__helpful_blog_posts)
    .build()
  )
}
