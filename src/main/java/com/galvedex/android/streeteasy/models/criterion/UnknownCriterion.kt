/*
 * Carries a criterion whose key matched no known type, keeping the raw key so it can be written
 * back out unchanged.
 */
package com.galvedex.android.streeteasy.models.criterion

class UnknownCriterion(private val unknownType: String?,
                       value: String,
                       private val qualifier: ComparableCriterionQualifier = ComparableCriterionQualifier.EQUAL): SearchCriterion<UnknownCriterion>() {

   init {
      this.type = SearchCriterionType.UNKNOWN
      this.value = value
   }

   override fun matches(that: UnknownCriterion?): Boolean {
      return that != null && this.unknownType == that.unknownType && this.qualifier == that.qualifier && this.value == that.value
   }

   override fun toSearchString(): String {
      var valueString = ""
      // With no raw key there is nothing to prefix, so the criterion contributes an empty string.
      if (unknownType != null) {
         valueString = unknownType + qualifier.key + (value as String? ?: "")
      }
      return valueString
   }
}
