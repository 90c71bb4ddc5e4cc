/*
 * Contract for one temporary Questionnaire held locally: read it (possibly null), replace it, or
 * clear it.
 */
package com.galvedex.android.streeteasy.flagship.datasource.collectandshare

import com.galvedex.android.streeteasy.flagship.repositories.CollectAndShareRepository.Questionnaire

interface CollectAndShareLocalDataSource {
    fun getTempQuestionnaire(): Questionnaire?
    fun saveTempQuestionnaire(questionnaire: Questionnaire)
    fun clearTempQuestionnaire()
}
