/*
 * Turns a raw Koios response into one page of a flow: its ids, page number, total pages, reply
 * token, optional page config and elements. Elements that toKoiosElement maps to null are dropped
 * from the list, and the first element whose componentType is the contact-box footer string also
 * becomes the separate footer.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.models.mappers.toKoiosElement
import com.galvedex.android.streeteasy.repository.KoiosApi

data class KoiosPageFlow(
    val pageId: String,
    val pageflowId: String,
    val pageNum: Int,
    val replyToken: String,
    val totalPages: Int,
    val pageConfig: PageConfig?,
    val elements: List<KoiosElement>,
    val footer: ContactBoxFooter?
) {
    constructor(koiosResponse: KoiosApi.KoiosResponse) : this(
        pageId = koiosResponse.page.id,
        pageflowId = koiosResponse.pageflowId,
        pageNum = koiosResponse.pageNum,
        replyToken = koiosResponse.replyToken,
        totalPages = koiosResponse.totalPages,
        pageConfig = koiosResponse.page.config?.let { PageConfig(it) },
        elements = koiosResponse.page.elements.mapNotNull { it.toKoiosElement() },
        footer = koiosResponse.page.elements
            .firstOrNull { it.componentType == KoiosFooterContentType.CONTACT_BOX_FOOTER.type }?.let {
                ContactBoxFooter(it)
            }
    )
}
