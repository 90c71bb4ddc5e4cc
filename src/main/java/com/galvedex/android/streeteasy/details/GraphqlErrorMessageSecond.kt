/*
 * A second private function object that also yields a GraphQL error's message.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.graphql.GraphqlError

private object GraphqlErrorMessageSecond: (GraphqlError) -> CharSequence {
    override fun invoke(it: GraphqlError): CharSequence = it.message
}
