/*
 * Callbacks from Koios components back to their host. Most identify the component by its integer
 * id; some also pass the changed value, such as text, a radio label, checkbox id and state, or an
 * option value. Disclaimer clicks pass a URL instead of an id.
 */
package com.galvedex.android.streeteasy.koios

interface ComponentsListener {
    fun onExpertClick(id: Int)
    fun onPrimaryCtaClicked(id: Int)
    fun onSecondaryCtaClicked(id: Int)
    fun onSaleTeamNameClick(id: Int)
    fun onSaleTeamPhoneClick(id: Int)
    fun onSaleTeamWebsiteClick(id: Int)
    fun onLeasingTeamNameClick(id: Int)
    fun onLeasingTeamPhoneClick(id: Int)
    fun onLeasingTeamWebsiteClick(id: Int)
    fun onInputFieldButtonClicked(id: Int)
    fun onTextAreaChanged(id: Int, text: String)
    fun onExpandableTextAreaClicked(id: Int)
    fun onRadioButtonGroupClick(id: Int, newLabel: String)
    fun onTextActionClicked(id: Int)
    fun onTcpaCheckboxesClick(id: Int, checkboxId: String, isChecked: Boolean)
    fun onButtonThemedCheckboxClicked(id: Int, value: Int)
    fun onPrimaryDisclaimerClick(url: String)
    fun onSecondaryDisclaimerClick(url: String)
}
