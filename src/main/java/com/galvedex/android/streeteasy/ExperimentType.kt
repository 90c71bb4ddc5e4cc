/*
 * Kinds of experiment, from A/B tests to GraphQL-backed and Split flags.
 */
package com.galvedex.android.streeteasy

enum class ExperimentType {
    AB_TEST,
    FEATURE_FLAG,
    DEVELOPER_FLAG,
    GRAPH_QL_AB_TEST,
    GRAPH_QL_FEATURE_FLAGS,
    SPLIT_IO
}
