/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches sales by
 * the ids variable, with their floor plan and image URLs. Each nested selection list feeds inward
 * to __root. Kotlin runs object property initializers in textual order, so each list must stay
 * declared above the list that uses it, or it would still be null when that list is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale


object SaleResultsImagesQuerySelections {
    /**
     * Floor plan url takes no arguments, unlike the image url below, so no treatment is applied to
     * it.
     */
    private val floorplans: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder(
            "url",
            GraphQLString.type.notNull()
        ).build())
    /**
     * The treatment argument of url is bound to the operation variable of the same name, so its
     * value comes from the variables supplied when the query runs, not from this list.
     */
    private val images: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder(
            "url",
            GraphQLString.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder("treatment", CompiledVariable("treatment")).build())).build())
    /**
     * max_count is the fixed literal 100, not a variable, so callers cannot change it. Both list
     * fields read as a non-null list of non-null elements.
     */
    private val sales: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("id", GraphQLID.type.notNull()).build(), CompiledField.Builder(
            "floorplans",
            FloorPlan.type.notNull().list().notNull()
        ).selections(floorplans).build(), CompiledField.Builder(
            "images",
            Image.type.notNull().list().notNull()
        ).arguments(listOf(CompiledArgument.Builder("max_count", Integer.valueOf(100)).build())).selections(images).build())
    /**
     * The sales field takes the ids variable and returns a non-null list of non-null Sale objects,
     * each shaped by the sales selection above.
     */
    val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
            "sales",
            Sale.type.notNull().list().notNull()
        ).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build())).selections(sales).build())
}
