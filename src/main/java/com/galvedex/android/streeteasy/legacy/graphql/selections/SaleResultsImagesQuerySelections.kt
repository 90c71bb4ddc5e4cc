package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.type.FloorPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale

import kotlin.collections.o_2

/**
 * Field selections for the sales query; each object's selection begins with "__typename" so
 * results can be told apart by concrete type.
 */
object SaleResultsImagesQuerySelections {
    private val floorplans: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2(
            "url",
            p_2.b(GraphQLString.type)
        ).c()
    )
    private val images: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2(
            "url",
            p_2.b(GraphQLString.type)
        ).b(o_2.e(l_2.a_2("treatment", v_2("treatment")).a())).c()
    )
    /**
     * "images" passes a literal max_count of 100 while "url" under images takes the "treatment"
     * query variable, so that variable must be declared by the operation.
     */
    private val sales: List<t_2> = o_2.n(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2(
            "floorplans",
            p_2.b(p_2.a(p_2.b(FloorPlan.type)))
        ).e(floorplans).c(),
        n_2.a_2(
            "images",
            p_2.b(p_2.a(p_2.b(Image.type)))
        ).b(o_2.e(l_2.a_2("max_count", Integer.valueOf(100)).a())).e(images).c()
    )
    /**
     * Root selection: the "ids" variable picks which sales are returned, each read with the sales
     * field list.
     */
    val __root: List<t_2> = o_2.e(
        n_2.a_2(
            "sales",
            p_2.b(p_2.a(p_2.b(Sale.type)))
        ).b(o_2.e(l_2.a_2("ids", v_2("ids")).a())).e(sales).c()
    )
}
