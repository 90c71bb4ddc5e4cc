/*
 * Holds a list of area ids for one criterion type, built from one id, a list or a comma-separated
 * string, and renders them as the type key, a colon and the ids joined by commas.
 */
package com.galvedex.android.streeteasy.models.criterion

class AreaCriterion : SearchCriterion<AreaCriterion> {
    var areas = mutableListOf<Int>()

    constructor(type: SearchCriterionType, area: Int) {
        this.type = type
        this.areas = listOf(area).toMutableList()
        this.value = this.areas
    }

    constructor(type: SearchCriterionType, areas: List<Int>) {
        this.type = type
        this.value = areas
        this.areas = areas.toMutableList()
    }

    constructor(type: SearchCriterionType, areasString: String) {
        this.type = type

        // Each piece must parse as an Int, so an empty string or a piece with a space throws
        // NumberFormatException, while "12,34" gives [12, 34].
        areas = areasString.split(',').map { it.toInt() }.toMutableList()
        this.value = areas
    }

    override fun matches(that: AreaCriterion?): Boolean {
        if (that == null) return false
        if (type != that.type) return false
        // Order is ignored: [3, 5] matches [5, 3] because the counts agree and each id is found in
        // the other list.
        if (areas.count() != that.areas.count()) return false
        for (value in areas) {
            if (!(that.areas.any { value == it })) {
                return false
            }
        }

        return true
    }

    override fun toSearchString(): String {
        if (areas.isEmpty()) {
            return ""
        }
        val areaValuesJoined = areas.joinToString(",")
        return "${type.key}:$areaValuesJoined"
    }
}
