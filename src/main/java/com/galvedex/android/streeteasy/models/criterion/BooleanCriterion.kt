/*
 * Stores a yes/no criterion and renders it as the type key, a colon and "1" for true or "0" for
 * false. Two instances match only with the same type and value.
 */
package com.galvedex.android.streeteasy.models.criterion

class BooleanCriterion(type: SearchCriterionType, val booleanValue: Boolean) :
    SearchCriterion<BooleanCriterion>(type, booleanValue) {
    override fun matches(that: BooleanCriterion?): Boolean {
        return (that != null) && (type == that.type) && (booleanValue == that.booleanValue)
    }

    companion object {
        const val YES = "1"
        const val NO = "0"
    }

    override fun toSearchString(): String {
        val qualifier = when (booleanValue) {
            true -> YES
            false -> NO
        }
        val selectorString = "${type.key}:$qualifier"

        return selectorString
    }
}
