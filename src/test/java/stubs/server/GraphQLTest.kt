package stubs.server

import org.junit.Assert.assertEquals
import org.junit.Test

/** The executor answers exactly what a document selects, as the app's generated parsers read it. */
class GraphQLTest {
    private val schema = Schema(DataSet("http://127.0.0.1/"), null)

    private fun run(query: String, variables: Map<String, Any?> = emptyMap()) = GraphQL.execute(query, variables, null, schema).toString()

    @Test
    fun fragmentsAliasesAndDirectivesShapeTheAnswer() {
        val query = """
            query Q(${'$'}id: ID!, ${'$'}more: Boolean = false) {
              first: rental(id: ${'$'}id) { __typename ...Card }
              other: sale(id: "3002") { __typename ...Card }
            }
            fragment Card on Listing {
              id
              area { name }
              photos: images(max_count: 1) @include(if: ${'$'}more) { url }
              ... on Rental { is_no_fee }
              ... on Sale { sale_type bedrooms @skip(if: ${'$'}more) }
            }"""
        assertEquals("{data={first={__typename=Rental, id=2003, area={name=East Village}, is_no_fee=true}, " +
            "other={__typename=Sale, id=3002, area={name=Chelsea}, sale_type=sponsor, bedrooms=1}}}", run(query, mapOf("id" to "2003")))
        assertEquals("{data={first={__typename=Rental, id=2003, area={name=East Village}, photos=[{url=http://127.0.0.1/photos/2003-1.jpg}], is_no_fee=true}, " +
            "other={__typename=Sale, id=3002, area={name=Chelsea}, photos=[{url=http://127.0.0.1/photos/3002-1.jpg}], sale_type=sponsor}}}",
            run(query, mapOf("id" to "2003", "more" to true)))
    }

    @Test
    fun anUnknownIdOrFieldGetsAnErrorAnswer() {
        assertEquals("{data=null, errors=[{message=No rental with id 3001, path=[rental], type=not_found, extensions={type=not_found}}]}",
            run("query { rental(id: \"3001\") { id } }"))
        assertEquals("unknown_field", Regex("type=(\\w+)").find(run("query { nothing { id } }"))?.groupValues?.get(1))
    }
}
