/*
 * Process-wide singleton holding the temporary Questionnaire in memory; saving overwrites any
 * earlier value, clearing resets it to null, and nothing outlives the process.
 */
package com.galvedex.android.streeteasy.flagship.datasource.collectandshare

import com.galvedex.android.streeteasy.flagship.repositories.CollectAndShareRepository.Questionnaire

object CollectAndShareLocalDataSourceCache : CollectAndShareLocalDataSource {
    /**
     * Public and mutable, so code may also read or assign it directly outside the interface
     * methods.
     */
    var questionnaire: Questionnaire? = null

    override fun getTempQuestionnaire(): Questionnaire? {
        return questionnaire
    }

    override fun saveTempQuestionnaire(questionnaire: Questionnaire) {
        this.questionnaire = questionnaire
    }

    override fun clearTempQuestionnaire() {
        questionnaire = null
    }
}
