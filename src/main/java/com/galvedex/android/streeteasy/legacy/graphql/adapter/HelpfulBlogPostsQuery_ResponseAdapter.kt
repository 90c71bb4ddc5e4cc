/*
 * Reads and writes the helpful-blog-posts query response: Data holds one required array, and
 * Helpful_blog_post turns each array element into a model with five required string fields.
 * Data.fromJson hands each element to Helpful_blog_post through obj() and list(), and toJson
 * mirrors that chain with keys in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.HelpfulBlogPostsQuery

object HelpfulBlogPostsQuery_ResponseAdapter {

    object Data : Adapter<HelpfulBlogPostsQuery.Data> {
        /**
         * Single-name list: selectName yields 0 for helpful_blog_posts, and any other result stops
         * the loop.
         */
        val RESPONSE_NAMES = listOf("helpful_blog_posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelpfulBlogPostsQuery.Data {
            var helpful_blog_posts: List<HelpfulBlogPostsQuery.Helpful_blog_post>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list wraps a non-nullable element adapter, so a null entry inside
                    // the array fails; an empty array gives an empty list.
                    0 -> helpful_blog_posts = Helpful_blog_post.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The array itself must be present; helpful_blog_posts!! throws if the key never
            // arrived.
            return HelpfulBlogPostsQuery.Data(
                helpful_blog_posts = helpful_blog_posts!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelpfulBlogPostsQuery.Data) {
            writer.name("helpful_blog_posts")
            Helpful_blog_post.obj().list().toJson(writer, customScalarAdapters, value.helpful_blog_posts)
        }
    }

    object Helpful_blog_post : Adapter<HelpfulBlogPostsQuery.Helpful_blog_post> {
        /**
         * Indexes 0 to 4 of this list match the when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename", "image_url", "short_headline", "title", "url")

        /**
         * Every field is required; e.g. a post carrying title and url but no image_url reaches
         * image_url!! and throws, which aborts the whole list read in Data.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelpfulBlogPostsQuery.Helpful_blog_post {
            var __typename: String? = null
            var image_url: String? = null
            var short_headline: String? = null
            var title: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> image_url = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> short_headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return HelpfulBlogPostsQuery.Helpful_blog_post(
                __typename = __typename!!,
                image_url = image_url!!,
                short_headline = short_headline!!,
                title = title!!,
                url = url!!
            )
        }

        /**
         * Emits keys without braces; the obj() in Data's adapter chain wraps each list element in
         * its own object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelpfulBlogPostsQuery.Helpful_blog_post) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("image_url")
            StringAdapter.toJson(writer, customScalarAdapters, value.image_url)
            writer.name("short_headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.short_headline)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
