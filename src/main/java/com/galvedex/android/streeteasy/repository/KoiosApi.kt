package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.StartNextAvailablePageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.StartPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.StepPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosContainerType
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepOperation
import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.models.KoiosPageFlowConfiguration
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toJsonOrNull
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Represents interface for dealing with Koios APIs and storage
 */
interface KoiosApi {
    /**
     * Starts a pageflow for the provided user
     *
     * @param name - Unique pageflow identifier. It must match the pageflow's name declared in Koios
     * @param context - Client context in JSON format
     * @param fieldValues - JSONObject representing field values
     * @param id - User identifier
     * @return ApiResult containing Koios response or an error
     */
    suspend fun startPageflow(
        name: String,
        context: JSONObject,
        fieldValues: JSONObject?,
        id: String
    ): ApiResult<KoiosResponse>

    /**
     * Starts the next available pageflow for the provided user
     *
     * @param userId - User identifier
     * @param context - Client context in JSON format
     * @return ApiResult containing Koios response or an error
     */
    suspend fun startNextAvailablePageflow(
        userId: String,
        context: JSONObject
    ): ApiResult<KoiosResponse>

    /**
     * Steps a pageflow and returns its current state
     *
     * @param pageflowId - Unique pageflow identifier
     * @param operation - Step operation to apply
     * @param fieldValues - JSONObject representing field values
     * @param replyToken - String supplied in the response to a request to start or step a pageflow,
     *   it must match the most recent token received
     */
    suspend fun stepPageflow(
        pageflowId: String,
        operation: KoiosStepOperation,
        fieldValues: JSONObject,
        replyToken: String
    ): ApiResult<KoiosResponse>

    /**
     * Cancels a pageflow
     *
     * @param pageflowId - Unique pageflow identifier
     * @param replyToken String - supplied in the response to a request to step a pageflow, must
     *   match the most recent token received
     */
    suspend fun cancelPageflow(pageflowId: String, replyToken: String): ApiResult<Unit>

    /**
     * Completes a pageflow
     *
     * @param pageflowId - Unique pageflow identifier
     * @param replyToken - String supplied in the response to a request to step a pageflow, must
     *   match the most recent token received
     */
    suspend fun finishPageflow(pageflowId: String, replyToken: String): ApiResult<Unit>

    /** Returns a flow that provides the current state of a Koios page */
    fun observePage(pageFlowId: String): Flow<KoiosPageFlow?>

    /** Returns the Koios page configuration for the current pageflow */
    fun getPageConfiguration(pageFlowId: String): KoiosPageFlowConfiguration?

    /** Saves a Koios page */
    suspend fun savePage(page: KoiosPageFlow)

    /** Clear a saved Koios page id and other data */
    fun clearPage(pageFlowId: String)

    /**
     * Saves existing custom dimensions
     *
     * @param pageFlowId - Unique pageflow identifier
     * @param dimensions - Set of key-value pair dimensions
     */
    fun saveCustomDimensions(pageFlowId: String, dimensions: List<Pair<String, String>>)

    /**
     * Returns custom dimensions that are associated to the current pageflow
     *
     * @param pageFlowId - Unique pageflow identifier
     * @return A list of key-value pairs
     */
    fun getCustomDimensions(pageFlowId: String): List<Pair<String, String>>

    /** Represents the KoiosResponse data object mapping to our own internal model */
    data class KoiosResponse(
        val config: JSONObject?,
        val containerType: KoiosContainerType,
        val page: Page,
        val pageflowId: String,
        val pageNum: Int,
        val replyToken: String,
        val totalPages: Int
    ) {
        // A missing reply token becomes an empty string, so replyToken is never null. Because
        // stepPageflow, cancelPageflow and finishPageflow must send the most recent token, a
        // caller that checks for a token has to test for emptiness rather than null.
        constructor(
            response: StartPageflowMutation.OnKoiosStartPageflowSuccess
        ) : this(
            containerType = response.containerType,
            pageflowId = response.pageflowId,
            pageNum = response.pageNum,
            totalPages = response.totalPages,
            replyToken = response.replyToken ?: "",
            config = response.config?.toJsonOrNull(),
            page = Page(response.page.koiosPageFragment)
        )

        // This mirrors the StartPageflowMutation mapping field for field, because the two
        // mutations generate distinct success types with the same shape. A change to one mapping
        // usually has to be made in both.
        constructor(
            response: StartNextAvailablePageflowMutation.OnKoiosStartPageflowSuccess
        ) : this(
            containerType = response.containerType,
            pageflowId = response.pageflowId,
            pageNum = response.pageNum,
            totalPages = response.totalPages,
            replyToken = response.replyToken ?: "",
            config = response.config?.toJsonOrNull(),
            page = Page(response.page.koiosPageFragment)
        )

        // Step responses carry no container type or pageflow config, so this mapping always sets
        // CONTAINER_TYPE_UNSPECIFIED and a null config. A caller that needs either value must keep
        // it from the start response rather than read it from a step result.
        constructor(
            response: StepPageflowMutation.OnKoiosStepPageflowSuccess
        ) : this(
            containerType = KoiosContainerType.CONTAINER_TYPE_UNSPECIFIED,
            pageflowId = response.pageflowId,
            pageNum = response.pageNum,
            totalPages = response.totalPages,
            replyToken = response.replyToken ?: "",
            config = null,
            page = Page(response.page.koiosPageFragment)
        )
    }

    /** Represents the Page data object mapping to our own internal model */
    data class Page(
        val id: String,
        val config: JSONObject?,
        val elements: List<Element>
    ) {
        /**
         * A page or element config that is absent, or that toJsonOrNull cannot turn into a
         * JSONObject, ends up as null rather than failing the mapping. Elements keep the order the
         * server sent them in, and an empty element list stays empty.
         */
        constructor(
            fragment: KoiosPageFragment
        ) : this(
            id = fragment.id,
            config = fragment.config?.toJsonOrNull(),
            elements = fragment.elements.map { Element(it) }
        )
    }

    /** Represents the Page Element data object mapping to our own internal model */
    data class Element(val componentType: String?, val config: JSONObject?, val field: Field?) {
        /**
         * The field is mapped only when the element has one, so display-only elements carry a null
         * field. A null componentType is kept as is and is not replaced with a default.
         */
        constructor(
            element: KoiosPageFragment.Element
        ) : this(
            componentType = element.componentType,
            config = element.config?.toJsonOrNull(),
            field = element.field?.let { Field(it) }
        )
    }

    /** Represents the Field data object mapping to our own internal model */
    data class Field(
        val name: String = "",
        val type: KoiosFieldType = KoiosFieldType.UNKNOWN__,
        val value: Any? = null
    ) {
        /**
         * Name, type and value are copied as received, so the constructor defaults of an empty
         * name, UNKNOWN__ and a null value apply only when a Field is built directly. The value is
         * left untyped, and its meaning depends on the field type.
         */
        constructor(field: KoiosPageFragment.Field) : this(field.name, field.type, field.value)
    }
}
