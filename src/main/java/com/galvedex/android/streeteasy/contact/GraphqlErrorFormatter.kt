/*
 * Turns a GraphqlError into its message followed by a comma and a space, for use as a transform
 * when joining errors.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError

internal object GraphqlErrorFormatter: (GraphqlError) -> CharSequence {
    override fun invoke(it: GraphqlError): CharSequence {
        return "${it.message}, "
    }
}
