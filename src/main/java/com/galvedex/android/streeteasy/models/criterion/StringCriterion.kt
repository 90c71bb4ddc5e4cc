/*
 * Holds one or more string values for a criterion type and renders them as type key, qualifier key
 * and the comma-joined values, except TEXT, which is sent bare. The generic value property
 * reflects the list but ignores writes, so callers change values directly.
 */
package com.galvedex.android.streeteasy.models.criterion

class StringCriterion(type: SearchCriterionType, var values: List<String>, private val qualifier: ComparableCriterionQualifier = ComparableCriterionQualifier.EQUAL) : SearchCriterion<StringCriterion>() {
   
   init {
      this.type = type
   }
   
   constructor(type: SearchCriterionType, value: String, qualifier: ComparableCriterionQualifier = ComparableCriterionQualifier.EQUAL) : this(type, listOf(value), qualifier)
   
   /**
    * Equal counts plus containment make order irrelevant: ["a","b"] matches ["b","a"].
    */
   override fun matches(that: StringCriterion?): Boolean {
      if (that == null || this.type != that.type || this.qualifier != that.qualifier) {
         return false
      }
      
      if (this.values.size != that.values.size) {
         return false
      }
      
      for (value in this.values) {
         if (!that.values.contains(value)) {
            return false
         }
      }
      
      return true
   }
   
   /**
    * Yields null for no values, the lone string for one, and the whole list otherwise.
    */
   override var value: Any?
      get() {
         if (values.isEmpty()) {
            return null
         }
         
         return if (values.size == 1) {
            values.single()
         } else {
            values
         }
      }
      set(value) {}
   
   override fun toSearchString(): String {
      if (values.isEmpty()) {
         return ""
      }
      
      // For values 1 and 2 this gives "1,2".
      val joinedValueString = values.joinToString(",")
      if (joinedValueString.isEmpty()) {
         return ""
      }
      
      return if (type == SearchCriterionType.TEXT) {
         // Text values are sent without key or qualifier
         return joinedValueString
      } else {
         // Key, qualifier and the comma-joined values
         type.key + qualifier.key + joinedValueString
      }
   }
}
