/*
 * Serializable holder pairing a PropertyItem list with a name and a tips string.
 */
package qualador.aihuishouapp.recycle.homeModule.model

import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyItem

import java.io.Serializable

class QuickInquiryInfo(var items: List<PropertyItem>, var name: String, var ppvIsEnvironmentalRecyclingTips: String): Serializable
