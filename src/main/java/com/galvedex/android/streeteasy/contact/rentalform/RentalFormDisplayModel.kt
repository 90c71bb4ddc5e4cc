/*
 * Holds immutable text and flags for rendering a rental contact form. These include its title,
 * contact fields, disclaimer, button label, address, price and message label, plus booleans for
 * the optional message label, message field, tour dates, COVID-19 alert, agents list and
 * search-partners field, and the agents shown. Being a data class, two models with equal values
 * compare equal.
 */
package com.galvedex.android.streeteasy.contact.rentalform

data class RentalFormDisplayModel (val title: String,
                                   val name: String,
                                   val email: String,
                                   val phone: String,
                                   val disclaimerText: String,
                                   val ctaText: String,
                                   val address: String,
                                   val price: String,
                                   val messageLabel: String,
                                   val showMessageOptionalLabel: Boolean,
                                   val showMessageField: Boolean,
                                   val showRequestTourDates: Boolean,
                                   val showCovid19Alert: Boolean,
                                   val showAgentsList: Boolean,
                                   val showAddSearchPartnersField: Boolean,
                                   val agents: List<AgentModel>)
